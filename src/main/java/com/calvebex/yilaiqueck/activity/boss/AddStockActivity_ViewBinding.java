/*
 * Connects AddStockActivity to its layout. The constructor looks up the title TextView and the
 * RecyclerView and stores them in the activity's fields. It also routes the return, add and set
 * views to the activity's onClick through debouncing listeners. unbind reverses this by clearing
 * those activity fields and detaching the three listeners. A null target marks that unbinding has
 * already happened.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class AddStockActivity_ViewBinding implements Unbinder {
  private AddStockActivity target;

  private View view7f08013f;

  private View view7f0803a3;

  private View view7f08048f;

  @UiThread
  public AddStockActivity_ViewBinding(AddStockActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStockActivity_ViewBinding(final AddStockActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field or method in the description string when
    // the id is missing or has the wrong view type.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view7f08013f = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    // DebouncingOnClickListener drops clicks that arrive too soon after another, so onClick is not
    // run twice by a quick double tap.
    view7f08013f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0803a3 = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    view7f0803a3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f08048f = Utils.findRequiredView(source, R.id.tv_set, "method 'onClick'");
    view7f08048f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStockActivity target = this.target;
    // A second unbind throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.rv = null;

    // Detaching listeners and dropping the view references means that neither the views nor the
    // activity are kept reachable through this binding.
    view7f08013f.setOnClickListener(null);
    view7f08013f = null;
    view7f0803a3.setOnClickListener(null);
    view7f0803a3 = null;
    view7f08048f.setOnClickListener(null);
    view7f08048f = null;
  }
}
