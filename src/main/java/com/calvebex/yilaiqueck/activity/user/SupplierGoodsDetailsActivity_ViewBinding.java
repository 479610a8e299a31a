/*
 * Connects the detail activity's view fields to views found by id under a root view, and sends
 * clicks on eighteen of those views to the activity's single onClick method. The constructor looks
 * up every view in order. Each required lookup throws if the id is missing or the view has the
 * wrong type, so one mismatch between layout and fields stops the whole binding. Each clickable
 * view is also kept in a field of this class, so unbind can later remove its listener. unbind
 * nulls the activity's fields, then removes the listeners, and may be called only once per
 * binding.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

/**
 * One instance serves one activity instance: it is created after the layout is in place and
 * unbound when its views are no longer used.
 */
public class SupplierGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind, so the null check there is what makes a second unbind call throw
   * instead of silently repeating.
   */
  private SupplierGoodsDetailsActivity target;

  /**
   * These View fields exist only so unbind can detach listeners. Five of them (return, share,
   * delete, sub title, sell) have no matching activity field, so these are the only references to
   * those views.
   */
  private View tvUpView;

  private View image1View;

  private View image2View;

  private View image3View;

  private View image4View;

  private View image5View;

  private View image6View;

  private View image7View;

  private View image8View;

  private View image9View;

  private View tvEditView;

  private View tvPandianView;

  private View ivVideoView;

  private View imgDefaultReturnView;

  private View tvShareView;

  private View tvDeleteView;

  private View txtDefaultSubView;

  private View tvSellView;

  public SupplierGoodsDetailsActivity_ViewBinding(SupplierGoodsDetailsActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity
    // window. Call it only after the content view is set; otherwise the required lookups below
    // find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierGoodsDetailsActivity_ViewBinding(final SupplierGoodsDetailsActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for every clickable view, holding the untyped View so it can be
    // stored and given a listener after the typed cast.
    View view;
    // findRequiredViewAsType finds and casts in one step. The quoted text is used only in the
    // exception message when the id is absent or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    target.tvMoneys = Utils.findRequiredViewAsType(source, R.id.tv_moneys, "field 'tvMoneys'", TextView.class);
    target.tvAverage = Utils.findRequiredViewAsType(source, R.id.tv_average, "field 'tvAverage'", TextView.class);
    target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tv_labelName, "field 'tvLabelName'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvIsClass = Utils.findRequiredViewAsType(source, R.id.tv_isClass, "field 'tvIsClass'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tvName'", TextView.class);
    // Clickable views take two steps, find then castView, because the same untyped View is also
    // stored in tvUpView for unbind and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onClick'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    tvUpView = view;
    // DebouncingOnClickListener ignores a click that arrives before its reset has been posted back
    // to the main thread. A quick double tap on any of these views therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target.onClick, so the activity must tell views apart by
        // p0's id. Adding a click target here without a case there does nothing.
        target.onClick(p0);
      }
    });
    target.tvStorehouseName = Utils.findRequiredViewAsType(source, R.id.tv_storehouseName, "field 'tvStorehouseName'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tvOldPrice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    target.rvCkcc = Utils.findRequiredViewAsType(source, R.id.rv_ckcc, "field 'rvCkcc'", RecyclerView.class);
    // The nine image slots are each both a typed field and a click target. image1 to image9 must
    // all exist in the layout, even if the activity hides some of them.
    view = Utils.findRequiredView(source, R.id.image1, "field 'image1' and method 'onClick'");
    target.image1 = Utils.castView(view, R.id.image1, "field 'image1'", ImageView.class);
    image1View = view;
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
    // Third list in the layout, bound like rvTag and rvCkcc without a listener. Its adapter and
    // layout manager are up to the activity.
    target.rvSpec = Utils.findRequiredViewAsType(source, R.id.rv_Spec, "field 'rvSpec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onClick'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pandian, "field 'tv_pandian' and method 'onClick'");
    target.tv_pandian = Utils.castView(view, R.id.tv_pandian, "field 'tv_pandian'", TextView.class);
    tvPandianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field ivVideo is bound to R.id.video, not to an id built from the field name. Renaming
    // either side needs this line changed too.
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
    // From here on, views are bound for clicks only. The description string mentions only the
    // method, and no activity field is set.
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    imgDefaultReturnView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    tvDeleteView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_sell, "method 'onClick'");
    tvSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before doing anything else, so a second call
    // fails fast at the check above instead of clearing twice.
    SupplierGoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null. Code that runs after unbind and
    // touches them (late network callbacks, for example) gets a NullPointerException.
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvNums = null;
    target.tvMoneys = null;
    target.tvAverage = null;
    target.tvLabelName = null;
    target.tvWeight = null;
    target.tvState = null;
    target.tvIsClass = null;
    target.tvColor = null;
    target.tvSize = null;
    target.tvName = null;
    target.tvUp = null;
    target.tvStorehouseName = null;
    target.tvOldPrice = null;
    target.tvStock = null;
    target.tvContent = null;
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
    target.rvSpec = null;
    target.tv_edit = null;
    target.tv_pandian = null;
    target.ivVideo = null;
    target.llVideo = null;

    // Each listener's anonymous class holds the activity through the final target parameter.
    // Removing the listeners breaks the reference from the views back to the activity, and nulling
    // the fields drops this binding's hold on the views.
    tvUpView.setOnClickListener(null);
    tvUpView = null;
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
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvPandianView.setOnClickListener(null);
    tvPandianView = null;
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    txtDefaultSubView.setOnClickListener(null);
    txtDefaultSubView = null;
    tvSellView.setOnClickListener(null);
    tvSellView = null;
  }
}
