/*
 * Wires the order-details screen's views into the fields of a BOrderDetailsActivity, routes clicks
 * on eight of those views to its single onClick(View) method, and undoes both in unbind. The
 * one-argument constructor searches the activity's window decor view, while the two-argument one
 * searches any given root, so the layout must already be in place when either runs. Each lookup
 * fails at once if its ID is absent rather than leaving a null field. Views that get a click
 * listener are also kept in private fields, because unbind needs them to clear the listeners after
 * the activity's fields are nulled.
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
import com.calvebex.yilaiqueck.widget.ListViewHeight;
import com.calvebex.yilaiqueck.widget.SnapUpCountDownTimerView;

public class BOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets this to null, and that is how a second unbind call is
     * detected.
     */
    private BOrderDetailsActivity target;

    /**
     * Views holding click listeners, kept apart from the activity's fields so unbind can detach
     * each listener. img_default_return and iv_copy have no activity field at all, so these are
     * their only references here.
     */
    private View tvQdphView;
    private View tvDdbzView;
    private View tvRefundView;
    private View tvQfhView;
    private View tvXgjeView;
    private View tvSeeView;
    private View imgDefaultReturnView;
    private View ivCopyView;

    public BOrderDetailsActivity_ViewBinding(BOrderDetailsActivity target) {
        // Uses the whole window as the search root, so the activity's content view must be set
        // before this runs; otherwise the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    public BOrderDetailsActivity_ViewBinding(final BOrderDetailsActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the quoted field if the ID is
        // missing from source or the view is not the given type. A layout change that drops one of
        // these IDs therefore fails when the screen opens, not later through a null field.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
        target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_addressName, "field 'tvAddressName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvLeaveMessage = Utils.findRequiredViewAsType(source, R.id.tv_leaveMessage, "field 'tvLeaveMessage'", TextView.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListViewHeight.class);
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvFreightName = Utils.findRequiredViewAsType(source, R.id.tv_freightName, "field 'tvFreightName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
        target.tvOverGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_overGoodsTime, "field 'tvOverGoodsTime'", TextView.class);
        target.tvCountdownTime = Utils.findRequiredViewAsType(source, R.id.tv_countdownTime, "field 'tvCountdownTime'", TextView.class);


        // For a view that is both a field and a click target, the view is found once, cast for the
        // field, remembered for unbind and given a listener. The description string names both
        // uses, so a missing ID reports which binding failed.
        View view = Utils.findRequiredView(source, R.id.tv_qdph, "field 'tvQdph' and method 'onClick'");
        target.tvQdph = Utils.castView(view, R.id.tv_qdph, "field 'tvQdph'", TextView.class);
        tvQdphView = view;
        // A debouncing listener drops a second click that arrives before the main thread runs its
        // reset, so a quick double tap calls onClick only once. Every listener here forwards to
        // the same onClick, which must tell the views apart by getId.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });



        view = Utils.findRequiredView(source, R.id.tv_ddbz, "field 'tvDdbz' and method 'onClick'");
        target.tvDdbz = Utils.castView(view, R.id.tv_ddbz, "field 'tvDdbz'", TextView.class);
        tvDdbzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });



        view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tvRefund' and method 'onClick'");
        target.tvRefund = Utils.castView(view, R.id.tv_refund, "field 'tvRefund'", TextView.class);
        tvRefundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.tv_qfh, "field 'tvQfh' and method 'onClick'");
        target.tvQfh = Utils.castView(view, R.id.tv_qfh, "field 'tvQfh'", TextView.class);
        tvQfhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_xgje, "field 'tvXgje' and method 'onClick'");
        target.tvXgje = Utils.castView(view, R.id.tv_xgje, "field 'tvXgje'", TextView.class);
        tvXgjeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // These views are bound as fields only, with no listener, so unbind only nulls them.
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvTransactionClosedTime = Utils.findRequiredViewAsType(source, R.id.tv_transactionClosedTime, "field 'tvTransactionClosedTime'", TextView.class);
        target.goodsNewPrice = Utils.findRequiredViewAsType(source, R.id.goods_new_price, "field 'goodsNewPrice'", TextView.class);
        target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
        target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
        target.rvRemark = Utils.findRequiredViewAsType(source, R.id.rv_remark, "field 'rvRemark'", RecyclerView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        target.countDown = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'countDown'", SnapUpCountDownTimerView.class);


        target.rvRefund = Utils.findRequiredViewAsType(source, R.id.rv_refund, "field 'rvRefund'", RecyclerView.class);

        target.tvTextRefund = Utils.findRequiredViewAsType(source, R.id.tv_TextRefund, "field 'tvTextRefund'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_see, "field 'tvSee' and method 'onClick'");
        target.tvSee = Utils.castView(view, R.id.tv_see, "field 'tvSee'", TextView.class);
        tvSeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Click-only binding: the activity has no field for this view, so only the local reference
        // is stored.
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        imgDefaultReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onClick'");
        ivCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read and cleared before anything else, so a repeated unbind throws instead
        // of touching the already nulled references below.
        BOrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the view tree be released even if the activity object
        // lives on. Any activity code that reads these fields after unbind sees null.
        target.tvStatus = null;
        target.tvNick = null;
        target.tvAddressName = null;
        target.tvPhone = null;
        target.tvLeaveMessage = null;
        target.tvGoodsNum = null;
        target.listView = null;
        target.txtDefaultTitle = null;
        target.tvOrderNum = null;
        target.tvFreightName = null;
        target.tvTime = null;
        target.tvPayType = null;
        target.tvPayTime = null;
        target.tvOverGoodsTime = null;
        target.tvCountdownTime = null;
        target.tvQdph = null;
        target.tvDdbz = null;
        target.tvRefund = null;
        target.tvQfh = null;
        target.tvXgje = null;
        target.tvGoodsPrice = null;
        target.tvTransactionClosedTime = null;
        target.goodsNewPrice = null;
        target.rvRecord = null;
        target.tvRecord = null;
        target.rvRemark = null;
        target.tvRemark = null;
        target.llBtn = null;
        target.countDown = null;
        target.rvRefund = null;
        target.tvTextRefund = null;
        target.tvSee = null;

        // Listeners are removed because each one holds the activity through its captured target.
        // Dropping them and the stored views breaks that reference chain.
        tvQdphView.setOnClickListener(null);
        tvQdphView = null;
        tvDdbzView.setOnClickListener(null);
        tvDdbzView = null;
        tvRefundView.setOnClickListener(null);
        tvRefundView = null;
        tvQfhView.setOnClickListener(null);
        tvQfhView = null;
        tvXgjeView.setOnClickListener(null);
        tvXgjeView = null;
        tvSeeView.setOnClickListener(null);
        tvSeeView = null;
        imgDefaultReturnView.setOnClickListener(null);
        imgDefaultReturnView = null;
        ivCopyView.setOnClickListener(null);
        ivCopyView = null;
    }
}
