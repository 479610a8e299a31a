/*
 * Connects the two message rows in HomeMsgFragment's layout to its onClick, using debouncing click
 * listeners. The rows are kept so unbind can remove their listeners; a second unbind throws
 * IllegalStateException.
 */
package com.calvebex.yilaiqueck.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class HomeMsgFragment_ViewBinding implements Unbinder {
  private HomeMsgFragment target;

  /**
   * Neither row has a field on the fragment, so these references exist only for unbind.
   */
  private View rlSystemMsgView;

  private View rlUserMsgView;

  public HomeMsgFragment_ViewBinding(final HomeMsgFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_system_msg, "method 'onClick'");
    rlSystemMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_msg, "method 'onClick'");
    rlUserMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeMsgFragment target = this.target;
    // target being null marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    rlSystemMsgView.setOnClickListener(null);
    rlSystemMsgView = null;
    rlUserMsgView.setOnClickListener(null);
    rlUserMsgView = null;
  }
}
