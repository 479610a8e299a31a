/*
 * Binds BankCarkActivity's title, no-data text and list views from its window, and forwards clicks
 * on the return image to the activity's onClick, which closes the screen. unbind() clears those
 * fields and removes the listener; it works once and throws if called again.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class BankCarkActivity_ViewBinding implements Unbinder {
  private BankCarkActivity target;

  private View imgDefaultReturnView;

  public BankCarkActivity_ViewBinding(BankCarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankCarkActivity_ViewBinding(final BankCarkActivity target, View source) {
    this.target = target;

    View view;
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'rvTab'", RecyclerView.class);
    // The return image has no field in the activity, so its view is kept here only to let unbind
    // detach the listener.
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
    BankCarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.tvNoData = null;
    target.rvTab = null;

    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
  }
}
