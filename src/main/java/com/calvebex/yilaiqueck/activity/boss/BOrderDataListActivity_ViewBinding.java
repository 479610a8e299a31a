/*
 * Binds the statistics activity's title, swipe layout, sub-title and figure TextViews from a root
 * view, and sends clicks on the return icon to the activity's onClick. The constructor fills every
 * field and attaches the one listener. unbind nulls all fields, removes that listener, and refuses
 * a second call.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class BOrderDataListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private BOrderDataListActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View imgDefaultReturnView;

  public BOrderDataListActivity_ViewBinding(BOrderDataListActivity target) {
    // Uses the window's decor view as the root, so the activity must have set its layout before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public BOrderDataListActivity_ViewBinding(final BOrderDataListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field if the id is absent from the
    // layout or is not of the given view type.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    target.tvTodayMoneys = Utils.findRequiredViewAsType(source, R.id.tv_today_moneys, "field 'tvTodayMoneys'", TextView.class);
    target.tvTodayNum = Utils.findRequiredViewAsType(source, R.id.tv_today_num, "field 'tvTodayNum'", TextView.class);
    // The order-number ids (tv_*_orderNo) bind to the tv*No fields; this pairing applies to all
    // four periods.
    target.tvTodayNo = Utils.findRequiredViewAsType(source, R.id.tv_today_orderNo, "field 'tvTodayNo'", TextView.class);
    target.tvYesterdayMoneys = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_moneys, "field 'tvYesterdayMoneys'", TextView.class);
    target.tvYesterdayNum = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_num, "field 'tvYesterdayNum'", TextView.class);
    target.tvYesterdayNo = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_orderNo, "field 'tvYesterdayNo'", TextView.class);
    target.tvSevenMoneys = Utils.findRequiredViewAsType(source, R.id.tv_seven_moneys, "field 'tvSevenMoneys'", TextView.class);
    target.tvSevenNum = Utils.findRequiredViewAsType(source, R.id.tv_seven_num, "field 'tvSevenNum'", TextView.class);
    target.tvSevenNo = Utils.findRequiredViewAsType(source, R.id.tv_seven_orderNo, "field 'tvSevenNo'", TextView.class);
    target.tvThirtyMoneys = Utils.findRequiredViewAsType(source, R.id.tv_thirty_moneys, "field 'tvThirtyMoneys'", TextView.class);
    target.tvThirtyNum = Utils.findRequiredViewAsType(source, R.id.tv_thirty_num, "field 'tvThirtyNum'", TextView.class);
    target.tvThirtyNo = Utils.findRequiredViewAsType(source, R.id.tv_thirty_orderNo, "field 'tvThirtyNo'", TextView.class);
    // Stock ids bind in the same order as their fields: tv_stock_count, tv_stock_counts,
    // tv_stock_num.
    target.tvStockCount = Utils.findRequiredViewAsType(source, R.id.tv_stock_count, "field 'tvStockCount'", TextView.class);
    target.tvStockCounts = Utils.findRequiredViewAsType(source, R.id.tv_stock_counts, "field 'tvStockCounts'", TextView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    target.tvAccountCount = Utils.findRequiredViewAsType(source, R.id.tv_account_count, "field 'tvAccountCount'", TextView.class);
    // tv_account_num binds to tvAccountNum and tv_account_payment binds to tvAccountPay, so the
    // field names do not always match the ids.
    target.tvAccountNum = Utils.findRequiredViewAsType(source, R.id.tv_account_num, "field 'tvAccountNum'", TextView.class);
    target.tvAccountPay = Utils.findRequiredViewAsType(source, R.id.tv_account_payment, "field 'tvAccountPay'", TextView.class);
    target.tvAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_account_money, "field 'tvAccountMoney'", TextView.class);
    // The return icon has no field; it is looked up only so the click handler can be attached.
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    imgDefaultReturnView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BOrderDataListActivity target = this.target;
    // Throws on a second unbind, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled here, so the activity no longer refers to the
    // views after unbinding.
    target.txtDefaultTitle = null;
    target.swipeLayout = null;
    target.txtDefaultSub = null;
    target.tvTodayMoneys = null;
    target.tvTodayNum = null;
    target.tvTodayNo = null;
    target.tvYesterdayMoneys = null;
    target.tvYesterdayNum = null;
    target.tvYesterdayNo = null;
    target.tvSevenMoneys = null;
    target.tvSevenNum = null;
    target.tvSevenNo = null;
    target.tvThirtyMoneys = null;
    target.tvThirtyNum = null;
    target.tvThirtyNo = null;
    target.tvStockCount = null;
    target.tvStockCounts = null;
    target.tvStockNum = null;
    target.tvAccountCount = null;
    target.tvAccountNum = null;
    target.tvAccountPay = null;
    target.tvAccountMoney = null;

    // Removes the click listener so the return icon no longer calls into the activity after
    // unbinding.
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
  }
}
