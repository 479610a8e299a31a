/*
 * Binds RegisterActivity's phone, password, SMS code and get-code views to its fields with
 * ButterKnife. It forwards clicks from the get-code, back and submit views to the activity's
 * single onClick(View), which branches on the view id. Each click source is kept here so unbind()
 * can detach it after clearing the activity's fields.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

/**
 * 用户注册
 */
public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    private View getCodeView;
    private View backView;
    private View submitView;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        // The get-code view is both a field and a click source. It is looked up once as a View,
        // cast to TextView for the field, and kept uncast for unbind().
        View view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'getCode' and method 'onClick'");
        target.getCode = Utils.castView(view, R.id.tv_get_code, "field 'getCode'", TextView.class);
        getCodeView = view;
        // The debounced listener shares one enabled flag with every other debounced listener. A
        // quick second tap on any of these views is dropped before it reaches onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd1'", EditText.class);
        target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'etPwd2'", EditText.class);
        target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);

        // Back and submit only forward clicks. Nothing on the activity holds them, so these
        // references are the only way to detach their listeners.
        backView = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        submitView = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // After the first unbind() the target is null, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.getCode = null;
        target.etPhone = null;
        target.etPwd1 = null;
        target.etPwd2 = null;
        target.etSmsCode = null;

        // Clearing each listener drops the anonymous listener, which holds the activity, from the
        // view.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
