/*
 * Connects the color-choice activity's title and two lists to its layout views. Clicks on the add,
 * return and add-color views reach the activity's onClick through debouncing listeners. The
 * clickable views are kept so that unbind can remove the listeners.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class ChooseColorActivity_ViewBinding implements Unbinder {
    private ChooseColorActivity target;

    private View tvAdd;
    private View imgDefaultReturn;
    private View tvAddColor;

    public ChooseColorActivity_ViewBinding(ChooseColorActivity target) {
        // Looks views up under the window's decor view, so the layout must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseColorActivity_ViewBinding(final ChooseColorActivity target, View source) {
        this.target = target;

        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.rvColor = Utils.findRequiredViewAsType(source, R.id.rv_color, "field 'rvColor'", RecyclerView.class);
        target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
        // A missing id throws during binding, naming the field or method that needed it.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
        tvAdd = view;
        // Every listener forwards to the same onClick, which switches on the view id. Clicks are
        // ignored until the main thread re-enables the listener after each click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        imgDefaultReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_color, "method 'onClick'");
        tvAddColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseColorActivity target = this.target;
        // Nulling target before clearing makes any second unbind fail with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDefaultTitle = null;
        target.rvColor = null;
        target.rvImg = null;

        // Removing the listeners releases the activity the listeners hold, then the view
        // references are dropped.
        tvAdd.setOnClickListener(null);
        tvAdd = null;
        imgDefaultReturn.setOnClickListener(null);
        imgDefaultReturn = null;
        tvAddColor.setOnClickListener(null);
        tvAddColor = null;
    }
}
