/*
 * Wires LogisticActivity's view fields and click handling for Butterknife. The constructor looks
 * up each required view in the source view, assigns it to the activity's field, and routes clicks
 * on the three clickable views to the activity's onClick, keeping those views so unbind can detach
 * them. unbind clears every assigned field and listener and may run only once per binding.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class LogisticActivity_ViewBinding implements Unbinder {
  private LogisticActivity target;

  private View changeLogisticCodeView;

  private View changeLogisticsCompanyIdView;

  private View returnView;

  /**
   * Uses the window's decor view as the lookup root, so binding must happen after the activity's
   * content view is set.
   */
  public LogisticActivity_ViewBinding(LogisticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticActivity_ViewBinding(final LogisticActivity target, View source) {
    this.target = target;

    View view;
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.tvLogisticCode = Utils.findRequiredViewAsType(source, R.id.tv_logisticCode, "field 'tvLogisticCode'", TextView.class);
    target.tvLogisticsCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_logisticsCompanyName, "field 'tvLogisticsCompanyName'", TextView.class);
    target.tvDeliverTime = Utils.findRequiredViewAsType(source, R.id.tv_deliverTime, "field 'tvDeliverTime'", TextView.class);
    target.tvDeliverRemark = Utils.findRequiredViewAsType(source, R.id.tv_deliverRemark, "field 'tvDeliverRemark'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast to the field type,
    // stored and given the listener; the description string is used in the error when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_change_logisticCode, "field 'tvChangeLogisticCode' and method 'onClick'");
    target.tvChangeLogisticCode = Utils.castView(view, R.id.tv_change_logisticCode, "field 'tvChangeLogisticCode'", TextView.class);
    changeLogisticCodeView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick forwards the view to
    // onClick, which then applies its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_logisticsCompanyId, "field 'tvChangeLogisticsCompanyId' and method 'onClick'");
    target.tvChangeLogisticsCompanyId = Utils.castView(view, R.id.tv_change_logisticsCompanyId, "field 'tvChangeLogisticsCompanyId'", TextView.class);
    changeLogisticsCompanyIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'noDataView'", LinearLayout.class);
    // The back image has no field, only a click handler, so it is kept solely in returnView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogisticActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.tvLogisticCode = null;
    target.tvLogisticsCompanyName = null;
    target.tvDeliverTime = null;
    target.tvDeliverRemark = null;
    target.tvChangeLogisticCode = null;
    target.tvChangeLogisticsCompanyId = null;
    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.noDataView = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // activity.
    changeLogisticCodeView.setOnClickListener(null);
    changeLogisticCodeView = null;
    changeLogisticsCompanyIdView.setOnClickListener(null);
    changeLogisticsCompanyIdView = null;
    returnView.setOnClickListener(null);
    returnView = null;
  }
}
