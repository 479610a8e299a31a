/*
 * Wires ForgetPwdActivity's layout to its fields and its one click handler. The constructor looks
 * up the phone, SMS code and two password inputs plus the get-code text view. Taps on get-code,
 * back and submit all go to target.onClick, which must tell them apart by view id. unbind reverses
 * all of this and may run only once per binding.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

/** Hand-written ButterKnife binding for ForgetPwdActivity (the annotation processor does not run). */
public class ForgetPwdActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null here marks a binding that has
     * already been released.
     */
    private ForgetPwdActivity target;

    /**
     * These are kept only so unbind can detach the click listeners installed below.
     */
    private View viewTvGetCode;
    private View viewBack;
    private View viewTvSubmit;

    @UiThread
    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        // Searches the whole decor view, so the activity's content view must already be set or
        // every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
        // findRequiredView throws IllegalStateException quoting this description if the id is
        // missing from the layout, so a renamed id fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'getCode' and method 'onClick'");
        target.getCode = Utils.castView(view, R.id.tv_get_code, "field 'getCode'", TextView.class);
        viewTvGetCode = view;
        // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
        // handled, so a quick double tap on get-code reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd1'", EditText.class);
        target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'etPwd2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        viewTvSubmit = view;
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
        ForgetPwdActivity target = this.target;
        // A second call fails here instead of dereferencing views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etSmsCode = null;
        target.getCode = null;
        target.etPwd1 = null;
        target.etPwd2 = null;

        // The listeners are removed after the fields are nulled, so the views stop holding the
        // anonymous listeners, each of which captures target.
        viewTvGetCode.setOnClickListener(null);
        viewTvGetCode = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}
