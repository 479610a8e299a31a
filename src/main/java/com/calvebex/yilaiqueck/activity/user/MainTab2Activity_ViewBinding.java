/*
 * Binds MainTab2Activity's view fields and its return-button click handler to views found in the
 * layout. The constructor looks up each view by id and fails when one is missing. unbind reverses
 * every assignment and works only once, since a second call finds target null and throws.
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

public class MainTab2Activity_ViewBinding implements Unbinder {
    private MainTab2Activity target;

    /**
     * Kept so that unbind can remove the listener from the return button.
     */
    private View view7f08013f;

    public MainTab2Activity_ViewBinding(MainTab2Activity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MainTab2Activity_ViewBinding(final MainTab2Activity target, View source) {
        this.target = target;

        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        view7f08013f = view;
        // The debouncing listener forwards each accepted click to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainTab2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDefaultTitle = null;
        target.mRecyclerView = null;
        target.swipeLayout = null;

        view7f08013f.setOnClickListener(null);
        view7f08013f = null;
    }
}
