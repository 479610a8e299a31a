/*
 * Binds RefundOrderListActivity's title, list and swipe layout to its fields with ButterKnife, and
 * forwards clicks on the return button to its onClick(View). unbind() clears those fields and
 * detaches the listener, and it may run only once.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

/**
 * 售后记录
 */
public class RefundOrderListActivity_ViewBinding implements Unbinder {
    private RefundOrderListActivity target;

    /**
     * Kept because the return button is a click source with no matching field, and unbind() needs
     * it to remove the listener.
     */
    private View returnView;

    public RefundOrderListActivity_ViewBinding(RefundOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException if its id is missing or has the wrong
     * type, so the layout must contain all four views.
     */
    public RefundOrderListActivity_ViewBinding(final RefundOrderListActivity target, View source) {
        this.target = target;

        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);

        returnView = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        returnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RefundOrderListActivity target = this.target;
        // Calling unbind() a second time throws, because the target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDefaultTitle = null;
        target.mRecyclerView = null;
        target.swipeLayout = null;

        // Removing the listener releases the anonymous listener, which captures the activity.
        returnView.setOnClickListener(null);
        returnView = null;
    }
}
