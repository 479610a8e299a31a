/*
 * Attaches and detaches MainTab3Fragment's two ButterKnife-injected views. The constructor looks
 * them up by id in the inflated source view and assigns them, and unbind clears them again.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class MainTab3Fragment_ViewBinding implements Unbinder {
  private MainTab3Fragment target;

  public MainTab3Fragment_ViewBinding(MainTab3Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so the
    // layout must contain both views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MainTab3Fragment target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeLayout = null;
  }
}
