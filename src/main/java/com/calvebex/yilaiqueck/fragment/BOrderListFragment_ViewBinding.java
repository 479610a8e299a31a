/*
 * ButterKnife view binding for BOrderListFragment. The constructor looks up each required view in
 * the inflated layout, casts it and assigns the fragment's field. Clicks on tv_go go to onClick
 * through a debouncing listener. unbind must run once when the view is destroyed; it clears the
 * fields and the listener.
 */
package com.calvebex.yilaiqueck.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class BOrderListFragment_ViewBinding implements Unbinder {
  private BOrderListFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View tvGoView;

  @UiThread
  public BOrderListFragment_ViewBinding(final BOrderListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onClick'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BOrderListFragment target = this.target;
    // target also serves as the bound flag: it is set to null on the first unbind, so any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ll = null;
    target.swipeLayout = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.tvGo = null;

    tvGoView.setOnClickListener(null);
    tvGoView = null;
  }
}
