/*
 * Binds the settings screen's three text views to the activity's fields and gives each of five
 * clickable views its own debouncing listener. Each listener forwards to onViewClicked, which
 * tells the views apart by id. Each clickable view is stored in a field so unbind can detach its
 * listener. unbind works once: it nulls the text fields and removes all five listeners, and it
 * throws IllegalStateException if called again.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class BSettingActivity_ViewBinding implements Unbinder {
    private BSettingActivity target;

    /**
     * There is one field per clickable view, in the order they are bound below; unbind needs each
     * one to clear its listener.
     */
    private View view7f08013f;
    private View view7f0801cb;
    private View view7f0801ee;
    private View view7f0801c6;
    private View view7f0801bc;

    public BSettingActivity_ViewBinding(BSettingActivity target) {
        // The decor view is the lookup root, so the activity's content must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public BSettingActivity_ViewBinding(final BSettingActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type makes findRequiredViewAsType fail; the quoted text names
        // the field in its error.
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
        target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
        // Every click binding below repeats this pattern: find the view, keep it, then forward
        // debounced clicks to the one shared handler.
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onViewClicked'");
        view7f08013f = view;
        // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double
        // tap does not open two dialogs or screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_clear, "method 'onViewClicked'");
        view7f0801cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onViewClicked'");
        view7f0801ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_change_pwd, "method 'onViewClicked'");
        view7f0801c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
        view7f0801bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BSettingActivity target = this.target;
        // A null target means the bindings were cleared already, so a second unbind throws instead
        // of running on stale fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDefaultTitle = null;
        target.tvVersionName = null;
        target.tvCache = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the finished activity.
        view7f08013f.setOnClickListener(null);
        view7f08013f = null;
        view7f0801cb.setOnClickListener(null);
        view7f0801cb = null;
        view7f0801ee.setOnClickListener(null);
        view7f0801ee = null;
        view7f0801c6.setOnClickListener(null);
        view7f0801c6 = null;
        view7f0801bc.setOnClickListener(null);
        view7f0801bc = null;
    }
}
