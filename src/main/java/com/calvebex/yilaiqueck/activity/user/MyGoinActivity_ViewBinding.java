/*
 * Wires MyGoinActivity's fields to views under a root view and forwards clicks on five views to
 * its single onClick, which tells them apart by view id. The unsettled-amount text and the deposit
 * row are each stored in a field and also clickable. The other three views only take clicks and
 * are kept here just so unbind can remove their listeners. unbind clears seven fields and five
 * listeners, and a second call throws.
 */
package com.calvebex.yilaiqueck.activity.user;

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

public class MyGoinActivity_ViewBinding implements Unbinder {
  private MyGoinActivity target;

  /**
   * These five fields keep the clicked views so unbind can still reach them after the activity's
   * own fields are cleared.
   */
  private View tvUnsettledAmountView;

  private View llBaoView;

  private View imgDefaultReturnView;

  private View llAllView;

  private View llDetailsView;

  @UiThread
  public MyGoinActivity_ViewBinding(MyGoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGoinActivity_ViewBinding(final MyGoinActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.tvSettlementAmount = Utils.findRequiredViewAsType(source, R.id.tv_settlementAmount, "field 'tvSettlementAmount'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks the type, and a
    // missing or wrongly typed view throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_unsettledAmount, "field 'tvUnsettledAmount' and method 'onClick'");
    target.tvUnsettledAmount = Utils.castView(view, R.id.tv_unsettledAmount, "field 'tvUnsettledAmount'", TextView.class);
    tvUnsettledAmountView = view;
    // The debounced listener only forwards; the per-id dispatch and the AntiShake check happen in
    // MyGoinActivity.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bao, "field 'llBao' and method 'onClick'");
    target.llBao = Utils.castView(view, R.id.ll_bao, "field 'llBao'", LinearLayout.class);
    llBaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The return button, the "all" row and the details row have no matching field in the activity,
    // so only their listeners are kept.
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    imgDefaultReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onClick'");
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_details, "method 'onClick'");
    llDetailsView = view;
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
    MyGoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before resetting anything else makes any later unbind fail at the check
    // above instead of touching cleared state.
    this.target = null;

    target.mRecyclerView = null;
    target.txtDefaultTitle = null;
    target.tvSettlementAmount = null;
    target.tvUnsettledAmount = null;
    target.tvDeposit = null;
    target.swipeLayout = null;
    target.llBao = null;

    // Each stored view loses its listener, so it no longer holds the activity through the
    // anonymous listener class.
    tvUnsettledAmountView.setOnClickListener(null);
    tvUnsettledAmountView = null;
    llBaoView.setOnClickListener(null);
    llBaoView = null;
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
    llDetailsView.setOnClickListener(null);
    llDetailsView = null;
  }
}
