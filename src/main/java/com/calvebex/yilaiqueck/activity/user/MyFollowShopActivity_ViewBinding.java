/*
 * Binds MyFollowShopActivity's title text, recycler list and swipe-refresh layout to views found
 * under a given root. Clicks on the return button go to the activity's onClick through a
 * debouncing listener. The constructor needs the activity's layout to be in place already, or the
 * required-view lookups fail. unbind reverses every assignment and works only once.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class MyFollowShopActivity_ViewBinding implements Unbinder {
  private MyFollowShopActivity target;

  private View imgDefaultReturnView;

  @UiThread
  public MyFollowShopActivity_ViewBinding(MyFollowShopActivity target) {
    // With only the activity given, the window's decor view is the root, so ids are searched
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowShopActivity_ViewBinding(final MyFollowShopActivity target, View source) {
    this.target = target;

    View view;
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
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
  @CallSuper
  public void unbind() {
    MyFollowShopActivity target = this.target;
    // this.target is nulled on the next line, so a second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.mRecyclerView = null;
    target.swipeLayout = null;

    // Removing the listener drops the anonymous listener's hold on the activity, and nulling the
    // field releases the view itself.
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
  }
}
