/*
 * Connects SettingActivity's title, version and cache labels, and attaches one listener per id in
 * CLICKS that forwards to onViewClicked. unbind nulls the labels and detaches those listeners,
 * once only.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

/** Hand-written ButterKnife binding for SettingActivity; every click goes to onViewClicked. */
public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Adding an id here also needs the id in the layout, since lookups are required, and a case in
     * onViewClicked, or taps on it do nothing.
     */
    private static final int[] CLICKS = {R.id.img_default_return, R.id.ll_clear, R.id.ll_logout, R.id.ll_change_pwd, R.id.ll_about};
    private SettingActivity target;
    /**
     * Parallel to CLICKS by index, so unbind can clear each listener it set.
     */
    private final View[] clickViews = new View[CLICKS.length];

    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
        target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
        // A missing id throws partway through the loop, leaving the earlier views already wired.
        for (int i = 0; i < CLICKS.length; i++) {
            View view = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
            clickViews[i] = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.txtDefaultTitle = null;
        target.tvVersionName = null;
        target.tvCache = null;
        // Runs after the null check, so a second unbind throws before touching the already cleared
        // array.
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
