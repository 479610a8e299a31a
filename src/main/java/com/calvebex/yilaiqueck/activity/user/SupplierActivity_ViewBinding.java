/*
 * Connects SupplierActivity's annotated fields and its onViewClicked handler to views in the
 * layout, and undoes this in unbind. The constructor looks up each id in the source view, assigns
 * the typed result to the activity's field, and gives ten clickable views a
 * DebouncingOnClickListener that forwards to onViewClicked. It keeps each clickable view in its
 * own field so unbind can detach those listeners later. unbind clears the activity's fields and
 * may run only once.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.calvebex.yilaiqueck.R;

public class SupplierActivity_ViewBinding implements Unbinder {
  private SupplierActivity target;

  /**
   * References kept only so unbind can remove each click listener; they are not exposed to the
   * activity.
   */
  private View viewLlShow;
  private View viewImgDefaultReturn;
  private View viewTvAdd;
  private View viewTvMsg;
  private View viewTxtDefaultImg;
  private View viewTvSet;
  private View viewTvHelp;
  private View viewLl1;
  private View viewLl2;
  private View viewLl3;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public SupplierActivity_ViewBinding(SupplierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired lookup throws with the quoted description when the id is missing or the view
   * has the wrong type, so a layout change that drops one of these ids fails here instead of later
   * with a null field.
   */
  public SupplierActivity_ViewBinding(final SupplierActivity target, View source) {
    this.target = target;

    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvShelves = Utils.findRequiredViewAsType(source, R.id.tv_shelves, "field 'tvShelves'", TextView.class);
    target.tvNotShelves = Utils.findRequiredViewAsType(source, R.id.tv_notShelves, "field 'tvNotShelves'", TextView.class);
    target.tvTakedown = Utils.findRequiredViewAsType(source, R.id.tv_takedown, "field 'tvTakedown'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tran_tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // ll_show is both a bound field and a click target, so it is found once as a plain View and
    // then cast to RelativeLayout for the field.
    View view = Utils.findRequiredView(source, R.id.ll_show, "field 'llShow' and method 'onViewClicked'");
    target.llShow = Utils.castView(view, R.id.ll_show, "field 'llShow'", RelativeLayout.class);
    viewLlShow = view;
    // The debouncing listener filters rapid repeat clicks before they reach onViewClicked, on top
    // of the AntiShake check in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining nine views have no field in the activity; they are looked up only to attach
    // the shared click handler.
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onViewClicked'");
    viewImgDefaultReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg, "method 'onViewClicked'");
    viewTvMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_default_img, "method 'onViewClicked'");
    viewTxtDefaultImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'onViewClicked'");
    viewTvSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    viewTvHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onViewClicked'");
    viewLl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onViewClicked'");
    viewLl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every listener forwards to the same onViewClicked, which tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'onViewClicked'");
    viewLl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierActivity target = this.target;
    // A second call finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first is what makes a later unbind call fail.
    this.target = null;

    // Nulls the activity's view fields so they stop holding the layout after unbinding; any use of
    // them afterwards throws a NullPointerException.
    target.txtDefaultTitle = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.tvShelves = null;
    target.tvNotShelves = null;
    target.tvTakedown = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llShow = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    viewLlShow.setOnClickListener(null);
    viewLlShow = null;
    viewImgDefaultReturn.setOnClickListener(null);
    viewImgDefaultReturn = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewTvMsg.setOnClickListener(null);
    viewTvMsg = null;
    viewTxtDefaultImg.setOnClickListener(null);
    viewTxtDefaultImg = null;
    viewTvSet.setOnClickListener(null);
    viewTvSet = null;
    viewTvHelp.setOnClickListener(null);
    viewTvHelp = null;
    viewLl1.setOnClickListener(null);
    viewLl1 = null;
    viewLl2.setOnClickListener(null);
    viewLl2 = null;
    viewLl3.setOnClickListener(null);
    viewLl3 = null;
  }
}
