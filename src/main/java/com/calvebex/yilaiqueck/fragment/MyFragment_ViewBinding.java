/*
 * Connects MyFragment to its inflated layout and disconnects it again. The constructor looks up
 * each required view by id, fills the fragment's nine view fields and puts a
 * DebouncingOnClickListener on nine clickable rows, each forwarding to target.onClick. The
 * clickable views are also kept in private fields so that unbind can remove their listeners.
 * unbind clears target first, so the binding can be released only once.
 */
package com.calvebex.yilaiqueck.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as released.
   */
  private MyFragment target;

  /**
   * The nine view fields below hold only the clickable rows, so unbind can reach them after the
   * fragment fields are nulled.
   */
  private View viewLl9;

  private View viewLl1;

  private View viewLl2;

  private View viewLl3;

  private View viewLl4;

  private View viewLl5;

  private View viewLl6;

  private View viewLl7;

  private View viewLlUserInfo;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error that ButterKnife raises when the id is absent
    // or the view has the wrong type.
    target.imageTop = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'imageTop'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvNoticeNum = Utils.findRequiredViewAsType(source, R.id.tv_noticeNum, "field 'tvNoticeNum'", TextView.class);
    View view;
    // ll_9 is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.ll_9, "field 'll9' and method 'onClick'");
    target.ll9 = Utils.castView(view, R.id.ll_9, "field 'll9'", LinearLayout.class);
    viewLl9 = view;
    // The ButterKnife debouncing listener filters clicks before MyFragment.onClick applies its own
    // AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.llLogin1 = Utils.findRequiredViewAsType(source, R.id.ll_login1, "field 'llLogin1'", LinearLayout.class);
    target.llLogin2 = Utils.findRequiredViewAsType(source, R.id.ll_login2, "field 'llLogin2'", LinearLayout.class);
    target.llLogin3 = Utils.findRequiredViewAsType(source, R.id.ll_login3, "field 'llLogin3'", LinearLayout.class);
    // Rows ll_1 to ll_7 and ll_user_info have no field; they only forward clicks.
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onClick'");
    viewLl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onClick'");
    viewLl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'onClick'");
    viewLl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "method 'onClick'");
    viewLl4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5, "method 'onClick'");
    viewLl5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_6, "method 'onClick'");
    viewLl6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_7, "method 'onClick'");
    viewLl7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_info, "method 'onClick'");
    viewLlUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any repeat call.
    this.target = null;

    target.imageTop = null;
    target.tvName = null;
    target.tvVip = null;
    target.tvNoticeNum = null;
    target.ll9 = null;
    target.llLogin = null;
    target.llLogin1 = null;
    target.llLogin2 = null;
    target.llLogin3 = null;

    // Each anonymous listener captures target, so removing it stops the views from holding the
    // fragment.
    viewLl9.setOnClickListener(null);
    viewLl9 = null;
    viewLl1.setOnClickListener(null);
    viewLl1 = null;
    viewLl2.setOnClickListener(null);
    viewLl2 = null;
    viewLl3.setOnClickListener(null);
    viewLl3 = null;
    viewLl4.setOnClickListener(null);
    viewLl4 = null;
    viewLl5.setOnClickListener(null);
    viewLl5 = null;
    viewLl6.setOnClickListener(null);
    viewLl6 = null;
    viewLl7.setOnClickListener(null);
    viewLl7 = null;
    viewLlUserInfo.setOnClickListener(null);
    viewLlUserInfo = null;
  }
}
