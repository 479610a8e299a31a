/*
 * Butter Knife binding for the order detail activity. The constructor looks up each required view
 * by id under a root view, casts it, and stores it in the activity's fields. It then gives five
 * clickable views a debouncing listener that forwards to the activity's single onClick. unbind
 * reverses all of this and may run only once per binding: it nulls the activity fields, detaches
 * the listeners, and drops its own references.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.widget.ListViewHeight;

public class GoinDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared, which is how a second unbind
   * is detected.
   */
  private GoinDetailsActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled; three of them have no activity field at all.
   */
  private View viewTxtDefaultSub;

  private View viewImgDefaultReturn;

  private View viewTvAddRemark;

  private View viewTvShare;

  private View viewTvSave;

  @UiThread
  public GoinDetailsActivity_ViewBinding(GoinDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoinDetailsActivity_ViewBinding(final GoinDetailsActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, lookup fails with an exception; the
    // quoted description names the field in that message.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_statusName, "field 'tvStatusName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListViewHeight.class);
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    // This view is both a field and a click source, so it is found as a plain View, then cast for
    // the field, and the same instance is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.txt_default_sub, "field 'txtDefaultSub' and method 'onClick'");
    target.txtDefaultSub = Utils.castView(view, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    viewTxtDefaultSub = view;
    // The debouncing listener ignores further clicks until its posted reset runs on the main
    // thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    target.tvPreferentialMoney = Utils.findRequiredViewAsType(source, R.id.tv_PreferentialMoney, "field 'tvPreferentialMoney'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rvRemark = Utils.findRequiredViewAsType(source, R.id.rv_remark, "field 'rvRemark'", RecyclerView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    // Bound only for clicks; all five listeners call the same target.onClick, which has to tell
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    viewImgDefaultReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_remark, "method 'onClick'");
    viewTvAddRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoinDetailsActivity target = this.target;
    // A second unbind throws here instead of silently passing over already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.tvOrderNo = null;
    target.tvStatusName = null;
    target.tvCreateTime = null;
    target.listView = null;
    target.txtDefaultTitle = null;
    target.tvMoney = null;
    target.tvDay = null;
    target.txtDefaultSub = null;
    target.tvAllNum = null;
    target.tvPreferentialMoney = null;
    target.tvAmount = null;
    target.rvRemark = null;
    target.llShare = null;

    // Each listener captures the final target, so detaching them keeps the views from pinning the
    // activity.
    viewTxtDefaultSub.setOnClickListener(null);
    viewTxtDefaultSub = null;
    viewImgDefaultReturn.setOnClickListener(null);
    viewImgDefaultReturn = null;
    viewTvAddRemark.setOnClickListener(null);
    viewTvAddRemark = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
