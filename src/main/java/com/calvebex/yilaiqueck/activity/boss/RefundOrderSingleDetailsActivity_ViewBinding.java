/*
 * Connects RefundOrderSingleDetailsActivity to its layout. The constructor finds every required
 * view under the source view and assigns it to the matching activity field. The back image and the
 * refund button get debouncing click listeners, and both forward to the activity's single onClick,
 * which tells them apart by view id. unbind nulls those fields, detaches both listeners and clears
 * the target, so a second unbind throws.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class RefundOrderSingleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null in unbind, and later unbind calls detect that.
   */
  private RefundOrderSingleDetailsActivity target;

  /**
   * The two clickable views are held only so unbind can detach their listeners.
   */
  private View view7f08013f;

  private View view7f08047b;

  /**
   * Binds against the window's decor view, so the activity must already have set its content view.
   */
  public RefundOrderSingleDetailsActivity_ViewBinding(RefundOrderSingleDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundOrderSingleDetailsActivity_ViewBinding(final RefundOrderSingleDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A view missing from the layout, or of the wrong type, throws here with the field's name in
    // the message.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_refundNum, "field 'tvRefundNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoneySong = Utils.findRequiredViewAsType(source, R.id.tv_moneySong, "field 'tvMoneySong'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.rvRefund = Utils.findRequiredViewAsType(source, R.id.rv_refund, "field 'rvRefund'", RecyclerView.class);
    target.tvTextRefund = Utils.findRequiredViewAsType(source, R.id.tv_text_refund, "field 'tvTextRefund'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.etFreight = Utils.findRequiredViewAsType(source, R.id.et_freight, "field 'etFreight'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    // Only listeners are attached to these two views, because the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    view7f08013f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "method 'onClick'");
    view7f08047b = view;
    // Debouncing drops rapid repeat taps, so one confirmation dialog opens for a quick double tap
    // on the refund button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws if the bindings were already cleared, and otherwise releases everything set up in the
   * constructor.
   */
  @Override
  public void unbind() {
    RefundOrderSingleDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.tvOrderNo = null;
    target.tvNum = null;
    target.tvRefundNum = null;
    target.tvMoney = null;
    target.tvMoneySong = null;
    target.tvFreight = null;
    target.tvPayType = null;
    target.mRecyclerView = null;
    target.rvRefund = null;
    target.tvTextRefund = null;
    target.tvRefundMoney = null;
    target.etFreight = null;
    target.etDesc = null;

    // Detaching the listeners stops the views from keeping the activity reachable through them.
    view7f08013f.setOnClickListener(null);
    view7f08013f = null;
    view7f08047b.setOnClickListener(null);
    view7f08047b = null;
  }
}
