/*
 * Shows a bottom sheet with three non-looping LoopView wheels for picking a room layout, and
 * reports the choice as one string through Callback. The wheels are filled in the constructor: the
 * first with 1 to 9 and the other two with 0 to 9, each starting at index 0. Confirming dismisses
 * the dialog and then builds the text from each wheel's selected index; cancelling only dismisses.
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

public class HXBottomListDialog extends Dialog {
    private Callback mCallback;
    private TextView tvCancel;
    private TextView tvSure;
    private LoopView shi;
    private LoopView wei;
    private LoopView ting;

    public HXBottomListDialog(Context context, int theme, Callback mCallback) {
        super(context, theme);
        this.mCallback = mCallback;

        setContentView(R.layout.dialog_hx_bottom_list);

        shi = findViewById(R.id.shi);
        wei = findViewById(R.id.wei);
        ting = findViewById(R.id.ting);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);

        List<String> shiLists = new ArrayList<>();
        List<String> weiLists = new ArrayList<>();
        List<String> tingLists = new ArrayList<>();

        // The first wheel starts at 1, so its index i maps to the value i+1, while the other two
        // wheels map index i to the value i.
        for (int i = 1; i < 10; i++) {
            shiLists.add(i + "");
        }

        for (int i = 0; i < 10; i++) {
            weiLists.add(i + "");
        }

        for (int i = 0; i < 10; i++) {
            tingLists.add(i + "");
        }

        setStyle(shi, shiLists);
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
                // Each selected index is looked up in its own list, so indices 2, 1 and 1 give
                // 3室1厅1卫. The wei wheel feeds the 厅 label and the ting wheel feeds the 卫 label.
                mCallback.onSelected(shiLists.get(shi.getSelectedItem()) + "室" + weiLists.get(wei.getSelectedItem()) + "厅" + tingLists.get(ting.getSelectedItem()) + "卫");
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
     * Shared by all three wheels: text size 16, highlight and divider colours, looping turned off
     * and the selection reset to the first item. A wheel the user never touches therefore reports
     * index 0.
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
        void onSelected(String data);
    }

}
