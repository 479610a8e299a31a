/*
 * Butter Knife binder for QuickGetGoodsActivity. It assigns the title, list, refresh layout, badge
 * and cart views to the activity's fields and routes clicks on the cart area and back button to
 * target.onClick. The two view fields keep those clickable views so unbind can detach their
 * listeners. unbind then sets every bound field to null, after which the activity must not use
 * them.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class QuickGetGoodsActivity_ViewBinding implements Unbinder {
  private QuickGetGoodsActivity target;

  private View view7f0802c8;

  private View view7f08013f;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public QuickGetGoodsActivity_ViewBinding(QuickGetGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuickGetGoodsActivity_ViewBinding(final QuickGetGoodsActivity target, View source) {
    this.target = target;

    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_GoodsNum, "field 'tvGoodsNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_Cart, "field 'rlCart' and method 'onClick'");
    target.rlCart = Utils.castView(view, R.id.rl_Cart, "field 'rlCart'", RelativeLayout.class);
    view7f0802c8 = view;
    // The debouncing wrapper filters rapid repeat clicks before onClick applies its own AntiShake
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field, only the click route, so this local reference is the binder's
    // only handle on it.
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    view7f08013f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuickGetGoodsActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.tvGoodsNum = null;
    target.rlCart = null;

    view7f0802c8.setOnClickListener(null);
    view7f0802c8 = null;
    view7f08013f.setOnClickListener(null);
    view7f08013f = null;
  }
}
