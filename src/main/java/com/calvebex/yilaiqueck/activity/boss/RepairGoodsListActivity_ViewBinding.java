/*
 * Connects RepairGoodsListActivity to its layout. The constructor looks up the title text and the
 * list in the given root view, stores them in the activity's fields, and attaches debouncing click
 * listeners to the return, add and set views, each forwarding to the activity's onClick. unbind
 * clears those fields and listeners and can run only once.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class RepairGoodsListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; its null value marks the bindings as cleared.
     */
    private RepairGoodsListActivity target;

    /**
     * The clicked views are kept so that unbind can detach their listeners.
     */
    private View view7f08013f;
    private View view7f0803a3;
    private View view7f08048f;

    public RepairGoodsListActivity_ViewBinding(RepairGoodsListActivity target) {
        // Without an explicit root, the views are looked up under the activity window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public RepairGoodsListActivity_ViewBinding(final RepairGoodsListActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception naming the field if the id is missing from the
        // layout.
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        view7f08013f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
        view7f0803a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_set, "method 'onClick'");
        view7f08048f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RepairGoodsListActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDefaultTitle = null;
        target.rv = null;

        // Detaching each listener drops its reference to the activity.
        view7f08013f.setOnClickListener(null);
        view7f08013f = null;
        view7f0803a3.setOnClickListener(null);
        view7f0803a3 = null;
        view7f08048f.setOnClickListener(null);
        view7f08048f = null;
    }
}
