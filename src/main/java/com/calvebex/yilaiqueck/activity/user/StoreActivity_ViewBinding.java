/*
 * Connects the views of a StoreActivity to its fields and click handler, and disconnects them
 * again. The constructor assigns the swipe layout, both RecyclerViews, and the name and address
 * text views. It then makes the back and phone views forward clicks to target.onClick. unbind
 * clears every assignment and listener and can succeed only once.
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

public class StoreActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind nulls it, which makes a repeated unbind throw.
   */
  private StoreActivity target;

  /**
   * This field and the next keep the back and phone views so that unbind can detach their
   * listeners.
   */
  private View view7f080157;

  private View view7f0804c2;

  public StoreActivity_ViewBinding(StoreActivity target) {
    // Looks up every id across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;

    // Throws when the id is missing or the view has another type; the quoted text names the field
    // in that error.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'rvTab'", RecyclerView.class);
    target.rvJU = Utils.findRequiredViewAsType(source, R.id.ju_rv, "field 'rvJU'", RecyclerView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvHouseName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f080157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel, "method 'onClick'");
    view7f0804c2 = view;
    // Forwards each accepted click to target.onClick, where the view id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.rvTab = null;
    target.rvJU = null;
    target.tvHouseName = null;
    target.tvAddress = null;

    // Detaching the listeners drops their references to the activity.
    view7f080157.setOnClickListener(null);
    view7f080157 = null;
    view7f0804c2.setOnClickListener(null);
    view7f0804c2 = null;
  }
}
