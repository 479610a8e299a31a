/*
 * Connects BQueckPHListActivity's title, filter label, list and refresh layout to their views, and
 * routes clicks on the filter label and the back button to its onClick(View). unbind reverses this
 * and throws if it is called twice.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class BQueckPHListActivity_ViewBinding implements Unbinder {
    private BQueckPHListActivity target;

    /**
     * Views with click listeners, kept so unbind can clear them. The back button has no activity
     * field, so this is its only reference.
     */
    private View txtDefaultSubView;
    private View imgDefaultReturnView;

    public BQueckPHListActivity_ViewBinding(BQueckPHListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BQueckPHListActivity_ViewBinding(final BQueckPHListActivity target, View source) {
        this.target = target;

        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        // txt_default_sub is both a field and a click target, so it is found once and the same
        // view is cast, stored and given a debounced listener.
        View view = Utils.findRequiredView(source, R.id.txt_default_sub, "field 'txtDefaultSub' and method 'onClick'");
        target.txtDefaultSub = Utils.castView(view, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
        txtDefaultSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        imgDefaultReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BQueckPHListActivity target = this.target;
        // Clearing target first makes a second unbind throw rather than null the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDefaultTitle = null;
        target.txtDefaultSub = null;
        target.mRecyclerView = null;
        target.swipeLayout = null;

        // Detaching the listeners drops their captured reference to the activity.
        txtDefaultSubView.setOnClickListener(null);
        txtDefaultSubView = null;
        imgDefaultReturnView.setOnClickListener(null);
        imgDefaultReturnView = null;
    }
}
