/*
 * Connects AfterListActivity's title, tab layout and pager fields starting from a root view, and
 * sends back-icon taps through a debouncing listener to onViewClicked. unbind clears those fields
 * and the listener, and it throws if called a second time.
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

public class AfterListActivity_ViewBinding implements Unbinder {
  private AfterListActivity target;

  private View view2131231039;

  public AfterListActivity_ViewBinding(AfterListActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public AfterListActivity_ViewBinding(final AfterListActivity target, View source) {
    this.target = target;

    View view;
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tran_tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The back icon gets only a click handler, no field; the clicked view is kept so that unbind
    // can detach it.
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
    AfterListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.txtDefaultTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listener stops a late tap from calling into an activity whose bound fields are
    // now null.
    view2131231039.setOnClickListener(null);
    view2131231039 = null;
  }
}
