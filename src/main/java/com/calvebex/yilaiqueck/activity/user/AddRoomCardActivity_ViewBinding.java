/*
 * Connects AddRoomCardActivity to its layout. The two-argument constructor finds each view by id
 * in the source view and assigns the six view fields. It also gives five views a debouncing click
 * listener that forwards to target.onClick, so every tap runs through that single switch. The
 * one-argument constructor uses the activity's window decor view as the source. Clicked views are
 * kept in fields so that unbind can detach their listeners. unbind clears everything on the first
 * call and throws on any later call.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class AddRoomCardActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private AddRoomCardActivity target;

    /**
     * Kept only so unbind can remove the listener it attached to each view.
     */
    private View view7f08013f;
    private View view7f0803a3;
    private View view7f0803b4;
    private View view7f0804b3;
    private View view7f0803cb;

    public AddRoomCardActivity_ViewBinding(AddRoomCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddRoomCardActivity_ViewBinding(final AddRoomCardActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout mismatch fails at bind time.
        target.rvZJ = Utils.findRequiredViewAsType(source, R.id.rv_zj, "field 'rvZJ'", RecyclerView.class);
        target.rvMoney = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rvMoney'", RecyclerView.class);
        // One lookup serves both the tvArea field and the click listener; the description string
        // is used in the error message.
        View view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
        target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
        view7f0803b4 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, on top of
        // the AntiShake check inside onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        view7f0803cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_street, "field 'tvStreet' and method 'onClick'");
        target.tvStreet = Utils.castView(view, R.id.tv_street, "field 'tvStreet'", TextView.class);
        view7f0804b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        // The back image and the submit button are bound only for clicks, with no field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        view7f08013f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
        view7f0803a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddRoomCardActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbind.
        target.rvZJ = null;
        target.rvMoney = null;
        target.tvArea = null;
        target.tvCity = null;
        target.tvStreet = null;
        target.etAddress = null;

        // Each listener is removed so the views stop referencing the activity through target.
        view7f0803b4.setOnClickListener(null);
        view7f0803b4 = null;
        view7f0803cb.setOnClickListener(null);
        view7f0803cb = null;
        view7f0804b3.setOnClickListener(null);
        view7f0804b3 = null;
        view7f08013f.setOnClickListener(null);
        view7f08013f = null;
        view7f0803a3.setOnClickListener(null);
        view7f0803a3 = null;
    }
}
