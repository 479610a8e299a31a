/*
 * Binds the detail page's views by id into the activity's fields and routes taps on the back image
 * to onViewClicked. The constructor does all the lookups at once and fails if a required view is
 * missing. unbind nulls those fields and removes the click listener, and it may run only once per
 * binding.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class ArrearsDetailsActivity_ViewBinding implements Unbinder {
  private ArrearsDetailsActivity target;

  /**
   * Kept so unbind can detach the click listener from the back image.
   */
  private View view7f08013f;

  public ArrearsDetailsActivity_ViewBinding(ArrearsDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ArrearsDetailsActivity_ViewBinding(final ArrearsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not a TextView. The
    // quoted text names the field in that error.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPreferentialMoney = Utils.findRequiredViewAsType(source, R.id.tv_PreferentialMoney, "field 'tvPreferentialMoney'", TextView.class);
    target.tvYh = Utils.findRequiredViewAsType(source, R.id.tv_yh, "field 'tvYh'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvToRealName = Utils.findRequiredViewAsType(source, R.id.tv_toRealName, "field 'tvToRealName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onViewClicked'");
    view7f08013f = view;
    // The debouncing listener drops a click that arrives right after another, so quick repeated
    // taps cannot call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArrearsDetailsActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvPreferentialMoney = null;
    target.tvYh = null;
    target.tvPayType = null;
    target.tvCreateTime = null;
    target.tvToRealName = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f08013f.setOnClickListener(null);
    view7f08013f = null;
  }
}
