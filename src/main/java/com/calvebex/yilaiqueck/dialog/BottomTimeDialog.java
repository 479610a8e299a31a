/*
 * Shows a bottom sheet for picking a date range in two text fields. Tapping begin or end records
 * which field is being edited in timeIndex and opens one shared CustomDatePicker. The picker's
 * callback writes the formatted date into that field. Confirm passes both fields' texts to the
 * Callback, clear passes null for both, and the close icon only dismisses. Initial values are
 * shown only when both beginTime and endTime are non-empty.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.utils.DateFormatUtils;
import com.calvebex.yilaiqueck.widget.CustomDatePicker;

public class BottomTimeDialog extends Dialog {
    private Callback mCallback;
    private ImageView ivCancel;
    private TextView tvSure, tvCancel,tv_clean;
    private TextView tvBegin, tvEnd;
    private CustomDatePicker mDatePicker;
    /**
     * 1 means the begin field is being picked and 2 the end field. The default 0 matches neither
     * branch in the picker callback, so a pick in that state changes no field.
     */
    private int timeIndex;
    private String beginTime;
    private String endTime;

    public BottomTimeDialog(Context context, int theme, Callback callback,String beginTime,String endTime) {
        super(context, theme);
        this.mCallback = callback;
        this.beginTime=beginTime;
        this.endTime=endTime;
        setContentView(R.layout.dialog_time_bottom_list);
        ivCancel = findViewById(R.id.iv_close);
        tvSure = findViewById(R.id.tv_sure);
        tv_clean=findViewById(R.id.tv_clean);
        tvEnd = findViewById(R.id.tv_end);
        tvBegin = findViewById(R.id.tv_begin);
        initDatePicker();

        tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeIndex = 2;
                // The picker always opens at the current time, not at the date already shown in
                // the field.
                mDatePicker.show(System.currentTimeMillis());
            }
        });
        tvBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeIndex = 1;
                mDatePicker.show(System.currentTimeMillis());
            }
        });

      // If only one of the two values is given, neither is shown and both fields keep their layout
      // text.
      if (!TextUtils.isEmpty(beginTime)&&!TextUtils.isEmpty(endTime)){
          tvBegin.setText(beginTime);
          tvEnd.setText(endTime);
      }


        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomTimeDialog.this.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomTimeDialog.this.dismiss();
                // Whatever the two fields display at this moment is sent, including layout text
                // for a field that was never picked.
                mCallback.onSelected(tvBegin.getText().toString(),tvEnd.getText().toString());

            }
        });
        tv_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomTimeDialog.this.dismiss();
                // Passing null for both values lets the caller tell a cleared range apart from a
                // confirmed one.
                mCallback.onSelected(null,null);

            }
        });

        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        this.getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
    }

    /**
     * The picker accepts dates only between these two bounds. The bounds are parsed, and each pick
     * is formatted, through DateFormatUtils with the same false flag.
     */
    private void initDatePicker() {
        long beginTimestamp = DateFormatUtils.str2Long("2022-1-1", false);
        long endTimestamp = DateFormatUtils.str2Long("2999-12-30", false);

        // 通过时间戳初始化日期，毫秒级别
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // timeIndex is read when the pick arrives, so the date goes to whichever field was
                // tapped last.
                if (timeIndex == 1) {
                    tvBegin.setText(DateFormatUtils.long2Str(timestamp, false));
                } else if (timeIndex == 2) {
                    tvEnd.setText(DateFormatUtils.long2Str(timestamp, false));
                }
            }
        }, beginTimestamp, endTimestamp);
        // 允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(true);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This dialog issues no request of its own, so stopping it cancels only OkGo requests
        // tagged with this dialog.
        OkGo.getInstance().cancelTag(this);
    }

    public interface Callback {
        void onSelected(String startTime, String endTime);


    }
}
