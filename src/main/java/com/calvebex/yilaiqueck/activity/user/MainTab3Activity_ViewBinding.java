/*
 * Connects MainTab3Activity's bound fields and back-button handler to views found under a root
 * view, and releases them again. The constructor looks up each required view by id and keeps the
 * back view so unbind can detach its listener. unbind clears the target's fields and may run only
 * once; a second call throws.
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

public class MainTab3Activity_ViewBinding implements Unbinder {
  private MainTab3Activity target;

  private View imgDefaultReturnView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  public MainTab3Activity_ViewBinding(MainTab3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainTab3Activity_ViewBinding(final MainTab3Activity target, View source) {
    this.target = target;

    View view;
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    imgDefaultReturnView = view;
    // The debouncing listener forwards the click to the activity's onClick, which handles the back
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainTab3Activity target = this.target;
    // target doubles as the already-unbound flag, which is why it is set to null straight after
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.mRecyclerView = null;
    target.swipeLayout = null;

    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
  }
}
