/*
 * Binds RefundGoodsListActivity's title, goods list and tvAll total into the activity's fields. It
 * sends clicks on the return icon and tv_sure to the activity's onClick. unbind undoes both, once.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class RefundGoodsListActivity_ViewBinding implements Unbinder {
    private RefundGoodsListActivity target;

    private View imgDefaultReturn;
    private View tvSure;

    public RefundGoodsListActivity_ViewBinding(RefundGoodsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if source lacks the id, so the layout must already be inflated.
     */
    public RefundGoodsListActivity_ViewBinding(final RefundGoodsListActivity target, View source) {
        this.target = target;

        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        // One shared debouncing listener serves both buttons, so onClick has to tell them apart by
        // view id, as the activity's switch does.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        };
        imgDefaultReturn = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        imgDefaultReturn.setOnClickListener(click);
        tvSure = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        tvSure.setOnClickListener(click);
    }

    @Override
    public void unbind() {
        RefundGoodsListActivity target = this.target;
        // A second unbind throws because target is nulled on the first; the view fields are then
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDefaultTitle = null;
        target.rvGoods = null;
        target.tvAll = null;

        imgDefaultReturn.setOnClickListener(null);
        imgDefaultReturn = null;
        tvSure.setOnClickListener(null);
        tvSure = null;
    }
}
