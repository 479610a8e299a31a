/*
 * Binds BHomeMessageFragment's two badge text views and routes clicks on its three tab views to
 * the fragment's onClick. unbind clears the badge fields, detaches and drops the tab views, and
 * may run only once.
 */
package com.calvebex.yilaiqueck.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class BHomeMessageFragment_ViewBinding implements Unbinder {
  private BHomeMessageFragment target;

  private View llTab1;

  private View llTab2;

  private View llTab3;

  public BHomeMessageFragment_ViewBinding(final BHomeMessageFragment target, View source) {
    this.target = target;

    View view;
    // Both lookups fail when the id is absent from the layout or the view is not a TextView.
    target.tvNotReadNumsOrder = Utils.findRequiredViewAsType(source, R.id.tv_notReadNumsOrder, "field 'tvNotReadNumsOrder'", TextView.class);
    target.tvNotReadNumsMoney = Utils.findRequiredViewAsType(source, R.id.tv_notReadNumsMoney, "field 'tvNotReadNumsMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab1, "method 'onClick'");
    llTab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab2, "method 'onClick'");
    llTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab3, "method 'onClick'");
    llTab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BHomeMessageFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNotReadNumsOrder = null;
    target.tvNotReadNumsMoney = null;

    // Listeners are removed first so tapping a leftover view no longer reaches the fragment.
    llTab1.setOnClickListener(null);
    llTab1 = null;
    llTab2.setOnClickListener(null);
    llTab2 = null;
    llTab3.setOnClickListener(null);
    llTab3 = null;
  }
}
