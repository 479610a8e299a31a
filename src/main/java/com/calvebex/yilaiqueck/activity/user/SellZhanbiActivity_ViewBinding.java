/*
 * Connects SellZhanbiActivity's annotated fields to views found by ID in the decor view or a given
 * root, and routes the return button's clicks to onClick through a debouncing listener that drops
 * rapid repeated taps. A missing view or a wrong view type makes construction throw. unbind clears
 * every bound field and the click listener, and a second unbind call throws because the target is
 * already null.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calvebex.yilaiqueck.R;

public class SellZhanbiActivity_ViewBinding implements Unbinder {
  private SellZhanbiActivity target;

  private View imgDefaultReturnView;

  public SellZhanbiActivity_ViewBinding(SellZhanbiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellZhanbiActivity_ViewBinding(final SellZhanbiActivity target, View source) {
    this.target = target;

    target.tabRv = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'tabRv'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.mCombinedChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mCombinedChart'", CombinedChart.class);
    View view;
    // The description string names the method that receives the click and appears in the error if
    // the view is missing.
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
    SellZhanbiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail through the null check above.
    this.target = null;

    target.tabRv = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.mCombinedChart = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
  }
}
