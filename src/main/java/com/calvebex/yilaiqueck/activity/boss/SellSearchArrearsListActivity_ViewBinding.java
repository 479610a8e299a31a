/*
 * Binds the title, list and refresh-layout fields of SellSearchArrearsListActivity and wires the
 * back image to the activity's onClick method. unbind reverses both steps. It may run only once.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class SellSearchArrearsListActivity_ViewBinding implements Unbinder {
  private SellSearchArrearsListActivity target;

  private View imgDefaultReturnView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set.
   */
  public SellSearchArrearsListActivity_ViewBinding(SellSearchArrearsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellSearchArrearsListActivity_ViewBinding(final SellSearchArrearsListActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The back image is the only view given a listener, and it is held in imgDefaultReturnView so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    imgDefaultReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellSearchArrearsListActivity target = this.target;
    // A repeated unbind throws here, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.mRecyclerView = null;
    target.swipeLayout = null;

    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
  }
}
