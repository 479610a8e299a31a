/*
 * Presents a non-looping wheel picker of labels in a full-width dialog pinned to the bottom. On
 * confirm it returns the selected label with the value of the item at the same position in the
 * list passed in.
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
import com.calvebex.yilaiqueck.data.RoomChoiceBean;

import java.util.ArrayList;
import java.util.List;

public class CXBottomListDialog extends Dialog {
    private Callback mCallback;

    private LoopView shi;
    private TextView tvCancel,tvSure;

    public CXBottomListDialog(Context context, int theme, Callback callback, List<RoomChoiceBean.ItemBean> cxList) {
        super(context, theme);
        this.mCallback = callback;

        setContentView(R.layout.dialog_cx_bottom_list);
        shi = findViewById(R.id.shi);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);

        // Labels are copied in list order, so a wheel index maps straight back to the same index
        // in cxList.
        List<String> shiLists = new ArrayList<>();
        for (int i = 0; i < cxList.size(); i++) {
            shiLists.add(cxList.get(i).getLabel());
        }

        setStyle(shi, shiLists);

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
                // Both lookups use the wheel's selected index; e.g. index 2 returns the third
                // label and the third item's value.
                mCallback.onSelected(shiLists.get(shi.getSelectedItem()), cxList.get(shi.getSelectedItem()).getValue());
            }
        });

        // The decor padding is removed and the width stretched to the screen, so the picker spans
        // the bottom edge.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
    }

    /**
     * Applies text size, items, colours, no-loop mode and start position 0, so the wheel always
     * opens on the first label.
     */
    private void setStyle(LoopView loopView, List<String> lists) {
        // 设置字体大小
        loopView.setTextSize(16);
        // 设置原始数据
        loopView.setItems(lists);
        loopView.setCenterTextColor(Color.parseColor("#5762ae"));
        loopView.setDividerColor(Color.parseColor("#f3f3f7"));
        // 关闭滚动循环功能
        loopView.setNotLoop();
        // 设置初始位置
        loopView.setInitPosition(0);
    }

    public interface Callback {
        void onSelected(String idl1, int id1);
    }
}
