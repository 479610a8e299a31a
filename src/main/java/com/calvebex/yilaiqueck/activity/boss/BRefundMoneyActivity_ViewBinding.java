/*
 * Looks up the refund screen's views under the given root, assigns them to the activity's fields
 * and routes back-button clicks to onClick through a debouncing listener. unbind reverses this
 * once: it nulls the fields and detaches the listener. A second call throws IllegalStateException
 * because target is already null.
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

public class BRefundMoneyActivity_ViewBinding implements Unbinder {
    private BRefundMoneyActivity target;

    private View view7f08013f;

    public BRefundMoneyActivity_ViewBinding(BRefundMoneyActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BRefundMoneyActivity_ViewBinding(final BRefundMoneyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing from the layout or has another type;
        // the quoted text names the field in that error.
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.tvSeven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'tvSeven'", TextView.class);
        target.tvThirty = Utils.findRequiredViewAsType(source, R.id.tv_thirty, "field 'tvThirty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        // The view is kept so unbind can remove its listener later.
        view7f08013f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BRefundMoneyActivity target = this.target;
        // target doubles as the bound flag, and clearing it first makes any later unbind fail at
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDefaultTitle = null;
        target.mRecyclerView = null;
        target.swipeLayout = null;
        target.tvSeven = null;
        target.tvThirty = null;

        view7f08013f.setOnClickListener(null);
        view7f08013f = null;
    }
}
