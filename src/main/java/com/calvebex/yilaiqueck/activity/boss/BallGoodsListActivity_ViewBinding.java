/*
 * Binds views from the activity's layout to fields of BallGoodsListActivity and routes clicks on
 * 22 of those views to its single onClick(View) method. The constructor looks up each id in the
 * source view tree, casts it when a typed target field needs it, and keeps a private reference to
 * every clickable view so its listener can be detached later. unbind reverses both steps: it
 * clears the target's fields and removes each listener. unbind works only once per binding,
 * because the first call clears the target reference and a second call throws.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind when its
 * views should be released.
 */
public class BallGoodsListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null value to detect that bindings
     * were already cleared.
     */
    private BallGoodsListActivity target;

    /**
     * Each field from here down holds a view that received a click listener, 22 in all, so unbind
     * can detach it; views bound only as target fields get no entry here.
     */
    private View tvIsClass0View;
    private View tvIsClass1View;
    private View tvIsClass2View;
    private View tvIsClass3View;
    private View tvIsClass4View;
    private View tvStateView;
    private View tvEndView;
    private View tvBeginView;
    private View txtDefaultImgView;
    private View imgDefaultReturnView;
    private View tvAddView;
    private View llFlView;
    private View llCkView;
    private View llLxView;
    private View llTab1View;
    private View llTab2View;
    private View llTab3View;
    private View llTab4View;
    private View tvSureView;
    private View tvCleanView;
    private View viewView;
    private View tvKeepView;

    /**
     * Uses the activity window's decor view as the search root, so the layout must already be set
     * on the window or the required lookups below fail.
     */
    public BallGoodsListActivity_ViewBinding(BallGoodsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can capture it and forward clicks to it.
     */
    public BallGoodsListActivity_ViewBinding(final BallGoodsListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field for that error message.
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.tvStorehouse = Utils.findRequiredViewAsType(source, R.id.tv_storehouse, "field 'tvStorehouse'", TextView.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        target.tvLx = Utils.findRequiredViewAsType(source, R.id.tv_lx, "field 'tvLx'", TextView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.ll_noDataView, "field 'noDataView'", LinearLayout.class);
        target.ivTab1 = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'ivTab1'", ImageView.class);
        target.ivTab2 = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'ivTab2'", ImageView.class);
        target.ivTab3 = Utils.findRequiredViewAsType(source, R.id.iv_tab3, "field 'ivTab3'", ImageView.class);
        target.ivTab4 = Utils.findRequiredViewAsType(source, R.id.iv_tab4, "field 'ivTab4'", ImageView.class);
        target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
        // Scratch variable reused for each clickable view, so that one lookup serves the field
        // assignment, the saved reference and the listener.
        View view;
        // For views that are both a field and a click source, the view is found once and then
        // cast, so the field and the listener refer to the same instance.
        view = Utils.findRequiredView(source, R.id.tv_isClass0, "field 'tvIsClass0' and method 'onClick'");
        target.tvIsClass0 = Utils.castView(view, R.id.tv_isClass0, "field 'tvIsClass0'", TextView.class);
        tvIsClass0View = view;
        // The debouncing listener drops a second click that arrives before the first one's reset
        // has run, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same onClick, so the activity must tell the
                // clicked view apart by its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_isClass1, "field 'tvIsClass1' and method 'onClick'");
        target.tvIsClass1 = Utils.castView(view, R.id.tv_isClass1, "field 'tvIsClass1'", TextView.class);
        tvIsClass1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_isClass2, "field 'tvIsClass2' and method 'onClick'");
        target.tvIsClass2 = Utils.castView(view, R.id.tv_isClass2, "field 'tvIsClass2'", TextView.class);
        tvIsClass2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_isClass3, "field 'tvIsClass3' and method 'onClick'");
        target.tvIsClass3 = Utils.castView(view, R.id.tv_isClass3, "field 'tvIsClass3'", TextView.class);
        tvIsClass3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_isClass4, "field 'tvIsClass4' and method 'onClick'");
        target.tvIsClass4 = Utils.castView(view, R.id.tv_isClass4, "field 'tvIsClass4'", TextView.class);
        tvIsClass4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The five input fields are bound as fields only; they get no click listener and no saved
        // reference.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etStock1 = Utils.findRequiredViewAsType(source, R.id.et_stock1, "field 'etStock1'", EditText.class);
        target.etStock2 = Utils.findRequiredViewAsType(source, R.id.et_stock2, "field 'etStock2'", EditText.class);
        // The field prefix is et while the layout id uses ed_price1, so a search for the field
        // name will not find the id.
        target.etPrice1 = Utils.findRequiredViewAsType(source, R.id.ed_price1, "field 'etPrice1'", EditText.class);
        target.etPrice2 = Utils.findRequiredViewAsType(source, R.id.ed_price2, "field 'etPrice2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onClick'");
        target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
        tvStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvEnd and tvBegin are bound in that order, which has no effect on behaviour because each
        // lookup is independent.
        view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onClick'");
        target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
        tvEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_begin, "field 'tvBegin' and method 'onClick'");
        target.tvBegin = Utils.castView(view, R.id.tv_begin, "field 'tvBegin'", TextView.class);
        tvBeginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // txtDefaultImg is cast to ImageView, so the layout view with this id must be an ImageView
        // despite the prefix of the name.
        view = Utils.findRequiredView(source, R.id.txt_default_img, "field 'txtDefaultImg' and method 'onClick'");
        target.txtDefaultImg = Utils.castView(view, R.id.txt_default_img, "field 'txtDefaultImg'", ImageView.class);
        txtDefaultImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rvTab is bound to the id rv_tag and rvTwoTab to rv_tag_two, so the ids differ from the
        // field names.
        target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTab'", RecyclerView.class);
        target.rvTwoTab = Utils.findRequiredViewAsType(source, R.id.rv_tag_two, "field 'rvTwoTab'", RecyclerView.class);
        // From here on the views are bound for clicks only: the target has no field for them, so
        // the error text mentions only the method.
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        imgDefaultReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fl, "method 'onClick'");
        llFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ck, "method 'onClick'");
        llCkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lx, "method 'onClick'");
        llLxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The four tab containers are clickable, while their icons ivTab1 to ivTab4 were bound
        // earlier as plain fields.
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
        view = Utils.findRequiredView(source, R.id.ll_tab3, "method 'onClick'");
        llTab3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab4, "method 'onClick'");
        llTab4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clean, "method 'onClick'");
        tvCleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The layout id here is literally named view, and its saved reference is viewView.
        view = Utils.findRequiredView(source, R.id.view, "method 'onClick'");
        viewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_keep, "method 'onClick'");
        tvKeepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears bindings so the activity stops holding its views; call it at most once.
     */
    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before any clearing, so a
        // repeated call fails with IllegalStateException instead of a NullPointerException on the
        // already-cleared view fields.
        BallGoodsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set on the target, including the fields cast from
        // clickable views.
        target.txtDefaultTitle = null;
        target.mRecyclerView = null;
        target.swipeLayout = null;
        target.tvStorehouse = null;
        target.tvClass = null;
        target.tvLx = null;
        target.noDataView = null;
        target.ivTab1 = null;
        target.ivTab2 = null;
        target.ivTab3 = null;
        target.ivTab4 = null;
        target.llShow = null;
        target.tvIsClass0 = null;
        target.tvIsClass1 = null;
        target.tvIsClass2 = null;
        target.tvIsClass3 = null;
        target.tvIsClass4 = null;
        target.etName = null;
        target.etStock1 = null;
        target.etStock2 = null;
        target.etPrice1 = null;
        target.etPrice2 = null;
        target.tvState = null;
        target.tvEnd = null;
        target.tvBegin = null;
        target.txtDefaultImg = null;
        target.rvTab = null;
        target.rvTwoTab = null;

        // Removing each listener drops the anonymous listener's reference to the target from views
        // that may outlive it; the saved references are then cleared as well.
        tvIsClass0View.setOnClickListener(null);
        tvIsClass0View = null;
        tvIsClass1View.setOnClickListener(null);
        tvIsClass1View = null;
        tvIsClass2View.setOnClickListener(null);
        tvIsClass2View = null;
        tvIsClass3View.setOnClickListener(null);
        tvIsClass3View = null;
        tvIsClass4View.setOnClickListener(null);
        tvIsClass4View = null;
        tvStateView.setOnClickListener(null);
        tvStateView = null;
        tvEndView.setOnClickListener(null);
        tvEndView = null;
        tvBeginView.setOnClickListener(null);
        tvBeginView = null;
        txtDefaultImgView.setOnClickListener(null);
        txtDefaultImgView = null;
        imgDefaultReturnView.setOnClickListener(null);
        imgDefaultReturnView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        llFlView.setOnClickListener(null);
        llFlView = null;
        llCkView.setOnClickListener(null);
        llCkView = null;
        llLxView.setOnClickListener(null);
        llLxView = null;
        llTab1View.setOnClickListener(null);
        llTab1View = null;
        llTab2View.setOnClickListener(null);
        llTab2View = null;
        llTab3View.setOnClickListener(null);
        llTab3View = null;
        llTab4View.setOnClickListener(null);
        llTab4View = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        tvCleanView.setOnClickListener(null);
        tvCleanView = null;
        viewView.setOnClickListener(null);
        viewView = null;
        tvKeepView.setOnClickListener(null);
        tvKeepView = null;
    }
}
