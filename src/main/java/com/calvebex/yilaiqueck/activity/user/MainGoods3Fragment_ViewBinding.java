/*
 * Binds the fragment's three view fields to views found by id in the layout, and routes clicks on
 * iv_choose to the fragment's onClick through a listener that drops rapid repeat taps. unbind
 * clears those fields and the listener, and throws if it is called a second time.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class MainGoods3Fragment_ViewBinding implements Unbinder {
  private MainGoods3Fragment target;

  /**
   * Holds the iv_choose view so unbind can detach its listener.
   */
  private View view2131231066;

  public MainGoods3Fragment_ViewBinding(final MainGoods3Fragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view has the wrong type, and the message names
    // the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_choose, "method 'onClick'");
    view2131231066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainGoods3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.rvTag = null;

    view2131231066.setOnClickListener(null);
    view2131231066 = null;
  }
}
