/*
 * Binds DaiPeiHuoAllAztivity's fields to the views with the matching ids under a root view, and
 * routes clicks on the begin date, end date and back button to the activity's onClick. The click
 * handlers use ButterKnife's DebouncingOnClickListener. unbind undoes the binding: it nulls the
 * activity's view fields and removes the three click listeners.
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
import com.calvebex.yilaiqueck.widget.ListViewHeight;

public class DaiPeiHuoAllAztivity_ViewBinding implements Unbinder {
  private DaiPeiHuoAllAztivity target;

  /**
   * References to the clickable views are kept only so that unbind can remove their listeners
   * later.
   */
  private View tvBeginView;

  private View tvEndView;

  private View imgDefaultReturnView;

  /**
   * When no root is given, the activity window's decor view is used, so every id is looked up
   * across the whole layout.
   */
  public DaiPeiHuoAllAztivity_ViewBinding(DaiPeiHuoAllAztivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaiPeiHuoAllAztivity_ViewBinding(final DaiPeiHuoAllAztivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the id is missing or has the wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListViewHeight.class);
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // tv_begin serves both as a field and as a click source, so the same view is cast into the
    // field and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_begin, "field 'tvBegin' and method 'onClick'");
    target.tvBegin = Utils.castView(view, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    tvBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onClick'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    tvEndView = view;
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
  }

  @Override
  public void unbind() {
    DaiPeiHuoAllAztivity target = this.target;
    // Throws if unbind is called a second time, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the activity's null check on swipeLayout matter for
    // responses that arrive late.
    target.mRecyclerView = null;
    target.mListView = null;
    target.txtDefaultTitle = null;
    target.tvNum = null;
    target.tvBegin = null;
    target.tvEnd = null;
    target.ll = null;
    target.swipeLayout = null;

    tvBeginView.setOnClickListener(null);
    tvBeginView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
  }
}
