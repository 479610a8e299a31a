/*
 * Connects BHomeFragment to its inflated layout: the constructor looks up seven views into the
 * fragment's fields and wires seven clickable views to the fragment's single onClick, and unbind
 * reverses all of it. The binder keeps the target and the clickable views so unbind can clear
 * fields and detach listeners; unbind may run only once, after which the fragment holds no
 * references to these views.
 */
package com.calvebex.yilaiqueck.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class BHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private BHomeFragment target;

  /**
   * Each clickable view is kept only so unbind can remove its listener and drop the reference.
   */
  private View ivAdd;

  private View llTab5;

  private View llTab4;

  private View llTab3;

  private View llTab2;

  private View llTab1;

  private View ivSearch;

  public BHomeFragment_ViewBinding(final BHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type, so layout ids and field types must stay in step.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvWhole = Utils.findRequiredViewAsType(source, R.id.tv_whole, "field 'tvWhole'", TextView.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    target.tvSpecial = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tvSpecial'", TextView.class);
    target.tvMake = Utils.findRequiredViewAsType(source, R.id.tv_make, "field 'tvMake'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    ivAdd = view;
    // Every click listener forwards to the same target.onClick, so the fragment tells the seven
    // views apart only by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab5, "method 'onClick'");
    llTab5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab4, "method 'onClick'");
    llTab4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab3, "method 'onClick'");
    llTab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab2, "method 'onClick'");
    llTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab1, "method 'onClick'");
    llTab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    ivSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BHomeFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views once they are gone; fragment code
    // running after unbind sees null in these fields.
    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.tvWhole = null;
    target.tvWarning = null;
    target.tvSpecial = null;
    target.tvMake = null;
    target.tvStock = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls into
    // the fragment.
    ivAdd.setOnClickListener(null);
    ivAdd = null;
    llTab5.setOnClickListener(null);
    llTab5 = null;
    llTab4.setOnClickListener(null);
    llTab4 = null;
    llTab3.setOnClickListener(null);
    llTab3 = null;
    llTab2.setOnClickListener(null);
    llTab2 = null;
    llTab1.setOnClickListener(null);
    llTab1 = null;
    ivSearch.setOnClickListener(null);
    ivSearch = null;
  }
}
