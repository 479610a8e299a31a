/*
 * Binds FreightActivity's title text and recycler view, and sends debounced return-arrow taps to
 * onViewClicked. unbind undoes both and rejects a second call.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

/** Hand-written ButterKnife binding for FreightActivity. */
public class FreightActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses that as its already-released flag.
     */
    private FreightActivity target;

    private View viewImgDefaultReturn;

    public FreightActivity_ViewBinding(FreightActivity target) {
        // Looks views up in the decor view, so it must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public FreightActivity_ViewBinding(final FreightActivity target, View source) {
        this.target = target;
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // Bound only for its click; the activity has no field that holds the return arrow.
        View view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onViewClicked'");
        viewImgDefaultReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FreightActivity target = this.target;
        // Guards against a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.txtDefaultTitle = null;
        target.mRecyclerView = null;
        // Detaches the listener, which still references target through the anonymous class.
        viewImgDefaultReturn.setOnClickListener(null);
        viewImgDefaultReturn = null;
    }
}
