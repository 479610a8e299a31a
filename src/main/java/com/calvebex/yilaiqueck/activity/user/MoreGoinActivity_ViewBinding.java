/*
 * Connects MoreGoinActivity to its layout. Five views are looked up and stored in the activity's
 * fields. Three clickable views (the return icon, ll_1 and ll_2) are wired so that every click
 * reaches the activity's single onClick, which tells them apart by view id. The clickable views
 * are also kept in this object so unbind can detach their listeners. Unbind may run only once, and
 * after it the activity's view fields are null.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class MoreGoinActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private MoreGoinActivity target;

  private View view2131231039;

  private View view2131231146;

  private View view2131231147;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs or the required lookups fail.
   */
  public MoreGoinActivity_ViewBinding(MoreGoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreGoinActivity_ViewBinding(final MoreGoinActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.tvStorehouse = Utils.findRequiredViewAsType(source, R.id.tv_storehouse, "field 'tvStorehouse'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // Each required lookup throws if the id is absent, and the description string names the field
    // or method in that error. Clicks go through a debouncing listener before reaching onClick.
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    view2131231039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onClick'");
    view2131231146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onClick'");
    view2131231147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreGoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.txtDefaultTitle = null;
    target.tvStorehouse = null;
    target.tvTime = null;
    target.swipeLayout = null;

    view2131231039.setOnClickListener(null);
    view2131231039 = null;
    view2131231146.setOnClickListener(null);
    view2131231146 = null;
    view2131231147.setOnClickListener(null);
    view2131231147 = null;
  }
}
