/*
 * Bottom sheet that lists the given cart items in a single-column grid through a
 * BottomOrderAdapter and closes when its close icon is tapped.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.BottomOrderAdapter;
import com.calvebex.yilaiqueck.data.CartListBean;

import java.util.List;

/**
 * 商品详情
 */
public class BottomOrderDatailDialog extends Dialog {

    private BottomOrderAdapter carAdapter;
    private ImageView ivCancel;

    private RecyclerView rvTab;

    public BottomOrderDatailDialog(@NonNull Context context, int themeResId, List<CartListBean.ListBean> list) {
        super(context, themeResId);

        setContentView(R.layout.dialog_order_bottom_list);
        ivCancel = findViewById(R.id.iv_close);
        rvTab = findViewById(R.id.rv_tag);
        rvTab.setLayoutManager(new GridLayoutManager(context, 1));
        carAdapter = new BottomOrderAdapter();
        rvTab.setAdapter(carAdapter);
        // The data is set once here, and nothing in this dialog changes it afterwards.
        carAdapter.setNewData(list);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Clearing the decor padding, setting the width to MATCH_PARENT and the gravity to BOTTOM
        // makes the window span the full screen width along the bottom edge; the changed
        // attributes take effect only after they are passed back through setAttributes.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
    }


}
