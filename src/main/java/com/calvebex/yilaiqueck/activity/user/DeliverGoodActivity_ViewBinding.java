/*
 * Connects DeliverGoodActivity's annotated fields and click handler to its inflated layout. The
 * constructor finds the five views, stores them in the activity's fields and routes clicks on four
 * of them through DebouncingOnClickListener to onViewClicked. It also keeps its own references to
 * the clicked views, so unbind can detach their listeners and clear the activity's fields.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class DeliverGoodActivity_ViewBinding implements Unbinder {
  private DeliverGoodActivity target;

  private View tvLogisticsCompanyNameView;

  private View imgDefaultReturnView;

  private View llChooseView;

  private View tvAddView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set before this
   * binding is created.
   */
  public DeliverGoodActivity_ViewBinding(DeliverGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliverGoodActivity_ViewBinding(final DeliverGoodActivity target, View source) {
    this.target = target;

    View view;
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    target.etLogisticCode = Utils.findRequiredViewAsType(source, R.id.et_logisticCode, "field 'etLogisticCode'", EditText.class);
    // The company name view is both a bound field and a click target, so it is looked up once,
    // cast for the field and also given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_logisticsCompanyName, "field 'tvLogisticsCompanyName' and method 'onViewClicked'");
    target.tvLogisticsCompanyName = Utils.castView(view, R.id.tv_logisticsCompanyName, "field 'tvLogisticsCompanyName'", TextView.class);
    tvLogisticsCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button, image picker row and submit button are not stored in the activity. They are
    // kept here only so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onViewClicked'");
    imgDefaultReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose, "method 'onViewClicked'");
    llChooseView = view;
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
    DeliverGoodActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call and checked here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.rv = null;
    target.etMsg = null;
    target.etLogisticCode = null;
    target.tvLogisticsCompanyName = null;

    // Removes each listener before dropping the reference, so the views no longer call back into
    // the activity after unbind.
    tvLogisticsCompanyNameView.setOnClickListener(null);
    tvLogisticsCompanyNameView = null;
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    llChooseView.setOnClickListener(null);
    llChooseView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
