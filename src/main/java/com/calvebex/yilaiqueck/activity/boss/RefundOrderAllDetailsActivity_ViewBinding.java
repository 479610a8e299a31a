/*
 * Connects RefundOrderAllDetailsActivity to its layout. The constructor looks up each required
 * view under the source view and stores it in the activity's fields. It also attaches click
 * listeners to three views, and each listener calls the activity's onClick through a debouncing
 * listener. unbind undoes this: it clears the activity's view fields, removes the listeners and
 * drops its own references. Binding must happen after the activity's content view is set, because
 * a missing required view makes the lookup throw. A binding can be unbound only once.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class RefundOrderAllDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private RefundOrderAllDetailsActivity target;

  /**
   * Views that carry click listeners are kept here so unbind can remove the listeners later.
   */
  private View view7f08015a;

  private View view7f08013f;

  private View view7f08047b;

  /**
   * Uses the window's decor view as the lookup root, so every view of the activity's content is
   * reachable from it.
   */
  public RefundOrderAllDetailsActivity_ViewBinding(RefundOrderAllDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundOrderAllDetailsActivity_ViewBinding(final RefundOrderAllDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent or the view
    // has another type. A layout change therefore fails at bind time rather than leaving a null
    // field.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoneySong = Utils.findRequiredViewAsType(source, R.id.tv_moneySong, "field 'tvMoneySong'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
    target.rvRefund = Utils.findRequiredViewAsType(source, R.id.rv_refund, "field 'rvRefund'", RecyclerView.class);
    target.tvTextRefund = Utils.findRequiredViewAsType(source, R.id.tv_text_refund, "field 'tvTextRefund'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    // ivChoose is both a field and a click target, so the view is found once, cast for the field,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_choose, "field 'ivChoose' and method 'onClick'");
    target.ivChoose = Utils.castView(view, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    view7f08015a = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back image and the refund button get no field, only a listener forwarding to the same
    // onClick.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call fails at the null check instead of clearing fields
   * twice.
   */
  @Override
  public void unbind() {
    RefundOrderAllDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.tvOrderNo = null;
    target.tvNum = null;
    target.tvMoney = null;
    target.tvMoneySong = null;
    target.etMoney = null;
    target.etDesc = null;
    target.tvPayType = null;
    target.rvRefund = null;
    target.tvTextRefund = null;
    target.tvAllMoney = null;
    target.ivChoose = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view7f08015a.setOnClickListener(null);
    view7f08015a = null;
    view7f08013f.setOnClickListener(null);
    view7f08013f = null;
    view7f08047b.setOnClickListener(null);
    view7f08047b = null;
  }
}
