/*
 * Binds LoginActivity's two input fields and routes five clickable views to its onClick. The
 * constructor looks up each view in the given root, throwing if an id is missing. It keeps the
 * clickable views so unbind can detach their listeners. unbind clears the activity's fields and
 * listeners and can be called only once.
 */
package com.calvebex.yilaiqueck.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

/** Hand-written ButterKnife binding for LoginActivity (the annotation processor does not run). */
public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check at the start of unbind relies on it.
     */
    private LoginActivity target;

    /**
     * Kept only so unbind can remove each listener.
     */
    private View viewImgDefaultReturn;
    private View viewTvLogin;
    private View viewTvRegister;
    private View viewTvForget;
    private View viewTvWxLogin;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn; it is copied into the matching field before the
        // next lookup overwrites it.
        View view;
        // findRequiredViewAsType throws when the id is not in the layout or the view has another
        // type; the quoted text is used in that error.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        viewImgDefaultReturn = view;
        // DebouncingOnClickListener drops clicks that follow the first until the main thread
        // resets it. This comes on top of the AntiShake check inside onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
        viewTvLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
        viewTvRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
        viewTvForget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wx_login, "method 'onClick'");
        viewTvWxLogin = view;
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
        LoginActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etPwd = null;

        // Each listener is removed before its reference is dropped, so the views stop calling back
        // into the activity.
        viewImgDefaultReturn.setOnClickListener(null);
        viewImgDefaultReturn = null;
        viewTvLogin.setOnClickListener(null);
        viewTvLogin = null;
        viewTvRegister.setOnClickListener(null);
        viewTvRegister = null;
        viewTvForget.setOnClickListener(null);
        viewTvForget = null;
        viewTvWxLogin.setOnClickListener(null);
        viewTvWxLogin = null;
    }
}
