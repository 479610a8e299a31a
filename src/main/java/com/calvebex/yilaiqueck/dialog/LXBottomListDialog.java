/*
 * Shows a bottom sheet with three non-looping LoopView wheels and hands the result to Callback.
 * One wheel chooses between 电梯 and 无电梯, and two wheels each choose a floor from 1 to 50.
 * Everything is built in the constructor. Confirming dismisses the dialog, then passes a summary
 * string plus the elevator flag and both floor numbers as ints; cancelling only dismisses.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.weigan.loopview.LoopView;
import com.calvebex.yilaiqueck.R;

import java.util.ArrayList;
import java.util.List;

public class LXBottomListDialog extends Dialog {

    private Callback mCallback;
    private TextView tvCancel;
    private TextView tvSure;
    private LoopView dt;
    private LoopView wei;
    private LoopView ting;

    public LXBottomListDialog(Context context, int theme, Callback mCallback) {
        super(context, theme);
        this.mCallback = mCallback;

        setContentView(R.layout.dialog_lc_bottom_list);

        dt = findViewById(R.id.dt);
        wei = findViewById(R.id.wei);
        ting = findViewById(R.id.ting);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);

        List<String> dtLists = new ArrayList<>();
        List<String> weiLists = new ArrayList<>();
        List<String> tingLists = new ArrayList<>();

        dtLists.add("电梯");
        dtLists.add("无电梯");

        // Both floor wheels hold the values 1 to 50, so index i stands for floor i+1 and
        // Integer.parseInt on any entry always succeeds.
        for (int i = 1; i < 51; i++) {
            weiLists.add(i + "");
        }

        for (int i = 1; i < 51; i++) {
            tingLists.add(i + "");
        }

        setStyle(dt, dtLists);
        setStyle(wei, weiLists);
        setStyle(ting, tingLists);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The flag is 1 only when the selected entry equals 电梯, and 0 for 无电梯.
                int isTrue;
                if (dtLists.get(dt.getSelectedItem()).equals("电梯")) {
                    isTrue = 1;
                } else {
                    isTrue = 0;
                }
                // With wheel indices 0, 2 and 9 this sends 电梯3层10层 with electric 1,
                // objectFloorDuring 3 and goodsFloorDuring 10. The numbers come from the list
                // entries, not from the raw indices.
                mCallback.onSelected(dtLists.get(dt.getSelectedItem()) + weiLists.get(wei.getSelectedItem()) + "层" + tingLists.get(ting.getSelectedItem()) + "层",
                        isTrue, Integer.parseInt(weiLists.get(wei.getSelectedItem())), Integer.parseInt(tingLists.get(ting.getSelectedItem())));
            }
        });

        Window window = this.getWindow(); // 得到对话框的窗口．
        // 设置window 内部视图 上下左右的边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;// 设置window 外部视图宽度
        window.setAttributes(wl);
        getWindow().setGravity(Gravity.BOTTOM); // 设置重力
        setCancelable(true); // 默认
    }

    /**
     * Looping is off and the first entry is preselected, so confirming without scrolling reports
     * 电梯, 1 and 1.
     */
    private void setStyle(LoopView loopView, List<String> list) {
        loopView.setTextSize(16); //设置字体大小
        loopView.setItems(list); //设置显示的数据
        loopView.setCenterTextColor(Color.parseColor("#5762ae")); //设置中间选中Item的字体颜色
        loopView.setDividerColor(Color.parseColor("#f3f3f7")); //设置分割线的颜色
        loopView.setNotLoop(); //设置不循环滑动
        loopView.setInitPosition(0); //默认选择显示位置
    }

    public interface Callback {
        void onSelected(String data, int electric, int objectFloorDuring, int goodsFloorDuring);
    }

}
