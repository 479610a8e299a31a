/*
 * Binds CommonQuestionActivity to its layout. The constructor assigns the title text, the list and
 * the refresh layout into the activity's fields. It routes clicks on the return, ll_feel_back,
 * ll_zycz and ll_freight views to onViewClicked through debouncing listeners. Each clicked view is
 * kept in a field so unbind can detach its listener, and unbind also nulls the activity's fields.
 * unbind may run at most once, since a second call throws.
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

public class CommonQuestionActivity_ViewBinding implements Unbinder {
    private CommonQuestionActivity target;

    /**
     * These four fields hold the return, ll_feel_back, ll_zycz and ll_freight views, in that
     * order, only so unbind can remove their listeners.
     */
    private View view2131231039;
    private View view2131231189;
    private View view2131231281;
    private View view2131231193;

    public CommonQuestionActivity_ViewBinding(CommonQuestionActivity target) {
        // With no root given, lookups run against the window's decor view, so the content layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CommonQuestionActivity_ViewBinding(final CommonQuestionActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail when an id is missing from the layout, so a renamed id shows up at
        // bind time.
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onViewClicked'");
        view2131231039 = view;
        // All four listeners forward to the same onViewClicked, which picks the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_feel_back, "method 'onViewClicked'");
        view2131231189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zycz, "method 'onViewClicked'");
        view2131231281 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_freight, "method 'onViewClicked'");
        view2131231193 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is taken before target is cleared, so the fields can still be reset
        // afterwards.
        CommonQuestionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDefaultTitle = null;
        target.mRecyclerView = null;
        target.swipeLayout = null;

        // Removing the listeners drops their references to the activity.
        view2131231039.setOnClickListener(null);
        view2131231039 = null;
        view2131231189.setOnClickListener(null);
        view2131231189 = null;
        view2131231281.setOnClickListener(null);
        view2131231281 = null;
        view2131231193.setOnClickListener(null);
        view2131231193 = null;
    }
}
