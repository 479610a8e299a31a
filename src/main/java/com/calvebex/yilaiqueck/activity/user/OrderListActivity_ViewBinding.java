/*
 * Connects OrderListActivity's title, tab strip and pager fields to the views under a given root,
 * and routes back-button taps to onViewClicked. unbind undoes this exactly once and throws if
 * called again.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.calvebex.yilaiqueck.R;

/**
 * Binds the title, tab layout and pager. Only the return button gets a click listener, routed to
 * onViewClicked.
 */
public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  /**
   * view2131231039 holds the return button found in the constructor so unbind can take its
   * listener off.
   */
  private View view2131231039;

  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another type, so the
    // layout must contain all three.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tran_tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onViewClicked'");
    view2131231039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Clearing the listener drops the last link from the button back to the activity.
    view2131231039.setOnClickListener(null);
    view2131231039 = null;
  }
}
