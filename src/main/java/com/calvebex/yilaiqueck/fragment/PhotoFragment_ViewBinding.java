/*
 * Wires PhotoFragment's three views by id and clears them again. The constructor looks up
 * iv_photo, jz_video and iv_download in the source view and assigns them to the fragment's fields,
 * and unbind nulls those same fields once.
 */
package com.calvebex.yilaiqueck.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.widget.MyJzvdStd;

/** Hand-written ButterKnife binding for PhotoFragment (the annotation processor does not run). */
public class PhotoFragment_ViewBinding implements Unbinder {
    private PhotoFragment target;

    @UiThread
    public PhotoFragment_ViewBinding(PhotoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view is not of
        // the given class; the quoted text names the field in that error.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", PhotoView.class);
        target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", MyJzvdStd.class);
        target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPhoto = null;
        target.jzVideo = null;
        target.ivDownload = null;
    }
}
