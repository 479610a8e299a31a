/*
 * Connects the notice-list activity to its layout for ButterKnife. The constructor finds the title
 * text, tab strip and pager under a root view and writes them into the activity's fields. It also
 * routes taps on the back icon to onViewClicked through a debouncing listener. unbind undoes both
 * steps and may run only once per binding.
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

public class SupplierNoticeListActivity_ViewBinding implements Unbinder {
  private SupplierNoticeListActivity target;

  private View imgDefaultReturnView;

  public SupplierNoticeListActivity_ViewBinding(SupplierNoticeListActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierNoticeListActivity_ViewBinding(final SupplierNoticeListActivity target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view has a different type, and the message names the
    // field.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tran_tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onViewClicked'");
    imgDefaultReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierNoticeListActivity target = this.target;
    // A second call finds target already null and throws, so unbinding is one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
  }
}
