/*
 * Binds AboutActivity's title text to its field and routes the return image's clicks to its
 * onClick; unbind clears both and throws if called twice. The single-argument constructor searches
 * the activity's decor view.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

/** Hand-written ButterKnife binding for AboutActivity (the annotation processor does not run). */
public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View viewImgDefaultReturn;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        // The return image is bound only for its click, so no field on the target receives it;
        // viewImgDefaultReturn keeps it so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        viewImgDefaultReturn = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing fields is what makes a repeat unbind throw.
        this.target = null;

        target.txtDefaultTitle = null;

        // Detaching the listener releases the view's reference back to the activity.
        viewImgDefaultReturn.setOnClickListener(null);
        viewImgDefaultReturn = null;
    }
}
