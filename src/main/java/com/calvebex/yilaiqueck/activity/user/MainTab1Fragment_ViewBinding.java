/*
 * Connects MainTab1Fragment's annotated fields to views found under the given root, and routes
 * clicks on the filter icon and on both sort headers to its onClick through debouncing listeners.
 * The constructor does all the binding. unbind clears the fields and the listeners, and it works
 * only once, because the first call nulls target.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class MainTab1Fragment_ViewBinding implements Unbinder {
  private MainTab1Fragment target;

  /**
   * Each clickable view is kept so that unbind can detach its listener.
   */
  private View view7f08015a;

  private View view7f080219;

  private View view7f08021a;

  public MainTab1Fragment_ViewBinding(final MainTab1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the view is missing or has another type, naming the field
    // from the quoted text.
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'rvTab'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.ivTab1 = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'ivTab1'", ImageView.class);
    target.ivTab2 = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'ivTab2'", ImageView.class);
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_choose, "method 'onClick'");
    view7f08015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab1, "method 'onClick'");
    view7f080219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab2, "method 'onClick'");
    view7f08021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainTab1Fragment target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTab = null;
    target.swipeLayout = null;
    target.ivTab1 = null;
    target.ivTab2 = null;
    target.tvTab2 = null;
    target.tvTab1 = null;

    view7f08015a.setOnClickListener(null);
    view7f08015a = null;
    view7f080219.setOnClickListener(null);
    view7f080219 = null;
    view7f08021a.setOnClickListener(null);
    view7f08021a = null;
  }
}
