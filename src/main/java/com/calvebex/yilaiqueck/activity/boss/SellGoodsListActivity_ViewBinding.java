/*
 * Connects SellGoodsListActivity to its layout. The constructor looks up each required view by id
 * and stores typed views in the activity's fields. It attaches a debounced click listener to
 * thirteen views, and each of those listeners forwards the click to the activity's single
 * onClick(View) method. Each clickable view is also kept in a private field here so unbind() can
 * reach it later. unbind() may run once, after construction: it clears the activity's view fields
 * and detaches every listener, so the views no longer hold the activity through the anonymous
 * listeners.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class SellGoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and a null value is how a second unbind() call is detected.
   */
  private SellGoodsListActivity target;

  /**
   * References to the clickable views, held so unbind() can remove their listeners. Seven of them,
   * from imgDefaultReturnView on, have no matching field on the activity, so this object keeps the
   * only reference to them.
   */
  private View tvSeeView;

  private View tvIsClass0View;

  private View tvIsClass1View;

  private View tvIsClass2View;

  private View tvIsClass3View;

  private View txtDefaultImgView;

  private View imgDefaultReturnView;

  private View tvAddView;

  private View llFlView;

  private View llLxView;

  private View tvSureView;

  private View tvCleanView;

  private View overlayView;

  /**
   * Binds against the activity window's decor view, so every id is searched in the whole window's
   * view tree. The activity's content must already be set, or the required lookups throw.
   */
  public SellGoodsListActivity_ViewBinding(SellGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing, and a typed lookup also throws if the view is not of
   * the expected class. The quoted description only appears in that error message. A throw aborts
   * midway, so fields bound before it stay set and later ones stay null.
   */
  public SellGoodsListActivity_ViewBinding(final SellGoodsListActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view before it is cast and stored.
    View view;
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // A clickable view is first found untyped so the same View can be cast for the field,
    // remembered for unbind() and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_see, "field 'tvSee' and method 'onClick'");
    target.tvSee = Utils.castView(view, R.id.tv_see, "field 'tvSee'", TextView.class);
    tvSeeView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread. That flag is shared by all such listeners, so a fast double tap,
    // even across two of these views, reaches onClick once. The activity tells the sources apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLx = Utils.findRequiredViewAsType(source, R.id.tv_lx, "field 'tvLx'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.ll_noDataView, "field 'noDataView'", LinearLayout.class);
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_isClass0, "field 'tvIsClass0' and method 'onClick'");
    target.tvIsClass0 = Utils.castView(view, R.id.tv_isClass0, "field 'tvIsClass0'", TextView.class);
    tvIsClass0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_isClass1, "field 'tvIsClass1' and method 'onClick'");
    target.tvIsClass1 = Utils.castView(view, R.id.tv_isClass1, "field 'tvIsClass1'", TextView.class);
    tvIsClass1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_isClass2, "field 'tvIsClass2' and method 'onClick'");
    target.tvIsClass2 = Utils.castView(view, R.id.tv_isClass2, "field 'tvIsClass2'", TextView.class);
    tvIsClass2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_isClass3, "field 'tvIsClass3' and method 'onClick'");
    target.tvIsClass3 = Utils.castView(view, R.id.tv_isClass3, "field 'tvIsClass3'", TextView.class);
    tvIsClass3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etStock1 = Utils.findRequiredViewAsType(source, R.id.et_stock1, "field 'etStock1'", EditText.class);
    target.etStock2 = Utils.findRequiredViewAsType(source, R.id.et_stock2, "field 'etStock2'", EditText.class);
    // The field names etPrice1 and etPrice2 map to ids ed_price1 and ed_price2, so a rename on
    // either side must keep this pairing.
    target.etPrice1 = Utils.findRequiredViewAsType(source, R.id.ed_price1, "field 'etPrice1'", EditText.class);
    target.etPrice2 = Utils.findRequiredViewAsType(source, R.id.ed_price2, "field 'etPrice2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_default_img, "field 'txtDefaultImg' and method 'onClick'");
    target.txtDefaultImg = Utils.castView(view, R.id.txt_default_img, "field 'txtDefaultImg'", ImageView.class);
    txtDefaultImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rvTab binds to id rv_tag and rvTwoTab to rv_tag_two. Field and id names differ, so search by
    // id when editing the layout.
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTab'", RecyclerView.class);
    target.rvTwoTab = Utils.findRequiredViewAsType(source, R.id.rv_tag_two, "field 'rvTwoTab'", RecyclerView.class);
    // From here on, views are bound for clicks only, and the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    imgDefaultReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fl, "method 'onClick'");
    llFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lx, "method 'onClick'");
    llLxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "method 'onClick'");
    tvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id "view" is stored as overlayView, and its clicks go to the same onClick as
    // the buttons.
    view = Utils.findRequiredView(source, R.id.view, "method 'onClick'");
    overlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes a repeated call fail fast with
    // IllegalStateException instead of touching cleared fields.
    SellGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it holds no views after unbinding. Any later use of
    // them in the activity will see null.
    target.txtDefaultTitle = null;
    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.tvState = null;
    target.tvSee = null;
    target.tvLx = null;
    target.noDataView = null;
    target.llShow = null;
    target.tvIsClass0 = null;
    target.tvIsClass1 = null;
    target.tvIsClass2 = null;
    target.tvIsClass3 = null;
    target.etStock1 = null;
    target.etStock2 = null;
    target.etPrice1 = null;
    target.etPrice2 = null;
    target.txtDefaultImg = null;
    target.rvTab = null;
    target.rvTwoTab = null;

    // Removing each listener breaks the path from the view back to the activity captured by the
    // anonymous class. This object then drops its own reference to the view.
    tvSeeView.setOnClickListener(null);
    tvSeeView = null;
    tvIsClass0View.setOnClickListener(null);
    tvIsClass0View = null;
    tvIsClass1View.setOnClickListener(null);
    tvIsClass1View = null;
    tvIsClass2View.setOnClickListener(null);
    tvIsClass2View = null;
    tvIsClass3View.setOnClickListener(null);
    tvIsClass3View = null;
    txtDefaultImgView.setOnClickListener(null);
    txtDefaultImgView = null;
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    llFlView.setOnClickListener(null);
    llFlView = null;
    llLxView.setOnClickListener(null);
    llLxView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
    overlayView.setOnClickListener(null);
    overlayView = null;
  }
}
