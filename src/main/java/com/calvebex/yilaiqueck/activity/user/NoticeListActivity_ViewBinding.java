/*
 * Connects NoticeListActivity's view fields and its back-button click. The one-argument
 * constructor searches the window's decor view, while the two-argument one looks up each id under
 * source, checks its type and stores it on the target. unbind later nulls those fields and
 * detaches the listener, and it can do this only once.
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
 * Binds the title, tab strip, pager and back button onto the activity. unbind() releases them so
 * the views stop referencing the activity.
 */
public class NoticeListActivity_ViewBinding implements Unbinder {
  private NoticeListActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View imgDefaultReturnView;

  public NoticeListActivity_ViewBinding(NoticeListActivity target) {
    // The decor view holds the inflated layout only after the content view is set, so this must
    // run after that; a missing id throws.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeListActivity_ViewBinding(final NoticeListActivity target,
      View source) {
    this.target = target;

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
    NoticeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
  }
}
