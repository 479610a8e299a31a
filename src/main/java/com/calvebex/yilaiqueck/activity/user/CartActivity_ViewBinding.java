/*
 * Binds CartActivity's eleven view fields and eight click sources in one pass over the layout,
 * using the decor view when no source is given. Every click, whether from a view that is also a
 * field (txt_default_sub, iv_select) or from a click-only view, goes to the single onClick, so
 * that method must branch on the view's id. Each clickable view is also kept in a private field so
 * unbind can detach its listener after the target's fields are nulled. Because every lookup is
 * required, a layout missing any of these ids fails when the binding is built.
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

/** Hand-written ButterKnife binding for CartActivity (the annotation processor does not run). */
public class CartActivity_ViewBinding implements Unbinder {
    private CartActivity target;

    /**
     * These eight references exist only so unbind can remove the listeners; the activity never
     * sees them.
     */
    private View viewTxtDefaultSub;
    private View viewIvSelect;
    private View viewTvAdd;
    private View viewTvSelect;
    private View viewImgDefaultReturn;
    private View viewTvAddFollow;
    private View viewTvClean;
    private View viewTvDelete;

    @UiThread
    public CartActivity_ViewBinding(CartActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CartActivity_ViewBinding(final CartActivity target, View source) {
        this.target = target;

        View view;
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        // The header's sub text is both a field (tvDefaultSub) and a click source; castView reuses
        // the view just found rather than searching again.
        view = Utils.findRequiredView(source, R.id.txt_default_sub, "field 'tvDefaultSub' and method 'onClick'");
        target.tvDefaultSub = Utils.castView(view, R.id.txt_default_sub, "field 'tvDefaultSub'", TextView.class);
        viewTxtDefaultSub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain fields follow: the list, its refresh layout and the two bottom bars are bound
        // without listeners.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.llJiesuan = Utils.findRequiredViewAsType(source, R.id.ll_jiesuan, "field 'llJiesuan'", LinearLayout.class);
        target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
        // The select-all icon is also a field and a click source, handled by the same onClick as
        // the rest.
        view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onClick'");
        target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        viewIvSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Money and count text views, plus the filter panel and its list, are bound as fields
        // only.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
        target.llSx = Utils.findRequiredViewAsType(source, R.id.ll_sx, "field 'llSx'", LinearLayout.class);
        target.mSXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_sx_view, "field 'mSXRecyclerView'", RecyclerView.class);
        // From here on, every view is click-only: tv_add, tv_select, the return image,
        // tv_add_follow, tv_clean and tv_delete are not stored on the target.
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
        viewTvAdd = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select, "method 'onClick'");
        viewTvSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        viewImgDefaultReturn = view;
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
        view = Utils.findRequiredView(source, R.id.tv_clean, "method 'onClick'");
        viewTvClean = view;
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
    }

    @Override
    @CallSuper
    public void unbind() {
        CartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw instead of running on cleared state.
        this.target = null;

        // Dropping the field references lets the view tree be released even if the activity lives
        // on.
        target.txtDefaultTitle = null;
        target.tvDefaultSub = null;
        target.mRecyclerView = null;
        target.swipeLayout = null;
        target.llJiesuan = null;
        target.llDelete = null;
        target.ivSelect = null;
        target.tvMoney = null;
        target.tvNums = null;
        target.llSx = null;
        target.mSXRecyclerView = null;

        // Each listener is removed before its reference is dropped, which breaks the path from the
        // views back to the activity.
        viewTxtDefaultSub.setOnClickListener(null);
        viewTxtDefaultSub = null;
        viewIvSelect.setOnClickListener(null);
        viewIvSelect = null;
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
        viewTvSelect.setOnClickListener(null);
        viewTvSelect = null;
        viewImgDefaultReturn.setOnClickListener(null);
        viewImgDefaultReturn = null;
        viewTvAddFollow.setOnClickListener(null);
        viewTvAddFollow = null;
        viewTvClean.setOnClickListener(null);
        viewTvClean = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
    }
}
