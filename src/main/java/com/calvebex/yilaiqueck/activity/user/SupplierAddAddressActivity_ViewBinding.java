/*
 * Binds the five form views of SupplierAddAddressActivity and sends clicks on the return image,
 * area row and save button to its single onClick, keeping each clicked view so unbind can detach
 * its listener.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

/** Hand-written ButterKnife binding for SupplierAddAddressActivity; clicks go to onClick. */
public class SupplierAddAddressActivity_ViewBinding implements Unbinder {
    /**
     * Click ids; clickViews[i] holds the view found for CLICKS[i], so both arrays share one length
     * and order.
     */
    private static final int[] CLICKS = {R.id.img_default_return, R.id.ll_address, R.id.tv_add};
    private SupplierAddAddressActivity target;
    private final View[] clickViews = new View[CLICKS.length];

    /**
     * Uses the decor view, so setContentView must have run first.
     */
    public SupplierAddAddressActivity_ViewBinding(SupplierAddAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SupplierAddAddressActivity_ViewBinding(final SupplierAddAddressActivity target, View source) {
        this.target = target;
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        // A missing id makes findRequiredView throw and leaves the binding half built; after a
        // normal return every slot is filled, which the unbind loop relies on.
        for (int i = 0; i < CLICKS.length; i++) {
            View view = Utils.findRequiredView(source, CLICKS[i], "method 'onClick'");
            clickViews[i] = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        SupplierAddAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so a second unbind fails at the check above.
        this.target = null;
        target.txtDefaultTitle = null;
        target.etName = null;
        target.etPhone = null;
        target.tvAddress = null;
        target.et = null;
        for (int i = 0; i < clickViews.length; i++) {
            // Detaching drops the listener, which holds the activity, from each view.
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
