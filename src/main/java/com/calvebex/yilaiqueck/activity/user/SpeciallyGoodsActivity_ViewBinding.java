/*
 * Connects the views of a SpeciallyGoodsActivity to its fields and click handler, and disconnects
 * them again. The constructor looks up five views by id and assigns them to the activity's fields.
 * It then attaches listeners to the back and cart views, and both listeners forward to
 * target.onClick. unbind clears all of this and can succeed only once.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class SpeciallyGoodsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private SpeciallyGoodsActivity target;

  /**
   * This field and the next keep the two clickable views so that unbind can remove their
   * listeners.
   */
  private View view7f08012f;

  private View view7f0802c8;

  public SpeciallyGoodsActivity_ViewBinding(SpeciallyGoodsActivity target) {
    // Binds against the window's decor view, so each id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SpeciallyGoodsActivity_ViewBinding(final SpeciallyGoodsActivity target, View source) {
    this.target = target;

    View view;

    // Throws if no view with this id exists or if it has a different type; the quoted text names
    // the field for that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_GoodsNum, "field 'tvGoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onClick'");
    view7f08012f = view;
    // Each click that this listener accepts is passed to target.onClick, where the view id chooses
    // the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_Cart, "method 'onClick'");
    view7f0802c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpeciallyGoodsActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.ivImg = null;
    target.tvDesc = null;
    target.tvGoodsNum = null;

    // Removing the listeners also releases the anonymous listeners, which hold a reference to the
    // activity.
    view7f08012f.setOnClickListener(null);
    view7f08012f = null;
    view7f0802c8.setOnClickListener(null);
    view7f0802c8 = null;
  }
}
