/*
 * Binds MyIntegralActivity's title, right-hand sub text and balance text. Taps on the sub text,
 * the return arrow and the add button all go to one onViewClicked, which must branch on view id.
 * unbind nulls the three fields, detaches the three listeners and throws if it runs twice.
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

/** Hand-written ButterKnife binding for MyIntegralActivity (the annotation processor does not run). */
public class MyIntegralActivity_ViewBinding implements Unbinder {
    private MyIntegralActivity target;

    /**
     * Kept apart from target.txtDefaultSub because unbind nulls that field before it clears this
     * view's listener.
     */
    private View viewTxtDefaultSub;
    private View viewImgDefaultReturn;
    private View viewTvAdd;

    @UiThread
    public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
        // Requires the content view to be set already, since it searches the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
        this.target = target;

        View view;
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        // One lookup serves both the field and the click binding, and castView then throws if the
        // view is not a TextView.
        view = Utils.findRequiredView(source, R.id.txt_default_sub, "field 'txtDefaultSub' and method 'onViewClicked'");
        target.txtDefaultSub = Utils.castView(view, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
        viewTxtDefaultSub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display only; this view gets no listener.
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onViewClicked'");
        viewImgDefaultReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        viewTvAdd = view;
        // Three separate debounced listeners, each forwarding to the same handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyIntegralActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDefaultTitle = null;
        target.txtDefaultSub = null;
        target.tvBalance = null;

        viewTxtDefaultSub.setOnClickListener(null);
        viewTxtDefaultSub = null;
        viewImgDefaultReturn.setOnClickListener(null);
        viewImgDefaultReturn = null;
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
    }
}
