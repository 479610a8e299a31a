/*
 * Connects a ReturnSellActivity to its layout. The constructor looks up each required view under a
 * root view and stores it in the activity's fields. It also attaches debounced click listeners,
 * and every one of them forwards to the activity's single onViewClicked handler, which must tell
 * the views apart by id. The clickable views are kept in private fields so that unbind can detach
 * their listeners later. The binding must be built after the activity's content is set, because
 * each lookup throws on a missing id. unbind may run only once and leaves the activity's view
 * fields null.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class ReturnSellActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private ReturnSellActivity target;

    /**
     * Views that received a listener. Each is assigned once in the constructor, and unbind clears
     * it after removing its listener.
     */
    private View view7f08013f;
    private View view7f0803d3;
    private View view7f08039d;
    private View view7f0801c7;
    private View view7f0803a3;
    private View view7f0803a6;
    private View view7f0803a9;

    /**
     * Uses the window's decor view as the lookup root, so it only works once the activity's layout
     * is attached to its window.
     */
    public ReturnSellActivity_ViewBinding(ReturnSellActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. The text passed with each lookup names the field
     * or method that needed the view, for the error raised when the view is absent.
     */
    public ReturnSellActivity_ViewBinding(final ReturnSellActivity target, View source) {
        this.target = target;

        View view;
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        // tvAccountId is both a field and a click target. The view is found once, cast to TextView
        // for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.tv_accountId, "field 'tvAccountId' and method 'onViewClicked'");
        target.tvAccountId = Utils.castView(view, R.id.tv_accountId, "field 'tvAccountId'", TextView.class);
        view7f08039d = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable task it posts to the
        // main thread has run, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_closedReason, "field 'tvClosedReason' and method 'onViewClicked'");
        target.tvClosedReason = Utils.castView(view, R.id.tv_closedReason, "field 'tvClosedReason'", TextView.class);
        view7f0803d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These display-only views are bound as fields with no listener.
        target.mGoodsRV = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mGoodsRV'", RecyclerView.class);
        target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
        target.tvThisMoney = Utils.findRequiredViewAsType(source, R.id.tv_this_money, "field 'tvThisMoney'", TextView.class);
        // Views bound only for their clicks get no activity field. The private field here is the
        // only reference kept.
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onViewClicked'");
        view7f08013f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose, "method 'onViewClicked'");
        view7f0801c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        view7f0803a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_goods, "method 'onViewClicked'");
        view7f0803a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_user, "method 'onViewClicked'");
        view7f0803a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing it, so the field clearing below can still
        // reach the activity while a repeated call finds null and throws.
        ReturnSellActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references into the view tree.
        target.txtDefaultTitle = null;
        target.rv = null;
        target.etAmount = null;
        target.etRemark = null;
        target.tvAccountId = null;
        target.tvClosedReason = null;
        target.mGoodsRV = null;
        target.llNum = null;
        target.tvMoney = null;
        target.tvNums = null;
        target.tvThisMoney = null;

        // Listeners are removed before the references are dropped, because each listener holds the
        // activity.
        view7f08039d.setOnClickListener(null);
        view7f08039d = null;
        view7f0803d3.setOnClickListener(null);
        view7f0803d3 = null;
        view7f08013f.setOnClickListener(null);
        view7f08013f = null;
        view7f0801c7.setOnClickListener(null);
        view7f0801c7 = null;
        view7f0803a3.setOnClickListener(null);
        view7f0803a3 = null;
        view7f0803a6.setOnClickListener(null);
        view7f0803a6 = null;
        view7f0803a9.setOnClickListener(null);
        view7f0803a9 = null;
    }
}
