/*
 * Butter Knife binder that looks up the four views of PhotoPlayFragment2 in the inflated layout
 * and assigns them to its fields, then clears them again on unbind.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.widget.NoScrollViewPager;

public class PhotoPlayFragment2_ViewBinding implements Unbinder {
  private PhotoPlayFragment2 target;

  /**
   * Each lookup throws if the id is absent or the view has another type, so the layout must
   * contain all four views.
   */
  public PhotoPlayFragment2_ViewBinding(PhotoPlayFragment2 target, View source) {
    this.target = target;

    target.nsvpPhoto = Utils.findRequiredViewAsType(source, R.id.nsvp_photo, "field 'nsvpPhoto'", NoScrollViewPager.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PhotoPlayFragment2 target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvpPhoto = null;
    target.tvIndex = null;
    target.tvColor = null;
    target.rlRoot = null;
  }
}
