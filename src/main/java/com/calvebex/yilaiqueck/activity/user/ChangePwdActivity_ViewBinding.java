/*
 * Connects ChangePwdActivity to its layout. The constructor looks up the three password fields and
 * assigns them into the activity, and wires the back and submit views to the activity's onClick
 * through debouncing listeners. unbind reverses this and may be called only once.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
    private ChangePwdActivity target;

    /**
     * Held so unbind can remove the listener on the back view; the next field does the same for
     * submit.
     */
    private View view2131230806;
    private View view2131231925;

    public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
        // With no root given, views are searched in the activity window's decor view, so the
        // layout must already be in the window.
        this(target, target.getWindow().getDecorView());
    }

    public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups, so a layout missing any of these ids fails here rather than later with
        // a null field.
        target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
        target.etNewPwd1 = Utils.findRequiredViewAsType(source, R.id.et_new_pwd1, "field 'etNewPwd1'", EditText.class);
        target.etNewPwd2 = Utils.findRequiredViewAsType(source, R.id.et_new_pwd2, "field 'etNewPwd2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view2131230806 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        view2131231925 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePwdActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etOldPwd = null;
        target.etNewPwd1 = null;
        target.etNewPwd2 = null;

        // Detaching the listeners drops the anonymous classes' references to the activity.
        view2131230806.setOnClickListener(null);
        view2131230806 = null;
        view2131231925.setOnClickListener(null);
        view2131231925 = null;
    }
}
