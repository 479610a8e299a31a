/*
 * Shows a bottom-anchored, full-width dialog with two wheel pickers, both filled with the labels
 * of the given item list. When the user confirms, it passes the callback a display text and a
 * value text built from both picks. The constructor does all of the work: it inflates the layout,
 * fills and styles both wheels through setStyle, wires the two buttons, and then sizes and
 * positions the window.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.weigan.loopview.LoopView;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.RoomChoiceBean;

import java.util.ArrayList;
import java.util.List;

public class YFBottomListDialog extends Dialog {

    private Callback mCallback;
    private TextView tvCancel, tvSure;
    private LoopView dt;
    private LoopView wei;

    public YFBottomListDialog(Context context, int themeResId, Callback callback, List<RoomChoiceBean.ItemBean> yfList) {
        super(context, themeResId);
        this.mCallback = callback;
        setContentView(R.layout.dialog_yf_bottom_list);
        dt = (LoopView) findViewById(R.id.dt);
        wei = (LoopView) findViewById(R.id.wei);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvSure = (TextView) findViewById(R.id.tv_sure);

        List<String> dtLists = new ArrayList<>();
        List<String> weiLists = new ArrayList<>();

        // Both string lists copy yfList's labels in the same order, so a wheel's selected index
        // also indexes yfList; the "" + turns any label type, including null, into text.
        for (int i = 0; i < yfList.size(); i++) {
            dtLists.add("" + yfList.get(i).getLabel());
        }
        for (int i = 0; i < yfList.size(); i++) {
            weiLists.add("" + yfList.get(i).getLabel());
        }
        //设置样式&初始化数据
        setStyle(dt, dtLists);
        setStyle(wei, weiLists);

        tvCancel.setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(v -> {
            dismiss();
            // The callback gets a display string and a value string built from the same two
            // indexes. For example, with the first wheel on index 1 and the second on index 0, the
            // value string is yfList[1].getValue() + "-" + yfList[0].getValue(). The display
            // string puts each wheel's label after its own fixed prefix. The dialog is dismissed
            // before the callback runs.
            mCallback.onSelected("押" + dtLists.get(dt.getSelectedItem()) + "付" + weiLists.get(wei.getSelectedItem()), yfList.get(dt.getSelectedItem()).getValue() + "-" + yfList.get(wei.getSelectedItem()).getValue());
        });
        Window window = this.getWindow();
        // Clearing the decor padding and using MATCH_PARENT width lets the dialog span the whole
        // screen width; the gravity call then pins it to the bottom edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        this.getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);

    }

    /**
     * Gives each wheel the same size, colours and items, and turns off looping so scrolling stops
     * at the first and last label. It starts each wheel at index 0, so confirming without
     * scrolling picks the first item on both wheels.
     */
    private void setStyle(LoopView loopView, List<String> ls) {
        loopView.setTextSize(16);
        loopView.setItems(ls);
        loopView.setCenterTextColor(Color.parseColor("#5762ae"));
        loopView.setDividerColor(Color.parseColor("#f3f3f7"));
        loopView.setNotLoop();
        loopView.setInitPosition(0);
    }

    /**
     * k receives the display text and v receives the hyphen-joined values.
     */
    public interface Callback {
        void onSelected(String k, String v);
    }
}
