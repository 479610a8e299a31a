/*
 * Connects the after-sales activity to its layout for ButterKnife. The constructor finds the
 * title, image grid, message box and the two selector fields under a root view and stores them in
 * the activity. It also routes taps on five views to onViewClicked through debouncing listeners.
 * The two selector fields serve both as fields and as click targets, so each is looked up once and
 * then cast. unbind clears every field and listener it set, and may run only once.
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

public class UpdateAfterActivity_ViewBinding implements Unbinder {
  private UpdateAfterActivity target;

  private View tvFreightView;

  private View tvRefundTypeView;

  private View imgDefaultReturnView;

  private View llChooseView;

  private View tvAddView;

  public UpdateAfterActivity_ViewBinding(UpdateAfterActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateAfterActivity_ViewBinding(final UpdateAfterActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or has a different type, and the message names the field.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    View view;
    // One lookup serves both uses: the view is cast for the field and also kept here, so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_freight, "field 'tvFreight' and method 'onViewClicked'");
    target.tvFreight = Utils.castView(view, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    tvFreightView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // current click has been handled. onViewClicked adds its own AntiShake check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refundType, "field 'tvRefundType' and method 'onViewClicked'");
    target.tvRefundType = Utils.castView(view, R.id.tv_refundType, "field 'tvRefundType'", TextView.class);
    tvRefundTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    UpdateAfterActivity target = this.target;
    // A second call finds target already null and throws, so unbinding is one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.rv = null;
    target.etMsg = null;
    target.tvFreight = null;
    target.tvRefundType = null;

    // Detaching the listeners drops their references to the activity, and nulling the stored views
    // releases the views themselves.
    tvFreightView.setOnClickListener(null);
    tvFreightView = null;
    tvRefundTypeView.setOnClickListener(null);
    tvRefundTypeView = null;
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    llChooseView.setOnClickListener(null);
    llChooseView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
