/*
 * Binds the fragment's two views by id. The constructor looks up the required RecyclerView and
 * SwipeRefreshLayout in source and assigns them to the fragment's fields. unbind clears those
 * fields and the target.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class MainTab2Fragment_ViewBinding implements Unbinder {
  private MainTab2Fragment target;

  public MainTab2Fragment_ViewBinding(MainTab2Fragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MainTab2Fragment target = this.target;
    // Clearing target makes a second unbind call fail here instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeLayout = null;
  }
}
