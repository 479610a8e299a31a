/*
 * Connects SellTextListActivity's title and list views to its fields and sends the return button's
 * clicks to its onClick; unbind undoes both. The one-argument constructor searches the window's
 * decor view, so it needs the content view to be set already.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class SellTextListActivity_ViewBinding implements Unbinder {
    private SellTextListActivity target;

    private View imgDefaultReturn;

    public SellTextListActivity_ViewBinding(SellTextListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SellTextListActivity_ViewBinding(final SellTextListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another class, so a
        // layout mismatch fails at bind time rather than as a null field later.
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        imgDefaultReturn = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        imgDefaultReturn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SellTextListActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running against nulled
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDefaultTitle = null;
        target.mRecyclerView = null;

        // Removing the listener breaks the link from the view back to the activity.
        imgDefaultReturn.setOnClickListener(null);
        imgDefaultReturn = null;
    }
}
