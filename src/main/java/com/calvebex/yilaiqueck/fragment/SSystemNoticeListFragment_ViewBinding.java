package com.calvebex.yilaiqueck.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

/**
 * Binds SSystemNoticeListFragment's list and swipe layout by id when constructed and nulls both
 * fields again on unbind.
 */
public class SSystemNoticeListFragment_ViewBinding implements Unbinder {
  private SSystemNoticeListFragment target;

  public SSystemNoticeListFragment_ViewBinding(SSystemNoticeListFragment target, View source) {
    this.target = target;

    // Throws if recycler_view is absent from source or is not a RecyclerView; the quoted text
    // names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SSystemNoticeListFragment target = this.target;
    // unbind works only once; a second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeLayout = null;
  }
}
