/*
 * Butter Knife binder that assigns the banner and save-button views of PhotoPlayFragment from the
 * given root and sets them back to null on unbind, so the fragment must not touch them afterwards.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.studyou.library.view.BannerLayout;

import com.calvebex.yilaiqueck.R;

public class PhotoPlayFragment_ViewBinding implements Unbinder {
  private PhotoPlayFragment target;

  public PhotoPlayFragment_ViewBinding(PhotoPlayFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoPlayFragment target = this.target;
    // Calling unbind twice throws, since the first call drops target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvSave = null;
  }
}
