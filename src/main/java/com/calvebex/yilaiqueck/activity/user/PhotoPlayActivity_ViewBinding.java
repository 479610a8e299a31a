/*
 * Connects PhotoPlayActivity's pager, index label, caption label and root frame to their views,
 * with no click handling. unbind nulls the same four fields and may run only once.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.widget.NoScrollViewPager;

/** Hand-written ButterKnife binding for PhotoPlayActivity (the views of activity_photo_play). */
public class PhotoPlayActivity_ViewBinding implements Unbinder {
    private PhotoPlayActivity target;

    public PhotoPlayActivity_ViewBinding(PhotoPlayActivity target) {
        // Searches the decor view, so the activity's content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PhotoPlayActivity_ViewBinding(PhotoPlayActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view is of another type, so the layout
        // must include all four.
        target.nsvpPhoto = Utils.findRequiredViewAsType(source, R.id.nsvp_photo, "field 'nsvpPhoto'", NoScrollViewPager.class);
        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
        target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        PhotoPlayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.nsvpPhoto = null;
        target.tvIndex = null;
        target.tvColor = null;
        target.rlRoot = null;
    }
}
