/*
 * Connects AddNoticeActivity's fields and taps to its layout. The constructor resolves each id in
 * the given root view and casts the view where a typed field needs it. It sends taps on the return
 * image, the look text, the choose row and the add text to the activity's onClick through one
 * debouncing listener. unbind undoes all of this once: it nulls the activity's fields, detaches
 * the four listeners and drops its own references.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class AddNoticeActivity_ViewBinding implements Unbinder {
    private AddNoticeActivity target;

    private View imgDefaultReturn;
    private View tvLook;
    private View llChoose;
    private View tvAdd;

    public AddNoticeActivity_ViewBinding(AddNoticeActivity target) {
        // The decor view spans the whole window, so setContentView must have run first or every
        // required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public AddNoticeActivity_ViewBinding(final AddNoticeActivity target, View source) {
        this.target = target;

        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // A single listener instance serves all four views, so onClick has to tell them apart by
        // the view passed in.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        };
        imgDefaultReturn = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        imgDefaultReturn.setOnClickListener(click);
        // tv_look is both a field and a click target: it is found once, cast for the field, and
        // kept here so unbind can detach its listener.
        tvLook = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onClick'");
        target.tvLook = Utils.castView(tvLook, R.id.tv_look, "field 'tvLook'", TextView.class);
        tvLook.setOnClickListener(click);
        llChoose = Utils.findRequiredView(source, R.id.ll_choose, "method 'onClick'");
        llChoose.setOnClickListener(click);
        tvAdd = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
        tvAdd.setOnClickListener(click);
    }

    @Override
    public void unbind() {
        AddNoticeActivity target = this.target;
        // target is cleared before anything else, so a second unbind fails at this check instead
        // of calling into views already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDefaultTitle = null;
        target.etName = null;
        target.etContent = null;
        target.tvLook = null;
        target.rv = null;

        imgDefaultReturn.setOnClickListener(null);
        imgDefaultReturn = null;
        tvLook.setOnClickListener(null);
        tvLook = null;
        llChoose.setOnClickListener(null);
        llChoose = null;
        tvAdd.setOnClickListener(null);
        tvAdd = null;
    }
}
