/*
 * Wires the activity's view fields and click handlers to views in its layout, and releases them
 * again. The constructor looks up each id under the given root and fails with a message naming the
 * field or method when a required view is missing. It points the five clickable views at the
 * activity's single onClick through debouncing listeners. unbind nulls the activity's fields and
 * the stored click views and removes their listeners. It can run once, and a second call throws.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.widget.ListViewHeight;

public class DaiPeiHuoDetails2Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a repeated unbind is detected.
   */
  private DaiPeiHuoDetails2Activity target;

  /**
   * The clickable views are stored so that unbind can remove their listeners later.
   */
  private View txtDefaultSubView;
  private View imgDefaultReturnView;
  private View tvAddRemarkView;
  private View tvShareView;
  private View tvSaveView;

  public DaiPeiHuoDetails2Activity_ViewBinding(DaiPeiHuoDetails2Activity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public DaiPeiHuoDetails2Activity_ViewBinding(final DaiPeiHuoDetails2Activity target,
      View source) {
    this.target = target;

    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_statusName, "field 'tvStatusName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListViewHeight.class);
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    // This view is both a bound field and a click source, so it is looked up once and then cast to
    // TextView.
    View view = Utils.findRequiredView(source, R.id.txt_default_sub, "field 'txtDefaultSub' and method 'onClick'");
    target.txtDefaultSub = Utils.castView(view, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    txtDefaultSubView = view;
    // Each listener forwards to the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rvRemark = Utils.findRequiredViewAsType(source, R.id.rv_remark, "field 'rvRemark'", RecyclerView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    imgDefaultReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_remark, "method 'onClick'");
    tvAddRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DaiPeiHuoDetails2Activity target = this.target;
    // Checking before clearing makes a second unbind fail loudly instead of dereferencing null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvStatusName = null;
    target.tvCreateTime = null;
    target.listView = null;
    target.txtDefaultTitle = null;
    target.txtDefaultSub = null;
    target.tvAllNum = null;
    target.tvAmount = null;
    target.rvRemark = null;
    target.llShare = null;

    // Removing the listeners stops later clicks from reaching an activity whose fields are already
    // null.
    txtDefaultSubView.setOnClickListener(null);
    txtDefaultSubView = null;
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    tvAddRemarkView.setOnClickListener(null);
    tvAddRemarkView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
