/*
 * Binds the detail screen's views to its fields and routes four views' clicks to its onClick, then
 * undoes all of it in unbind. The one-argument constructor binds against the activity's decor
 * view. The two-argument one looks up each id in source and fails if a required view is missing or
 * has the wrong type. The four clicked views are kept in fields so that unbind can detach their
 * listeners, and unbind may be called only once.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class DaiPeiHuoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind clears it, which is how a second call is detected.
   */
  private DaiPeiHuoDetailsActivity target;

  /**
   * Kept only so that unbind can remove the click listener, as are the three view fields below.
   */
  private View tvUpView;

  private View tvEditView;

  private View returnView;

  private View kucunView;

  public DaiPeiHuoDetailsActivity_ViewBinding(DaiPeiHuoDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaiPeiHuoDetailsActivity_ViewBinding(final DaiPeiHuoDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name if the id is absent or the view has
    // another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.ll_state = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'll_state'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_lastTime, "field 'tv_lastTime'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
    target.tv_oneName = Utils.findRequiredViewAsType(source, R.id.tv_oneName, "field 'tv_oneName'", TextView.class);
    target.tv_stock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tv_stock'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_sellCount = Utils.findRequiredViewAsType(source, R.id.tv_sellCount, "field 'tv_sellCount'", TextView.class);
    target.tvIsClass = Utils.findRequiredViewAsType(source, R.id.tv_isClass, "field 'tvIsClass'", TextView.class);
    View view;
    // tv_up and tv_edit are both fields and click sources, so each view is found once, cast into
    // its field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tv_up' and method 'onClick'");
    target.tv_up = Utils.castView(view, R.id.tv_up, "field 'tv_up'", TextView.class);
    tvUpView = view;
    // The debouncing listener ignores taps that follow too soon after a handled one, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onClick'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_thumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'iv_thumb'", ImageView.class);
    // The return and kucun views only get a listener; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kucun, "method 'onClick'");
    kucunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DaiPeiHuoDetailsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.txtDefaultTitle = null;
    target.ll_state = null;
    target.tv_name = null;
    target.tv_lastTime = null;
    target.tv_state = null;
    target.tv_del = null;
    target.tv_oneName = null;
    target.tv_stock = null;
    target.tv_price = null;
    target.tv_num = null;
    target.tv_sellCount = null;
    target.tvIsClass = null;
    target.tv_up = null;
    target.tv_edit = null;
    target.iv_thumb = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    tvUpView.setOnClickListener(null);
    tvUpView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    returnView.setOnClickListener(null);
    returnView = null;
    kucunView.setOnClickListener(null);
    kucunView = null;
  }
}
