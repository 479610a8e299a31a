/*
 * Binds AddAreaActivity's views and clicks in a single pass over the layout. Three pickers
 * (tv_area, tv_city, tv_street) are found once and used both as target fields and as click
 * sources, while et_name and et_address are plain fields. The return image and tv_add only receive
 * clicks. All five clicks go to the same onViewClicked, which must tell them apart by the view
 * passed in. unbind nulls the fields, then detaches each listener, and throws on a second call.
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

/** Hand-written ButterKnife binding for AddAreaActivity (the annotation processor does not run). */
public class AddAreaActivity_ViewBinding implements Unbinder {
    private AddAreaActivity target;

    /**
     * Separate copies of each clickable view, kept so unbind can still reach them after the
     * target's fields are nulled.
     */
    private View viewTvArea;
    private View viewTvCity;
    private View viewTvStreet;
    private View viewImgDefaultReturn;
    private View viewTvAdd;

    @UiThread
    public AddAreaActivity_ViewBinding(AddAreaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAreaActivity_ViewBinding(final AddAreaActivity target, View source) {
        this.target = target;

        View view;
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        // The description string names both the field and the method, so a missing view's error
        // message says which binding failed.
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
        // castView checks the class of the view already found instead of searching again, throwing
        // if it is not a TextView.
        target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
        viewTvArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_city follows the same field-plus-click pattern as tv_area and shares its handler.
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        viewTvCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_street, "field 'tvStreet' and method 'onViewClicked'");
        target.tvStreet = Utils.castView(view, R.id.tv_street, "field 'tvStreet'", TextView.class);
        viewTvStreet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two input fields take no click listener and are bound as fields only.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        // The return image has no target field, so it is held only in viewImgDefaultReturn.
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onViewClicked'");
        viewImgDefaultReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_add is click-only as well; onViewClicked gets it as p0 and must branch on its id.
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        viewTvAdd = view;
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
        AddAreaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of nulling fields twice.
        this.target = null;

        target.txtDefaultTitle = null;
        target.tvArea = null;
        target.tvCity = null;
        target.tvStreet = null;
        target.etName = null;
        target.etAddress = null;

        // Listeners are removed before the references are dropped, so no view keeps a path back to
        // the activity.
        viewTvArea.setOnClickListener(null);
        viewTvArea = null;
        viewTvCity.setOnClickListener(null);
        viewTvCity = null;
        viewTvStreet.setOnClickListener(null);
        viewTvStreet = null;
        viewImgDefaultReturn.setOnClickListener(null);
        viewImgDefaultReturn = null;
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
    }
}
