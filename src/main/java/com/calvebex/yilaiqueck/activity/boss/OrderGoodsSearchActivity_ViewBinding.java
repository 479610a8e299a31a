/*
 * Binds the activity's annotated fields to views found by id under a root view, and routes taps on
 * the state label, back button, storehouse row and search icon to the activity's onClick through
 * debouncing listeners. unbind clears those fields and listeners in one pass and works once only;
 * a second call throws IllegalStateException.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class OrderGoodsSearchActivity_ViewBinding implements Unbinder {
  private OrderGoodsSearchActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View tvStateView;

  private View imgDefaultReturnView;

  private View llCkView;

  private View ivSearchView;

  public OrderGoodsSearchActivity_ViewBinding(OrderGoodsSearchActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public OrderGoodsSearchActivity_ViewBinding(final OrderGoodsSearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the id is missing or the view is of another type.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // tv_state is both a bound field and a click target, so it is found once and then cast, unlike
    // the three click-only views.
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onClick'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    tvStateView = view;
    // The debouncing listener drops clicks that come in quick succession, before onClick applies
    // its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvStorehouse = Utils.findRequiredViewAsType(source, R.id.tv_storehouse, "field 'tvStorehouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    imgDefaultReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ck, "method 'onClick'");
    llCkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderGoodsSearchActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.tvState = null;
    target.etName = null;
    target.tvStorehouse = null;

    // Clearing the listeners drops their references to the activity.
    tvStateView.setOnClickListener(null);
    tvStateView = null;
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    llCkView.setOnClickListener(null);
    llCkView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
