/*
 * Connects the fragment's two layout fields: the constructor finds recycler_view and swipeLayout
 * in the source view and assigns them, and unbind nulls both fields and drops the target.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class MainGoods2Fragment_ViewBinding implements Unbinder {
  private MainGoods2Fragment target;

  public MainGoods2Fragment_ViewBinding(MainGoods2Fragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MainGoods2Fragment target = this.target;
    // Makes a second unbind call fail instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeLayout = null;
  }
}
