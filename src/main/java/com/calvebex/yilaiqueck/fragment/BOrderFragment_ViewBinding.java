/*
 * Connects BOrderFragment to its inflated layout. The constructor looks up each annotated view by
 * id and stores it in the fragment's fields, then sends clicks on the search icon to
 * onViewClicked. unbind clears those fields and removes the listener.
 */
package com.calvebex.yilaiqueck.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.calvebex.yilaiqueck.R;

public class BOrderFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs; null marks the bindings as already cleared.
   */
  private BOrderFragment target;

  /**
   * Kept so that unbind can detach the click listener it installed.
   */
  private View view7f080176;

  public BOrderFragment_ViewBinding(final BOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so layout changes fail right away.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tran_tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tv_receipt, "field 'tvReceipt'", TextView.class);
    target.tvShipments = Utils.findRequiredViewAsType(source, R.id.tv_shipments, "field 'tvShipments'", TextView.class);
    target.tvDistribution = Utils.findRequiredViewAsType(source, R.id.tv_distribution, "field 'tvDistribution'", TextView.class);
    target.tvPendingPayments = Utils.findRequiredViewAsType(source, R.id.tv_pendingPayments, "field 'tvPendingPayments'", TextView.class);
    view7f080176 = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    // The debouncing listener adds a second guard against quick repeat taps, on top of the
    // AntiShake check inside onViewClicked.
    view7f080176.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BOrderFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvReceipt = null;
    target.tvShipments = null;
    target.tvDistribution = null;
    target.tvPendingPayments = null;

    // Removing the listener drops the anonymous listener's hold on the fragment.
    view7f080176.setOnClickListener(null);
    view7f080176 = null;
  }
}
