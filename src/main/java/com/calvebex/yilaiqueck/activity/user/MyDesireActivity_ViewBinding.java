/*
 * Wires MyDesireActivity to its layout. It looks up the seven annotated view fields in a root
 * view, assigns them, and routes clicks on the return button, the filter button and both sort tabs
 * to the activity's onClick. unbind reverses this by clearing the fields and detaching the four
 * click listeners, and may be called only once.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class MyDesireActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second call is detected.
     */
    private MyDesireActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View imgDefaultReturnView;
    private View ivChooseView;
    private View llTab1View;
    private View llTab2View;

    public MyDesireActivity_ViewBinding(MyDesireActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public MyDesireActivity_ViewBinding(final MyDesireActivity target, View source) {
        this.target = target;

        // Each lookup is required: the id must exist in the layout and the view must be of the
        // given type.
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.rvTab = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'rvTab'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.ivTab1 = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'ivTab1'", ImageView.class);
        target.ivTab2 = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'ivTab2'", ImageView.class);
        target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
        target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        imgDefaultReturnView = view;
        // All four clickable views share one onClick in the activity, which tells them apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_choose, "method 'onClick'");
        ivChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab1, "method 'onClick'");
        llTab1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab2, "method 'onClick'");
        llTab2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyDesireActivity target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once the fields are cleared, the activity's handlers must not touch these views after
        // unbind.
        target.txtDefaultTitle = null;
        target.rvTab = null;
        target.swipeLayout = null;
        target.ivTab1 = null;
        target.ivTab2 = null;
        target.tvTab2 = null;
        target.tvTab1 = null;


        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        imgDefaultReturnView.setOnClickListener(null);
        imgDefaultReturnView = null;
        ivChooseView.setOnClickListener(null);
        ivChooseView = null;
        llTab1View.setOnClickListener(null);
        llTab1View = null;
        llTab2View.setOnClickListener(null);
        llTab2View = null;
    }
}
