/*
 * Binds the refund-order details screen's views to fields on RefundOrderDetailsActivity and routes
 * their clicks to it, using ButterKnife. The constructor runs once: it looks up every view by id
 * in a fixed order, assigns it to the activity, and for clickable views attaches a debounced
 * listener that forwards to the activity's single onClick(View). That method has to tell the
 * sources apart by id. unbind() undoes both halves: it clears the activity's fields and detaches
 * every listener this object kept a reference to. It may be called only once.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class RefundOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is set in the constructor and set back to null by unbind(), so null
     * means the bindings are already gone.
     */
    private RefundOrderDetailsActivity target;

    /**
     * These hold each view that got a listener, so unbind() can detach it without looking the view
     * up again.
     */
    private View tvCancelView;
    private View tvPayView;
    private View img1View;
    private View img2View;
    private View img3View;
    private View llRefundView;
    private View returnView;
    private View backView;
    private View detailsView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set when this runs.
     */
    public RefundOrderDetailsActivity_ViewBinding(RefundOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RefundOrderDetailsActivity_ViewBinding(final RefundOrderDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
        // not of the given class, and puts the quoted description in the message. Because lookups
        // run in order, a missing view stops binding partway through.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tvTypeName'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        target.screenView = Utils.findRequiredViewAsType(source, R.id.screen_view, "field 'screenView'", ScrollView.class);
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvFreightName = Utils.findRequiredViewAsType(source, R.id.tv_freightName, "field 'tvFreightName'", TextView.class);
        // A view that is both a field and a click source is fetched once as a plain View, then
        // cast for the field, and the uncast reference is kept for unbind().
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances. A second
        // click on any debounced view is dropped until the main thread re-enables it after the
        // first click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onClick'");
        target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
        img1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onClick'");
        target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
        img2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img3, "field 'img3' and method 'onClick'");
        target.img3 = Utils.castView(view, R.id.img3, "field 'img3'", ImageView.class);
        img3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivState4 = Utils.findRequiredViewAsType(source, R.id.iv_state4, "field 'ivState4'", ImageView.class);
        // Bound untyped, so the field receives a plain View with no cast.
        target.vState4 = Utils.findRequiredView(source, R.id.v_state4, "field 'vState4'");
        target.llState4 = Utils.findRequiredViewAsType(source, R.id.ll_state4, "field 'llState4'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_refund, "field 'llRefund' and method 'onClick'");
        target.llRefund = Utils.castView(view, R.id.ll_refund, "field 'llRefund'", LinearLayout.class);
        llRefundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refundTime, "field 'tvRefundTime'", TextView.class);
        target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refundMoney, "field 'tvRefundMoney'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);

        // These three views only forward clicks. No field on the activity receives them, so only
        // this object's references exist for unbind().
        returnView = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        returnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        backView = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        detailsView = Utils.findRequiredView(source, R.id.tv_details, "method 'onClick'");
        detailsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RefundOrderDetailsActivity target = this.target;
        // A second unbind() fails here instead of dereferencing the cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that the guard above trips on any repeat
        // call. The local copy is used for the rest of the method.
        this.target = null;

        target.tvStatus = null;
        target.tvTypeName = null;
        target.tvReason = null;
        target.tvCreateTime = null;
        target.tvGoodsNum = null;
        target.screenView = null;
        target.txtDefaultTitle = null;
        target.tvOrderNum = null;
        target.tvFreightName = null;
        target.tvCancel = null;
        target.tvPay = null;
        target.tvOrderTime = null;
        target.llBtn = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.ivState4 = null;
        target.vState4 = null;
        target.llState4 = null;
        target.llRefund = null;
        target.tvRefundTime = null;
        target.tvRefundMoney = null;
        target.tvDesc = null;

        // Detaching each listener drops the anonymous listener, which captures the activity, from
        // the view.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvPayView.setOnClickListener(null);
        tvPayView = null;
        img1View.setOnClickListener(null);
        img1View = null;
        img2View.setOnClickListener(null);
        img2View = null;
        img3View.setOnClickListener(null);
        img3View = null;
        llRefundView.setOnClickListener(null);
        llRefundView = null;
        returnView.setOnClickListener(null);
        returnView = null;
        backView.setOnClickListener(null);
        backView = null;
        detailsView.setOnClickListener(null);
        detailsView = null;
    }
}
