/*
 * Binds CartFragment's thirteen view fields and eight click sources against a root view the caller
 * supplies. There is no one-argument constructor, so the fragment must pass its own inflated view.
 * All clicks go to the single onClick, which tells them apart by view id. Every clickable view is
 * also kept privately so unbind can detach its listener after the fragment's fields are nulled.
 * Because each lookup is required, the fragment layout must contain every id bound here, including
 * both the logged-in and logged-out panels, or construction throws.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

/** Hand-written ButterKnife binding for CartFragment (the annotation processor does not run). */
public class CartFragment_ViewBinding implements Unbinder {
    private CartFragment target;

    /**
     * Private copies of the clickable views; unbind needs them because the target has fields for
     * only two of these eight.
     */
    private View viewIvSelect;
    private View viewTxtDefaultSub;
    private View viewTvSelect;
    private View viewTvDelete;
    private View viewTvAddFollow;
    private View viewTvAdd;
    private View viewTvLogin;
    private View viewTvClean;

    @UiThread
    public CartFragment_ViewBinding(final CartFragment target, View source) {
        // source must be the fragment's own layout root, since each view is looked up under it.
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        // The select-all icon is found once, cast, stored as ivSelect, and also given the shared
        // click handler.
        view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onClick'");
        target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        viewIvSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The totals and the bottom bars are bound as plain fields with no listener.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
        target.llJiesuan = Utils.findRequiredViewAsType(source, R.id.ll_jiesuan, "field 'llJiesuan'", LinearLayout.class);
        target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        // The header's sub text is both the tvDefaultSub field and a click source routed to
        // onClick.
        view = Utils.findRequiredView(source, R.id.txt_default_sub, "field 'tvDefaultSub' and method 'onClick'");
        target.tvDefaultSub = Utils.castView(view, R.id.txt_default_sub, "field 'tvDefaultSub'", TextView.class);
        viewTxtDefaultSub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // llLogin and llNoLogin are both required, so the layout must hold both panels even though
        // the fragment shows one at a time.
        target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
        target.llNoLogin = Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
        target.llSx = Utils.findRequiredViewAsType(source, R.id.ll_sx, "field 'llSx'", LinearLayout.class);
        target.mSXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_sx_view, "field 'mSXRecyclerView'", RecyclerView.class);
        // The remaining six views (tv_select, tv_delete, tv_add_follow, tv_add, tv_login and
        // tv_clean) are click-only and have no field on the fragment.
        view = Utils.findRequiredView(source, R.id.tv_select, "method 'onClick'");
        viewTvSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
        viewTvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_follow, "method 'onClick'");
        viewTvAddFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
        viewTvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_login has no counterpart in CartActivity's binding; its click reaches the same
        // onClick as the others.
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
        viewTvLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clean, "method 'onClick'");
        viewTvClean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CartFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields are cleared makes a repeat unbind throw.
        this.target = null;

        // Clearing these fields lets the fragment drop its views, for example when its view is
        // destroyed while the fragment object is kept.
        target.mRecyclerView = null;
        target.swipeLayout = null;
        target.ivSelect = null;
        target.tvMoney = null;
        target.tvNums = null;
        target.llJiesuan = null;
        target.llDelete = null;
        target.txtDefaultTitle = null;
        target.tvDefaultSub = null;
        target.llLogin = null;
        target.llNoLogin = null;
        target.llSx = null;
        target.mSXRecyclerView = null;

        // Each listener is removed before its reference is dropped, so no view still points back
        // to the fragment.
        viewIvSelect.setOnClickListener(null);
        viewIvSelect = null;
        viewTxtDefaultSub.setOnClickListener(null);
        viewTxtDefaultSub = null;
        viewTvSelect.setOnClickListener(null);
        viewTvSelect = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
        viewTvAddFollow.setOnClickListener(null);
        viewTvAddFollow = null;
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
        viewTvLogin.setOnClickListener(null);
        viewTvLogin = null;
        viewTvClean.setOnClickListener(null);
        viewTvClean = null;
    }
}
