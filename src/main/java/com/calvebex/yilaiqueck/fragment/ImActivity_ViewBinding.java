/*
 * Butter Knife view binding for ImActivity. The constructor finds the two text views and the
 * return button under a root view and assigns them to the activity. It routes the button's clicks
 * to onViewClicked through a debouncing listener, and unbind reverses all of this once.
 */
package com.calvebex.yilaiqueck.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class ImActivity_ViewBinding implements Unbinder {
    private ImActivity target;

    /**
     * Kept so unbind can detach the click listener from the return button.
     */
    private View view7f08013f;

    public ImActivity_ViewBinding(ImActivity target) {
        // With no root given, the window's decor view is searched, so the whole activity layout is
        // covered.
        this(target, target.getWindow().getDecorView());
    }

    public ImActivity_ViewBinding(final ImActivity target, View source) {
        this.target = target;

        View view;
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onViewClicked'");
        view7f08013f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ImActivity target = this.target;
        // A second unbind finds target already null and throws, so bindings are cleared exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvText = null;
        target.txtDefaultTitle = null;

        view7f08013f.setOnClickListener(null);
        view7f08013f = null;
    }
}
