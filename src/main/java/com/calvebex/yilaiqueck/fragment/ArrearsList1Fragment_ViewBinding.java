/*
 * Binds the fragment's recycler view and swipe layout from the inflated layout, failing with an
 * exception if either id is missing or has the wrong type. unbind nulls both fields and the stored
 * target, so calling it twice throws IllegalStateException.
 */
package com.calvebex.yilaiqueck.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class ArrearsList1Fragment_ViewBinding implements Unbinder {
  private ArrearsList1Fragment target;

  public ArrearsList1Fragment_ViewBinding(ArrearsList1Fragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ArrearsList1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeLayout = null;
  }
}
