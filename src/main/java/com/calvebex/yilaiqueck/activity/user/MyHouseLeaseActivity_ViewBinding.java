/*
 * Links MyHouseLeaseActivity's title, list and refresh-layout fields to their views by id and
 * sends clicks on the return image to onClick. unbind clears them, and it may run only once.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class MyHouseLeaseActivity_ViewBinding implements Unbinder {
  private MyHouseLeaseActivity target;

  private View imgDefaultReturn;

  /**
   * Uses the window's decor view as the root, so the layout must already be set when this is
   * called.
   */
  public MyHouseLeaseActivity_ViewBinding(MyHouseLeaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyHouseLeaseActivity_ViewBinding(final MyHouseLeaseActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has another view type.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'rvTab'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    imgDefaultReturn = view;
    // Clicks that come too soon after a previous one are dropped before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyHouseLeaseActivity target = this.target;
    // Throws when called a second time, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.rvTab = null;
    target.swipeLayout = null;

    // Clearing the listener releases the anonymous listener's hold on the activity.
    imgDefaultReturn.setOnClickListener(null);
    imgDefaultReturn = null;
  }
}
