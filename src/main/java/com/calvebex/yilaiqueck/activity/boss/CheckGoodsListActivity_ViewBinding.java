/*
 * Binds the check-goods list activity's title, two lists and container to views in its layout. It
 * also sends clicks on the return, add and set views to the activity's onClick through debouncing
 * listeners. The binding keeps the activity and the three clickable views so that unbind can
 * detach them later.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class CheckGoodsListActivity_ViewBinding implements Unbinder {
    private CheckGoodsListActivity target;

    private View imgDefaultReturn;
    private View tvAdd;
    private View tvSet;

    public CheckGoodsListActivity_ViewBinding(CheckGoodsListActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public CheckGoodsListActivity_ViewBinding(final CheckGoodsListActivity target, View source) {
        this.target = target;

        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_checkList, "field 'mRecyclerView'", RecyclerView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.llCheckList = Utils.findRequiredViewAsType(source, R.id.ll_CheckList, "field 'llCheckList'", LinearLayout.class);
        // Each required lookup throws if the id is absent under source, so a layout missing any of
        // these views fails here at bind time rather than on first use.
        View view;
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        imgDefaultReturn = view;
        // The debouncing listener ignores further clicks until the main thread runs the re-enable
        // it posts after each click. It then passes the view to the activity's single onClick,
        // which tells the three views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
        tvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_set, "method 'onClick'");
        tvSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CheckGoodsListActivity target = this.target;
        // Clearing target first marks the binding as spent, so a second unbind call is rejected
        // with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDefaultTitle = null;
        target.mRecyclerView = null;
        target.rv = null;
        target.llCheckList = null;

        // Removing the listeners releases the anonymous listeners' hold on the activity along with
        // the cached views.
        imgDefaultReturn.setOnClickListener(null);
        imgDefaultReturn = null;
        tvAdd.setOnClickListener(null);
        tvAdd = null;
        tvSet.setOnClickListener(null);
        tvSet = null;
    }
}
