/*
 * Connects SingleContentActivity's title, content text and image fields to views under the given
 * root, and forwards return clicks to its onClick. The one-argument constructor uses the window's
 * decor view as that root. unbind clears the three fields, removes the click listener, and throws
 * if the bindings were already cleared.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class SingleContentActivity_ViewBinding implements Unbinder {
  private SingleContentActivity target;

  /**
   * Held only so unbind can detach the listener added in the constructor.
   */
  private View returnView;

  public SingleContentActivity_ViewBinding(SingleContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SingleContentActivity_ViewBinding(final SingleContentActivity target, View source) {
    this.target = target;

    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    returnView = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching onClick, which
    // finishes the activity for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SingleContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.tvContent = null;
    target.ivImg = null;

    returnView.setOnClickListener(null);
    returnView = null;
  }
}
