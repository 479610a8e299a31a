/*
 * Butter Knife binding for MyBillFragment. It finds the RecyclerView and the SwipeRefreshLayout
 * under the given root and assigns them to the fragment; unbind sets both to null and throws if
 * called a second time. No click listeners are bound here.
 */
package com.calvebex.yilaiqueck.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class MyBillFragment_ViewBinding implements Unbinder {
    private MyBillFragment target;

    public MyBillFragment_ViewBinding(MyBillFragment target, View source) {
        this.target = target;

        // A missing id or a mismatched view type throws, and the message includes the field name.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyBillFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.swipeLayout = null;
    }
}
