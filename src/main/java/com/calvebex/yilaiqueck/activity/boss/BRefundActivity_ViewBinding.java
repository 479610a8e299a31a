/*
 * Connects BRefundActivity's annotated fields and its back-button handler to views in its layout,
 * and undoes that link in unbind.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.calvebex.yilaiqueck.R;

public class BRefundActivity_ViewBinding implements Unbinder {
  private BRefundActivity target;

  private View imgDefaultReturnClickView;

  public BRefundActivity_ViewBinding(BRefundActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BRefundActivity_ViewBinding(final BRefundActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent or the view has another type. A
    // layout change therefore fails here rather than later.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tran_tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onViewClicked'");
    imgDefaultReturnClickView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BRefundActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listener removes the back view's reference to the activity before the stored
    // view is dropped.
    imgDefaultReturnClickView.setOnClickListener(null);
    imgDefaultReturnClickView = null;
  }
}
