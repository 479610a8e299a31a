/*
 * Wires a DiscussGoodsActivity to its layout. The constructor looks up four views by id and stores
 * them in the activity's fields, then attaches debounced click listeners to three more views, all
 * forwarding to the activity's onViewClicked. unbind reverses both steps and works only once per
 * binding; a second call throws.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.calvebex.yilaiqueck.R;

public class DiscussGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the binding as spent.
   */
  private DiscussGoodsActivity target;

  /**
   * The three clickable views are kept only so that unbind can detach their listeners.
   */
  private View imgDefaultReturn;

  private View llChoose;

  private View tvAdd;

  public DiscussGoodsActivity_ViewBinding(DiscussGoodsActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DiscussGoodsActivity_ViewBinding(final DiscussGoodsActivity target, View source) {
    this.target = target;

    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    target.describe_score = Utils.findRequiredViewAsType(source, R.id.describe_score, "field 'describe_score'", SimpleRatingBar.class);
    View view;
    // Each click view gets its own listener, but all three call the same handler, which tells them
    // apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onViewClicked'");
    imgDefaultReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose, "method 'onViewClicked'");
    llChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiscussGoodsActivity target = this.target;
    // The target is copied into a local first, so its fields can still be cleared after
    // this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.rv = null;
    target.etMsg = null;
    target.describe_score = null;

    imgDefaultReturn.setOnClickListener(null);
    imgDefaultReturn = null;
    llChoose.setOnClickListener(null);
    llChoose = null;
    tvAdd.setOnClickListener(null);
    tvAdd = null;
  }
}
