/*
 * Binds the views of the sell-list screen onto fields of a SellListActivity and routes every
 * clickable view to that activity's single onViewClicked(View) method. The constructor finds each
 * view by id in a source view tree and assigns it to the activity. It also keeps its own reference
 * to each of the ten views that gets a click listener, so that unbind can detach those listeners
 * later. unbind clears the activity's fields and the listeners. It may be called only once per
 * binding.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.calvebex.yilaiqueck.R;

public class SellListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and uses that null to refuse a second unbind.
   */
  private SellListActivity target;

  /**
   * Views that carry click listeners, kept so unbind can remove them. Four of them (the back
   * image, clean, the plain view and sure) have no field on the activity and are reachable only
   * here.
   */
  private View txtDefaultImgView;
  private View tvEndView;
  private View tvBeginView;
  private View tvType0View;
  private View tvType1View;
  private View tvType2View;
  private View imgDefaultReturnView;
  private View tvCleanView;
  private View viewClick;
  private View tvSureView;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole window and the activity's
   * layout must already be set.
   */
  public SellListActivity_ViewBinding(SellListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellListActivity_ViewBinding(final SellListActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws if the id is missing or the view is not a TextView; the
    // quoted text names the field in that error.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    // Found and cast in two steps because the same view is both stored in a field and given a
    // listener; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.txt_default_img, "field 'txtDefaultImg' and method 'onViewClicked'");
    target.txtDefaultImg = Utils.castView(view, R.id.txt_default_img, "field 'txtDefaultImg'", ImageView.class);
    txtDefaultImgView = view;
    // The debouncing listener drops clicks that arrive in quick succession, and every bound view
    // forwards to the same onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tran_tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin, "field 'tvBegin' and method 'onViewClicked'");
    target.tvBegin = Utils.castView(view, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    tvBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type0, "field 'tvType0' and method 'onViewClicked'");
    target.tvType0 = Utils.castView(view, R.id.tv_type0, "field 'tvType0'", TextView.class);
    tvType0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type1, "field 'tvType1' and method 'onViewClicked'");
    target.tvType1 = Utils.castView(view, R.id.tv_type1, "field 'tvType1'", TextView.class);
    tvType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type2, "field 'tvType2' and method 'onViewClicked'");
    target.tvType2 = Utils.castView(view, R.id.tv_type2, "field 'tvType2'", TextView.class);
    tvType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two RecyclerViews are bound as fields only; no click handling is attached here.
    target.rvKH = Utils.findRequiredViewAsType(source, R.id.rv_kh, "field 'rvKH'", RecyclerView.class);
    target.rvKDR = Utils.findRequiredViewAsType(source, R.id.rv_kdr, "field 'rvKDR'", RecyclerView.class);
    // Bound only for its click, so nothing is written to the activity.
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onViewClicked'");
    imgDefaultReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "method 'onViewClicked'");
    tvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id "view" is kept in viewClick so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.view, "method 'onViewClicked'");
    viewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellListActivity target = this.target;
    // A second unbind, or one after the constructor failed to set target, throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so a later call fails at the guard even if a step below
    // throws.
    this.target = null;

    target.txtDefaultTitle = null;
    target.txtDefaultImg = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llShow = null;
    target.tvEnd = null;
    target.tvBegin = null;
    target.tvType0 = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.rvKH = null;
    target.rvKDR = null;

    // Removing the listeners drops the references from the views to the anonymous listeners, which
    // hold the activity.
    txtDefaultImgView.setOnClickListener(null);
    txtDefaultImgView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    tvBeginView.setOnClickListener(null);
    tvBeginView = null;
    tvType0View.setOnClickListener(null);
    tvType0View = null;
    tvType1View.setOnClickListener(null);
    tvType1View = null;
    tvType2View.setOnClickListener(null);
    tvType2View = null;
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
    viewClick.setOnClickListener(null);
    viewClick = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
