/*
 * Shows a bottom-sheet wheel picker over a list of strings and returns the selected entry to a
 * Callback on confirm. setStyle fills and styles the wheel before the buttons are wired. Confirm
 * closes the sheet, then reports the entry at the wheel's selected index, or an empty string when
 * the list is empty.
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

import java.util.List;

public class BottomListDialog extends Dialog {

    private Callback mCallback;
    private TextView tvCancel;
    private TextView tvSure;
    private LoopView loopView;

    public BottomListDialog(Context context, int styleId, Callback callback, final List<String> lists) {
        super(context, styleId);
        this.mCallback = callback;
        setContentView(R.layout.dialog_bottom_list);
        loopView = (LoopView) findViewById(R.id.loopview);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvSure = (TextView) findViewById(R.id.tv_sure);

        setStyle(loopView, lists);
        tvCancel.setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(v -> {
            dismiss();
            // The size check keeps get from running on an empty list. For [A, B, C] with the wheel
            // on index 2, the callback gets C.
            mCallback.onTimeSelected(lists.size() > 0 ? lists.get(loopView.getSelectedItem()) : "");
        });

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
    }

    /**
     * Applies a fixed text size and colours, turns off looping and sets the initial position to 0,
     * so an untouched wheel reports the first entry.
     */
    private void setStyle(LoopView loopView, List<String> ls) {
        loopView.setTextSize(16);
        loopView.setItems(ls);
        loopView.setCenterTextColor(Color.parseColor("#5762ae"));
        loopView.setDividerColor(Color.parseColor("#f3f3f7"));
        loopView.setNotLoop();
        loopView.setInitPosition(0);
    }

    public interface Callback {
        void onTimeSelected(String year);
    }
}
