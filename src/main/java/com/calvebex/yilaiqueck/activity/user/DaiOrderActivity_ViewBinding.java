/*
 * Binds DaiOrderActivity to its layout. The constructor assigns the list, title and refresh layout
 * into the activity and routes clicks on the return view to onClick through a debouncing listener.
 * unbind nulls those fields and detaches the listener, and it throws if called a second time.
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

public class DaiOrderActivity_ViewBinding implements Unbinder {
    private DaiOrderActivity target;

    /**
     * Return view, kept only so unbind can clear its listener.
     */
    private View view2131231039;

    public DaiOrderActivity_ViewBinding(DaiOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DaiOrderActivity_ViewBinding(final DaiOrderActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups, so a layout lacking one of these ids fails here instead of leaving a
        // null field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        view2131231039 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DaiOrderActivity target = this.target;
        // Guards against a double unbind, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.txtDefaultTitle = null;
        target.swipeLayout = null;

        view2131231039.setOnClickListener(null);
        view2131231039 = null;
    }
}
