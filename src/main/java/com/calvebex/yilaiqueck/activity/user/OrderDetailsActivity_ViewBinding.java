/*
 * Connects OrderDetailsActivity's order-detail views to its fields and sends taps on seven of them
 * to the activity's single onClick, which must tell them apart by view id. The constructor looks
 * up every id under source up front. unbind reverses this once, nulling the fields and clearing
 * the seven listeners it kept references to.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.widget.ListViewHeight;
import com.calvebex.yilaiqueck.widget.SnapUpCountDownTimerView;

/** Hand-written ButterKnife binding for OrderDetailsActivity (the annotation processor does not run). */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * released.
     */
    private OrderDetailsActivity target;

    /**
     * Each clickable view is kept here because unbind must remove its listener; the target fields
     * alone would not cover the return and copy views, which have no field.
     */
    private View viewTvCancel;
    private View viewTvPay;
    private View viewTvDiscuss;
    private View viewTvSee;
    private View viewTvRefund;
    private View viewImgDefaultReturn;
    private View viewIvCopy;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // Uses the decor view as the search root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up once, then cast for the field, stored
        // for unbind and given a listener.
        View view;
        // Every lookup here is required: an id absent from the layout, or bound to a view of
        // another type, throws and aborts the whole binding, so the layout must hold all of these
        // views.
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListViewHeight.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
        target.tvDeliverTime = Utils.findRequiredViewAsType(source, R.id.tv_deliverTime, "field 'tvDeliverTime'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        // Bound to the project's countdown widget class, so the layout element must be that type
        // or the cast check fails.
        target.countDown = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'countDown'", SnapUpCountDownTimerView.class);
        target.tvTransactionClosedTime = Utils.findRequiredViewAsType(source, R.id.tv_transactionClosedTime, "field 'tvTransactionClosedTime'", TextView.class);
        // The description string only appears in the exception message when the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        // castView checks the type of the view already found instead of searching again.
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewTvCancel = view;
        // ButterKnife's debouncing listener ignores taps on any debounced view until the runnable
        // it posts after a handled tap has run, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        viewTvPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_discuss, "field 'tvDiscuss' and method 'onClick'");
        target.tvDiscuss = Utils.castView(view, R.id.tv_discuss, "field 'tvDiscuss'", TextView.class);
        viewTvDiscuss = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'tvStatus2'", TextView.class);
        target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        target.tvFreightName = Utils.findRequiredViewAsType(source, R.id.tv_freightName, "field 'tvFreightName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_see, "field 'tvSee' and method 'onClick'");
        target.tvSee = Utils.castView(view, R.id.tv_see, "field 'tvSee'", TextView.class);
        viewTvSee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tvRefund' and method 'onClick'");
        target.tvRefund = Utils.castView(view, R.id.tv_refund, "field 'tvRefund'", TextView.class);
        viewTvRefund = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTextRefund = Utils.findRequiredViewAsType(source, R.id.tv_TextRefund, "field 'tvTextRefund'", TextView.class);
        target.rvRefund = Utils.findRequiredViewAsType(source, R.id.rv_refund, "field 'rvRefund'", RecyclerView.class);
        // The return and copy views are bound for clicks only, with no field on the activity, so
        // onClick sees them just through their ids.
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        viewImgDefaultReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onClick'");
        viewIvCopy = view;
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
        // Copying to a local lets the check and clear happen before any field is touched, so a
        // second call fails fast instead of nulling an already released activity.
        OrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity no longer holds views once unbound; any code touching
        // them afterwards must cope with null.
        target.txtDefaultTitle = null;
        target.listView = null;
        target.tvTime = null;
        target.tvPayTime = null;
        target.tvDeliverTime = null;
        target.tvPayType = null;
        target.tvGoodsNum = null;
        target.tvGoodsPrice = null;
        target.countDown = null;
        target.tvTransactionClosedTime = null;
        target.tvCancel = null;
        target.tvPay = null;
        target.tvStatus = null;
        target.tvOrderNum = null;
        target.tvDiscuss = null;
        target.tvStatus2 = null;
        target.tvAddressName = null;
        target.tvAddress = null;
        target.llBtn = null;
        target.tvFreightName = null;
        target.tvSee = null;
        target.tvRefund = null;
        target.tvTextRefund = null;
        target.rvRefund = null;

        // Listeners are cleared because each one holds the target, and a view outliving the
        // activity would otherwise keep it reachable.
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewTvPay.setOnClickListener(null);
        viewTvPay = null;
        viewTvDiscuss.setOnClickListener(null);
        viewTvDiscuss = null;
        viewTvSee.setOnClickListener(null);
        viewTvSee = null;
        viewTvRefund.setOnClickListener(null);
        viewTvRefund = null;
        viewImgDefaultReturn.setOnClickListener(null);
        viewImgDefaultReturn = null;
        viewIvCopy.setOnClickListener(null);
        viewIvCopy = null;
    }
}
