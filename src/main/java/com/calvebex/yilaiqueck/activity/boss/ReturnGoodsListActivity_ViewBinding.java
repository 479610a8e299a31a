/*
 * Connects ReturnGoodsListActivity to its layout. The constructor looks up the title, list, swipe
 * layout, cart-count text and no-data layout in the given root view and stores them in the
 * activity's fields. It also attaches debouncing click listeners to the cart-count, return and add
 * views, each forwarding to the activity's onClick. unbind clears those fields, detaches the three
 * listeners and can run only once.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class ReturnGoodsListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; its null value marks the bindings as cleared.
     */
    private ReturnGoodsListActivity target;

    /**
     * The three clickable views are kept so unbind can detach their listeners.
     */
    private View view7f08013f;
    private View view7f0803a3;
    private View view7f080489;

    public ReturnGoodsListActivity_ViewBinding(ReturnGoodsListActivity target) {
        // Without an explicit root, lookups use the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ReturnGoodsListActivity_ViewBinding(final ReturnGoodsListActivity target, View source) {
        this.target = target;

        View view;
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        // tv_see is both a field and a click target, so it is found once, cast to TextView for the
        // field, and given a listener as well.
        view = Utils.findRequiredView(source, R.id.tv_see, "field 'tvSee' and method 'onClick'");
        target.tvSee = Utils.castView(view, R.id.tv_see, "field 'tvSee'", TextView.class);
        view7f080489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The no-data layout is bound only as a field and gets no listener.
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.ll_noDataView, "field 'noDataView'", LinearLayout.class);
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
    }

    @Override
    public void unbind() {
        ReturnGoodsListActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDefaultTitle = null;
        target.mRecyclerView = null;
        target.swipeLayout = null;
        target.tvSee = null;
        // Each bound field is cleared so the activity keeps no references to views.
        target.noDataView = null;

        // Detaching each listener drops its reference to the activity.
        view7f080489.setOnClickListener(null);
        view7f080489 = null;
        view7f08013f.setOnClickListener(null);
        view7f08013f = null;
        view7f0803a3.setOnClickListener(null);
        view7f0803a3 = null;
    }
}
