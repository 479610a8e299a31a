/*
 * Binds SUserNoticeListFragment's recycler view and swipe layout fields to views found by id under
 * the given root, and nulls them on unbind. Utils.findRequiredViewAsType throws if a required view
 * is missing or of the wrong type.
 */
package com.calvebex.yilaiqueck.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class SUserNoticeListFragment_ViewBinding implements Unbinder {
  private SUserNoticeListFragment target;

  public SUserNoticeListFragment_ViewBinding(SUserNoticeListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SUserNoticeListFragment target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeLayout = null;
  }
}
