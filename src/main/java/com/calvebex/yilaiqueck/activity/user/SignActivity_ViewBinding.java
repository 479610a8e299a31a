/*
 * Wires SignActivity's views to its fields and click handler, and later undoes that wiring. The
 * constructor looks up each required view under the given root and assigns the five fields. It
 * gives five views a debouncing listener that forwards to target.onClick, and keeps those five
 * views so unbind can detach their listeners. unbind clears the fields and listeners and may run
 * only once.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  private View tvSignView;
  private View returnView;
  private View signDetailView;
  private View shareView;
  private View videoView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout.
   */
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    target.mTxtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'mTxtDefaultTitle'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvTodayScore = Utils.findRequiredViewAsType(source, R.id.tv_today_score, "field 'tvTodayScore'", TextView.class);
    // tv_sign is both a field and a click target, so it is found once, cast for the field, and
    // then reused for the listener.
    View view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onClick'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    tvSignView = view;
    // Each DebouncingOnClickListener passes the clicked view to the shared onClick, which then
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The other four views are only click targets, so each is stored in its own field just so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign_detail, "method 'onClick'");
    signDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "method 'onClick'");
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    // A second call finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtDefaultTitle = null;
    target.tvScore = null;
    target.tvTodayScore = null;
    target.tvSign = null;
    target.mRecyclerView = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    returnView.setOnClickListener(null);
    returnView = null;
    signDetailView.setOnClickListener(null);
    signDetailView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    videoView.setOnClickListener(null);
    videoView = null;
  }
}
