/*
 * Shows a bottom picker for choosing one street from a list. The constructor maps each
 * StreetListBean to its short name and feeds those names to a non-looping LoopView that starts at
 * the first entry. On confirm it returns the selected name together with the street code of the
 * bean at the same index; cancel only dismisses.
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

public class BottomStreetListDialog extends Dialog {
    private Callback mCallback;
    private LoopView loopView;
    private TextView tvCancel, tvSure;


    public BottomStreetListDialog(Context context, int theme, Callback callback, final List<ChinaindexBean.StreetListBean> streetList) {
        super(context, theme);
        this.mCallback = callback;
        setContentView(R.layout.dialog_bottom_list);
        loopView = findViewById(R.id.loopview);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);

        // Built in the same order as streetList, so one index addresses both. For example, picking
        // index 2 returns list.get(2) and streetList.get(2).getStreet_code().
        final List<String> list = new ArrayList<>();
        for (int i = 0; i < streetList.size(); i++) {
            list.add(streetList.get(i).getShort_name());
        }
        setStyle(loopView, list);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomStreetListDialog.this.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the empty check, so confirming an empty list
                // still closes it without a callback.
                BottomStreetListDialog.this.dismiss();
                // The same selected index reads both lists. An empty streetList has nothing to
                // select.
                if (list.isEmpty()) {
                    return;
                }
                mCallback.onTimeSelected(list.get(loopView.getSelectedItem()),
                        streetList.get(loopView.getSelectedItem()).getStreet_code());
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
     * setNotLoop stops the wheel wrapping from the last item back to the first, and
     * setInitPosition(0) preselects the first street.
     */
    private void setStyle(LoopView loopView, List<String> list) {
        loopView.setTextSize(16);
        loopView.setItems(list);

        loopView.setCenterTextColor(Color.parseColor("#5762ae"));
        loopView.setDividerColor(Color.parseColor("#f3f3f7"));
        loopView.setNotLoop();
        loopView.setInitPosition(0);

    }

    public interface Callback {
        /**
         * name is the street's short name and code its street code, taken from the same list
         * position.
         */
        void onTimeSelected(String name, String code);
    }
}
