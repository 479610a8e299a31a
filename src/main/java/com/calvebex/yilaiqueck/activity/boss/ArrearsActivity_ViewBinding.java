/*
 * Connects ArrearsActivity to its layout. The constructor finds the title, name, money and type
 * TextViews plus the tab layout and ViewPager, and stores them in the activity's fields. It sends
 * clicks on the return, collect and refund views to onViewClicked through debouncing listeners.
 * unbind clears all six fields and the three listeners, and it may run once per binding.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.calvebex.yilaiqueck.R;

public class ArrearsActivity_ViewBinding implements Unbinder {
  private ArrearsActivity target;

  private View view7f08013f;

  private View view7f080499;

  private View view7f0804de;

  @UiThread
  public ArrearsActivity_ViewBinding(ArrearsActivity target) {
    // Searches the whole window from the decor view, which requires the activity's content view to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArrearsActivity_ViewBinding(final ArrearsActivity target, View source) {
    this.target = target;

    // All six fields are filled before any listener is attached. onViewClicked can therefore rely
    // on tvName and tvMoney being present.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tran_tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The three clickable views share one handler, onViewClicked, which tells them apart by view
    // id.
    view7f08013f = Utils.findRequiredView(source, R.id.img_default_return, "method 'onViewClicked'");
    view7f08013f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f080499 = Utils.findRequiredView(source, R.id.tv_shoukuan, "method 'onViewClicked'");
    view7f080499.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0804de = Utils.findRequiredView(source, R.id.tv_tuikuan, "method 'onViewClicked'");
    view7f0804de.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArrearsActivity target = this.target;
    // The target doubles as the "still bound" flag, so calling unbind twice throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvType = null;

    // Detaches each listener before dropping its view reference, so a later click on a retained
    // view cannot call into the activity.
    view7f08013f.setOnClickListener(null);
    view7f08013f = null;
    view7f080499.setOnClickListener(null);
    view7f080499 = null;
    view7f0804de.setOnClickListener(null);
    view7f0804de = null;
  }
}
