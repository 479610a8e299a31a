/*
 * Connects MoreHouseActivity to its layout. The title text, both RecyclerViews and the city label
 * are stored in the activity's fields, and the city label, return icon and ll_choose are wired to
 * the activity's onClick through debouncing listeners. The three clickable views are kept here so
 * unbind can remove their listeners, and unbind may run only once.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class MoreHouseActivity_ViewBinding implements Unbinder {
  private MoreHouseActivity target;

  private View view2131231691;

  private View view2131231039;

  private View view2131231175;

  /**
   * Looks views up from the window's decor view, so the layout must already be set when this runs.
   */
  public MoreHouseActivity_ViewBinding(MoreHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreHouseActivity_ViewBinding(final MoreHouseActivity target, View source) {
    this.target = target;

    View view;
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'rvTab'", RecyclerView.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.item_rv, "field 'rvItem'", RecyclerView.class);
    // tv_city is both a bound field and a click target, so one lookup serves both and castView
    // checks its type against TextView.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view2131231691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    view2131231039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose, "method 'onClick'");
    view2131231175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreHouseActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.rvTab = null;
    target.rvItem = null;
    target.tvCity = null;

    view2131231691.setOnClickListener(null);
    view2131231691 = null;
    view2131231039.setOnClickListener(null);
    view2131231039 = null;
    view2131231175.setOnClickListener(null);
    view2131231175 = null;
  }
}
