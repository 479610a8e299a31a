/*
 * Fills SupplierListFragment's list, swipe layout and empty-state view from the given root view,
 * throwing if any id is missing or has the wrong type. No click listeners are bound, so unbind
 * only nulls these three fields.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class SupplierListFragment_ViewBinding implements Unbinder {
  private SupplierListFragment target;

  public SupplierListFragment_ViewBinding(SupplierListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.ll_noDataView, "field 'noDataView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SupplierListFragment target = this.target;
    // Nulling target first means a second unbind throws here rather than clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.noDataView = null;
  }
}
