/*
 * Connects DaiPeiHuoAztivity's fields to the views with matching ids under a root view, and sends
 * clicks on tv_change, the back button and tv_all to the activity's onClick through ButterKnife's
 * debouncing listener. tv_all and the back button are used only as click sources and have no
 * fields. unbind clears the activity's view fields and detaches all three listeners, and it can
 * run only once.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class DaiPeiHuoAztivity_ViewBinding implements Unbinder {
  private DaiPeiHuoAztivity target;

  /**
   * These are kept only so that unbind can detach the click listeners.
   */
  private View tvChangeView;

  private View imgDefaultReturnView;

  private View tvAllView;

  /**
   * With no root given, ids are looked up across the activity window's decor view.
   */
  public DaiPeiHuoAztivity_ViewBinding(DaiPeiHuoAztivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaiPeiHuoAztivity_ViewBinding(final DaiPeiHuoAztivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // tv_change is both a field, whose label the activity rewrites, and a click source.
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    imgDefaultReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_all is bound only for its click, which opens the summary page.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DaiPeiHuoAztivity target = this.target;
    // A second unbind call throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.txtDefaultTitle = null;
    target.tvNum = null;
    target.tvChange = null;
    target.ll = null;
    target.swipeLayout = null;

    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
  }
}
