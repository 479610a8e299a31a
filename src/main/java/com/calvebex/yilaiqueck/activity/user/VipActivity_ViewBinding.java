/*
 * Binds VipActivity's title, grid and balance fields to views under a root view, and routes clicks
 * on the return and add views to onViewClicked through DebouncingOnClickListener. The two click
 * views are kept in fields so that unbind() can remove their listeners. unbind() then sets every
 * field to null and throws if it is called again.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  private View imgDefaultReturnView;

  private View tvAddView;

  public VipActivity_ViewBinding(VipActivity target) {
    // This form searches the activity's whole decor view, so the content view must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onViewClicked'");
    imgDefaultReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second unbind fails at the check above instead
    // of touching views already set to null.
    this.target = null;

    target.txtDefaultTitle = null;
    target.rv = null;
    target.tvBalance = null;

    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
