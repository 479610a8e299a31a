/*
 * Shows a full-width wheel picker of area short names at the bottom of the screen, and reports the
 * picked short name and area code through Callback. The constructor copies each area's short name
 * into a parallel string list. An index from the wheel therefore points to the same area in both
 * that list and the caller's areas. setStyle configures the wheel once, with looping off and the
 * first item as the start.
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
import com.calvebex.yilaiqueck.data.ChinaindexBean;

import java.util.ArrayList;
import java.util.List;

public class BottomCityListDialog extends Dialog {

    private LoopView loopView;
    private TextView tvCancel;
    private TextView tvSure;
    private Callback mCallback;


    public BottomCityListDialog(Context context, int theme, BottomCityListDialog.Callback callback, List<ChinaindexBean.AreaListBean> lists) {
        super(context, theme);
        mCallback = callback;
        setContentView(R.layout.dialog_bottom_list);
        loopView = findViewById(R.id.loopview);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);
        // list and lists keep the same length and order, which lets one selected index read both
        // the name and the area code.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            list.add(lists.get(i).getShort_name());
        }
        setStyle(loopView, list);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The first argument is the short name and the second the area code, despite the
                // parameter names. An empty list has nothing to select.
                if (list.isEmpty()) {
                    return;
                }
                // For areas X (code 11) and Y (code 12) with the wheel on index 1, the callback
                // receives "Y" and "12".
                mCallback.onTimeSelected(list.get(loopView.getSelectedItem()),lists.get(loopView.getSelectedItem()).getArea_code());
            }
        });
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);

    }

    /**
     * Sets the text size to 16, loads the items and applies the center text and divider colors. It
     * then turns off looping and starts at index 0, so the first area is chosen if the user
     * confirms without scrolling.
     */
    private void setStyle(LoopView loopView, List<String> ls) {
        loopView.setTextSize(16);
        loopView.setItems(ls);
        loopView.setCenterTextColor(Color.parseColor("#5762ae"));
        loopView.setDividerColor(Color.parseColor("#f3f3f7"));
        loopView.setNotLoop();   //设置是否循环滚动
        loopView.setInitPosition(0);   //设置其实位置


    }

    public interface Callback {
        void onTimeSelected(String time,String id);
    }

}
