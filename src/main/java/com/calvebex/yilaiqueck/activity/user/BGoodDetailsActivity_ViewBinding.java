/*
 * Connects the views of a goods-details screen layout to the activity's fields and to its single
 * click handler, and can undo that link later. The two-argument constructor looks up each id under
 * the given root view and stores the typed view in the matching activity field. For clickable
 * views it also installs a listener that forwards the click to the activity's onClick(View). The
 * View fields kept here exist only so unbind() can remove those listeners afterwards. Construction
 * must happen after the layout is inflated, and unbind() works once; a second call throws.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

/**
 * Holds the activity until unbind() clears it; a null target means the binding has already been
 * released.
 */
public class BGoodDetailsActivity_ViewBinding implements Unbinder {
  private BGoodDetailsActivity target;

  /**
   * One of sixteen views that get a click listener here. Each is kept only so unbind can detach
   * its listener, including the views that have no activity field.
   */
  private View image1View;

  private View image2View;

  private View image3View;

  private View image4View;

  private View image5View;

  private View image6View;

  private View image7View;

  private View image8View;

  private View image9View;

  private View tvAddView;

  private View ivVideoView;

  private View llNoVipView;

  private View imgDefaultReturnView;

  private View llShareView;

  private View llCollectView;

  private View txtDefaultSubView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window. Call this only after the content view is set, or the required lookups fail.
   */
  public BGoodDetailsActivity_ViewBinding(BGoodDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order, and the first missing id or wrong view type throws. Fields
   * assigned before that point stay set and the rest are left untouched. The description string
   * passed to each lookup only appears in that exception's message.
   */
  public BGoodDetailsActivity_ViewBinding(final BGoodDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, so a layout where txt_default_title is
    // not a TextView fails here rather than when the field is first used.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tvOldPrice'", TextView.class);
    target.rlOldPrice = Utils.findRequiredViewAsType(source, R.id.rl_oldPrice, "field 'rlOldPrice'", RelativeLayout.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tv_labelName, "field 'tvLabelName'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvIsClass = Utils.findRequiredViewAsType(source, R.id.tv_isClass, "field 'tvIsClass'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tvName'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    target.rvCkcc = Utils.findRequiredViewAsType(source, R.id.rv_ckcc, "field 'rvCkcc'", RecyclerView.class);
    // A view that is both a field and a click target is found once, then cast, recorded and given
    // a listener. The local view variable is reused for each of these steps.
    view = Utils.findRequiredView(source, R.id.image1, "field 'image1' and method 'onClick'");
    target.image1 = Utils.castView(view, R.id.image1, "field 'image1'", ImageView.class);
    image1View = view;
    // The debouncing listener ignores a click that arrives while a previous click is still being
    // handled, so a fast double tap on an image calls onClick only once. Every listener passes the
    // clicked view, and the activity has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image2, "field 'image2' and method 'onClick'");
    target.image2 = Utils.castView(view, R.id.image2, "field 'image2'", ImageView.class);
    image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image3, "field 'image3' and method 'onClick'");
    target.image3 = Utils.castView(view, R.id.image3, "field 'image3'", ImageView.class);
    image3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image4, "field 'image4' and method 'onClick'");
    target.image4 = Utils.castView(view, R.id.image4, "field 'image4'", ImageView.class);
    image4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image5, "field 'image5' and method 'onClick'");
    target.image5 = Utils.castView(view, R.id.image5, "field 'image5'", ImageView.class);
    image5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image6, "field 'image6' and method 'onClick'");
    target.image6 = Utils.castView(view, R.id.image6, "field 'image6'", ImageView.class);
    image6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image7, "field 'image7' and method 'onClick'");
    target.image7 = Utils.castView(view, R.id.image7, "field 'image7'", ImageView.class);
    image7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image8, "field 'image8' and method 'onClick'");
    target.image8 = Utils.castView(view, R.id.image8, "field 'image8'", ImageView.class);
    image8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image9, "field 'image9' and method 'onClick'");
    target.image9 = Utils.castView(view, R.id.image9, "field 'image9'", ImageView.class);
    image9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llImg2 = Utils.findRequiredViewAsType(source, R.id.ll_img2, "field 'llImg2'", LinearLayout.class);
    target.llImg3 = Utils.findRequiredViewAsType(source, R.id.ll_img3, "field 'llImg3'", LinearLayout.class);
    target.llStock = Utils.findRequiredViewAsType(source, R.id.ll_stock, "field 'llStock'", LinearLayout.class);
    target.rvSpec = Utils.findRequiredViewAsType(source, R.id.rv_Spec, "field 'rvSpec'", RecyclerView.class);
    target.ivIsExistCollection = Utils.findRequiredViewAsType(source, R.id.iv_isExistCollection, "field 'ivIsExistCollection'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_Add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_Add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIsVip = Utils.findRequiredViewAsType(source, R.id.tv_isVip, "field 'tvIsVip'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llHasDate = Utils.findRequiredViewAsType(source, R.id.ll_has_date, "field 'llHasDate'", LinearLayout.class);
    // The layout id video is bound to the field ivVideo, so renaming either the id or the field
    // means updating this mapping as well.
    view = Utils.findRequiredView(source, R.id.video, "field 'ivVideo' and method 'onClick'");
    target.ivVideo = Utils.castView(view, R.id.video, "field 'ivVideo'", ImageView.class);
    ivVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_vip, "field 'llNoVip' and method 'onClick'");
    target.llNoVip = Utils.castView(view, R.id.ll_no_vip, "field 'llNoVip'", LinearLayout.class);
    llNoVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These last four views have no activity field and are found only to install the click
    // forward. A missing id still throws here because the lookup is required.
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    imgDefaultReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Collect, "method 'onClick'");
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_default_sub, "method 'onClick'");
    txtDefaultSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears in two passes. First it nulls the activity's view fields, so the activity stops holding
   * the views. Then it clears each listener and stored view here, so the views stop holding the
   * activity through their listeners.
   */
  @Override
  public void unbind() {
    BGoodDetailsActivity target = this.target;
    // The first call nulls target, so a second unbind throws here instead of touching fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.rlOldPrice = null;
    target.tvNo = null;
    target.tvLabelName = null;
    target.tvWeight = null;
    target.tvIsClass = null;
    target.tvColor = null;
    target.tvSize = null;
    target.tvName = null;
    target.tvStock = null;
    target.rvTag = null;
    target.rvCkcc = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.image4 = null;
    target.image5 = null;
    target.image6 = null;
    target.image7 = null;
    target.image8 = null;
    target.image9 = null;
    target.llImg2 = null;
    target.llImg3 = null;
    target.llStock = null;
    target.rvSpec = null;
    target.ivIsExistCollection = null;
    target.tvAdd = null;
    target.tvIsVip = null;
    target.tvNoData = null;
    target.llHasDate = null;
    target.ivVideo = null;
    target.llVideo = null;
    target.llVip = null;
    target.llNoVip = null;

    // Each listener is set to null before the stored reference is dropped. On a binding whose
    // constructor completed, none of these fields is null, so the calls cannot fail.
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    image3View.setOnClickListener(null);
    image3View = null;
    image4View.setOnClickListener(null);
    image4View = null;
    image5View.setOnClickListener(null);
    image5View = null;
    image6View.setOnClickListener(null);
    image6View = null;
    image7View.setOnClickListener(null);
    image7View = null;
    image8View.setOnClickListener(null);
    image8View = null;
    image9View.setOnClickListener(null);
    image9View = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
    llNoVipView.setOnClickListener(null);
    llNoVipView = null;
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    txtDefaultSubView.setOnClickListener(null);
    txtDefaultSubView = null;
  }
}
