/*
 * Connects DesireFragment's fields and click handler to the views in its layout. The constructor
 * looks up each required view by id, casts it to the field's type and assigns it on target. For
 * the seven clickable ids it also installs a DebouncingOnClickListener that forwards to
 * target.onClick. Those views are kept in fields of this class so that unbind can detach the
 * listeners, null the fragment's fields and refuse a second call.
 */
package com.calvebex.yilaiqueck.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class DesireFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and the null value is how a second unbind is detected.
   */
  private DesireFragment target;

  /**
   * Each clickable view is kept here so unbind can remove its listener without looking it up
   * again.
   */
  private View tvTab1View;

  private View tvTab2View;

  private View tvTab3View;

  private View tvLType1View;

  private View tvLType2View;

  private View tvLType3View;

  /**
   * tv_add has no field on the fragment and is only referenced here.
   */
  private View tvAddView;

  public DesireFragment_ViewBinding(final DesireFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'rvTab'", RecyclerView.class);
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.like_rv, "field 'rvLike'", RecyclerView.class);
    // Clickable views are looked up and cast in two steps so the same View is stored on target,
    // kept here and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1' and method 'onClick'");
    target.tvTab1 = Utils.castView(view, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    tvTab1View = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick, which adds
    // its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2' and method 'onClick'");
    target.tvTab2 = Utils.castView(view, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    tvTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab3, "field 'tvTab3' and method 'onClick'");
    target.tvTab3 = Utils.castView(view, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    tvTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lType1, "field 'tvLType1' and method 'onClick'");
    target.tvLType1 = Utils.castView(view, R.id.tv_lType1, "field 'tvLType1'", TextView.class);
    tvLType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lType2, "field 'tvLType2' and method 'onClick'");
    target.tvLType2 = Utils.castView(view, R.id.tv_lType2, "field 'tvLType2'", TextView.class);
    tvLType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Non-clickable views need only the combined lookup and cast.
    target.tvCardAddres = Utils.findRequiredViewAsType(source, R.id.tv_card_addres, "field 'tvCardAddres'", TextView.class);
    target.tvCardZPrice = Utils.findRequiredViewAsType(source, R.id.tv_card_z_price, "field 'tvCardZPrice'", TextView.class);
    target.tvCardCount = Utils.findRequiredViewAsType(source, R.id.tv_card_count, "field 'tvCardCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lType3, "field 'tvLType3' and method 'onClick'");
    target.tvLType3 = Utils.castView(view, R.id.tv_lType3, "field 'tvLType3'", TextView.class);
    tvLType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTab1 = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'ivTab1'", ImageView.class);
    target.ivTab2 = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'ivTab2'", ImageView.class);
    target.ivTab3 = Utils.findRequiredViewAsType(source, R.id.iv_tab3, "field 'ivTab3'", ImageView.class);
    target.rlNoCard = Utils.findRequiredViewAsType(source, R.id.rl_no_card, "field 'rlNoCard'", RelativeLayout.class);
    target.rlHasCard = Utils.findRequiredViewAsType(source, R.id.rl_has_card, "field 'rlHasCard'", LinearLayout.class);
    // tv_add is bound only to the click method, with no field assignment.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DesireFragment target = this.target;
    // A second unbind throws instead of failing on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field on the fragment is nulled, so it holds no views after unbinding.
    target.swipeLayout = null;
    target.rvTab = null;
    target.rvLike = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;
    target.tvLType1 = null;
    target.tvLType2 = null;
    target.tvCardAddres = null;
    target.tvCardZPrice = null;
    target.tvCardCount = null;
    target.tvLType3 = null;
    target.ivTab1 = null;
    target.ivTab2 = null;
    target.ivTab3 = null;
    target.rlNoCard = null;
    target.rlHasCard = null;

    // For each clickable view, the listener is removed first and then the reference is dropped.
    tvTab1View.setOnClickListener(null);
    tvTab1View = null;
    tvTab2View.setOnClickListener(null);
    tvTab2View = null;
    tvTab3View.setOnClickListener(null);
    tvTab3View = null;
    tvLType1View.setOnClickListener(null);
    tvLType1View = null;
    tvLType2View.setOnClickListener(null);
    tvLType2View = null;
    tvLType3View.setOnClickListener(null);
    tvLType3View = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
