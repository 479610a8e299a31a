/*
 * Connects OrderSureActivity's order-confirmation views to its sixteen fields and routes taps on
 * eight views to the activity's single onClick, which must tell them apart by id. The constructor
 * does every lookup up front. unbind reverses this once, nulling all sixteen fields and clearing
 * all eight listeners.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

/** Hand-written ButterKnife binding for OrderSureActivity (the annotation processor does not run). */
public class OrderSureActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a second unbind sees null and throws instead of clearing twice.
     */
    private OrderSureActivity target;

    /**
     * One reference per clickable view, kept only so unbind can remove listeners, including the
     * five views that have no field on the activity.
     */
    private View viewTvFreight;
    private View viewRlChooseAddress;
    private View viewLlNoAddress;
    private View viewImgDefaultReturn;
    private View viewLlAliPay;
    private View viewLlWxPay;
    private View viewLlMoneyPay;
    private View viewTvAdd;

    @UiThread
    public OrderSureActivity_ViewBinding(OrderSureActivity target) {
        // Searches from the decor view, so the content view must already be set; otherwise the
        // first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderSureActivity_ViewBinding(final OrderSureActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups: a missing id or a view of another class throws here, so every id below
        // must exist in the layout.
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
        // The field name differs from its id; layout edits must keep the recycler_view id, not an
        // id named after the field.
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvGoods'", RecyclerView.class);
        // Views that are both a field and clickable are found once, cast with castView, then
        // stored and given a listener, avoiding a second search.
        view = Utils.findRequiredView(source, R.id.tv_freight, "field 'tvFreight' and method 'onClick'");
        target.tvFreight = Utils.castView(view, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        viewTvFreight = view;
        // The debouncing wrapper ignores a tap while another debounced tap is still pending, so a
        // quick double tap on any of these views reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
        target.ivAli = Utils.findRequiredViewAsType(source, R.id.iv_ali, "field 'ivAli'", ImageView.class);
        target.ivMoney = Utils.findRequiredViewAsType(source, R.id.iv_money, "field 'ivMoney'", ImageView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvFreightAmount = Utils.findRequiredViewAsType(source, R.id.tv_freightAmount, "field 'tvFreightAmount'", TextView.class);
        target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_choose_address, "field 'rlChooseAddress' and method 'onClick'");
        target.rlChooseAddress = Utils.castView(view, R.id.rl_choose_address, "field 'rlChooseAddress'", RelativeLayout.class);
        viewRlChooseAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_no_address, "field 'llNoAddress' and method 'onClick'");
        target.llNoAddress = Utils.castView(view, R.id.ll_no_address, "field 'llNoAddress'", LinearLayout.class);
        viewLlNoAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on the views are bound for clicks only, so onClick recognises them by id
        // alone.
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        viewImgDefaultReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The three ll_*_pay rows share onClick, so a tap on any of them is told apart only by an
        // id switch in the activity.
        view = Utils.findRequiredView(source, R.id.ll_ali_pay, "method 'onClick'");
        viewLlAliPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wx_pay, "method 'onClick'");
        viewLlWxPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_money_pay, "method 'onClick'");
        viewLlMoneyPay = view;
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
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderSureActivity target = this.target;
        // The check and null-out come before any field is touched, so a repeated unbind throws
        // without side effects.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the unbound activity no longer references its views; code running
        // later must treat them as null.
        target.txtDefaultTitle = null;
        target.tvName = null;
        target.tvAddressName = null;
        target.rvGoods = null;
        target.tvFreight = null;
        target.ivWx = null;
        target.ivAli = null;
        target.ivMoney = null;
        target.tvBalance = null;
        target.tvFreightAmount = null;
        target.tvMoney2 = null;
        target.tvMoney = null;
        target.tvNums = null;
        target.etRemark = null;
        target.rlChooseAddress = null;
        target.llNoAddress = null;

        // Listeners are removed because each anonymous listener holds the target activity.
        viewTvFreight.setOnClickListener(null);
        viewTvFreight = null;
        viewRlChooseAddress.setOnClickListener(null);
        viewRlChooseAddress = null;
        viewLlNoAddress.setOnClickListener(null);
        viewLlNoAddress = null;
        viewImgDefaultReturn.setOnClickListener(null);
        viewImgDefaultReturn = null;
        viewLlAliPay.setOnClickListener(null);
        viewLlAliPay = null;
        viewLlWxPay.setOnClickListener(null);
        viewLlWxPay = null;
        viewLlMoneyPay.setOnClickListener(null);
        viewLlMoneyPay = null;
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
    }
}
