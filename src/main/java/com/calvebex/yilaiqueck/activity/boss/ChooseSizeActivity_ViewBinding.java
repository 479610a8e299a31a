/*
 * Connects ChooseSizeActivity to its layout. The constructor finds the title TextView and the size
 * RecyclerView by id and stores them in the activity's fields. It also sends clicks on the return
 * icon, tv_add and tv_add_size to the activity's onClick. unbind undoes both and may run only once
 * per binding.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class ChooseSizeActivity_ViewBinding implements Unbinder {
    private ChooseSizeActivity target;

    private View imgDefaultReturn;
    private View tvAdd;
    private View tvAddSize;

    public ChooseSizeActivity_ViewBinding(ChooseSizeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseSizeActivity_ViewBinding(final ChooseSizeActivity target, View source) {
        this.target = target;

        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.rvSize = Utils.findRequiredViewAsType(source, R.id.rv_size, "field 'rvSize'", RecyclerView.class);
        // One listener instance serves all three views, and each click passes the clicked view on.
        // A DebouncingOnClickListener also ignores a click that arrives before the previous
        // click's re-enable has run.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        };
        imgDefaultReturn = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        imgDefaultReturn.setOnClickListener(click);
        tvAdd = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
        tvAdd.setOnClickListener(click);
        tvAddSize = Utils.findRequiredView(source, R.id.tv_add_size, "method 'onClick'");
        tvAddSize.setOnClickListener(click);
    }

    @Override
    public void unbind() {
        ChooseSizeActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding must be paired
        // with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDefaultTitle = null;
        target.rvSize = null;

        imgDefaultReturn.setOnClickListener(null);
        imgDefaultReturn = null;
        tvAdd.setOnClickListener(null);
        tvAdd = null;
        tvAddSize.setOnClickListener(null);
        tvAddSize = null;
    }
}
