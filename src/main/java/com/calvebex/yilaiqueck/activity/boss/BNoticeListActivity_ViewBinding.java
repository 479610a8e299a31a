/*
 * Binds the notice list activity's title, list, swipe layout and sub-title fields from a root
 * view, and sends clicks on the sub-title and the return icon to the activity's onClick. unbind
 * clears every field and listener it set and can run only once.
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

public class BNoticeListActivity_ViewBinding implements Unbinder {
  private BNoticeListActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View txtDefaultSubView;

  private View imgDefaultReturnView;

  public BNoticeListActivity_ViewBinding(BNoticeListActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BNoticeListActivity_ViewBinding(final BNoticeListActivity target, View source) {
    this.target = target;

    View view;
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // txt_default_sub is both a field and a click target, so it is looked up once, cast for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.txt_default_sub, "field 'txtDefaultSub' and method 'onClick'");
    target.txtDefaultSub = Utils.castView(view, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    txtDefaultSubView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, in addition to the activity's
    // own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The return icon has no field; it is looked up only to attach the click handler.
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
    BNoticeListActivity target = this.target;
    // A second unbind throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.txtDefaultSub = null;

    // Listeners are removed so the views stop referring to the activity after unbinding.
    txtDefaultSubView.setOnClickListener(null);
    txtDefaultSubView = null;
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
  }
}
