/*
 * Butter Knife view binding for MainHomeFragment. The constructor looks up four fields under the
 * given root view and attaches a debouncing click listener to each of nine views. Every listener
 * forwards to the fragment's single onClick, which branches on the view id. The ids bound here
 * match the fragment's @OnClick list, and a required id missing from the layout makes its lookup
 * throw. unbind clears the fields and listeners once.
 */
package com.calvebex.yilaiqueck.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.calvebex.yilaiqueck.R;

public class MainHomeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets this to null so a second call is detected.
     */
    private MainHomeFragment target;

    /**
     * Each of these fields keeps one clicked view so unbind can remove its listener; there is one
     * for each id bound in the constructor.
     */
    private View view7f08015c;
    private View view7f080523;
    private View view7f08017b;
    private View view7f08020c;
    private View view7f0801f5;
    private View view7f0801dd;
    private View view7f0801e6;
    private View view7f0801ab;
    private View view7f0801ac;

    /**
     * Only a root-view constructor exists, so the caller must supply the view to search.
     */
    public MainHomeFragment_ViewBinding(final MainHomeFragment target, View source) {
        this.target = target;

        // Reused for each clickable view in turn; the field copy is what unbind later uses.
        View view;
        // These are required lookups: a missing id or a wrong view type throws, and the message
        // names the field.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tran_tab, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.lLeftShow = Utils.findRequiredViewAsType(source, R.id.ll_show_left, "field 'lLeftShow'", LinearLayout.class);
        target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_close_left, "method 'onClick'");
        view7f08015c = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling through; all nine
        // listeners target the same onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_left, "method 'onClick'");
        view7f080523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_show_left, "method 'onClick'");
        view7f08017b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
        view7f08020c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_follow, "method 'onClick'");
        view7f0801f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_history, "method 'onClick'");
        view7f0801dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ksbh, "method 'onClick'");
        view7f0801e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_2 and ll_3 are bound like the others; the fragment decides which screen each one
        // opens.
        view = Utils.findRequiredView(source, R.id.ll_2, "method 'onClick'");
        view7f0801ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_3, "method 'onClick'");
        view7f0801ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainHomeFragment target = this.target;
        // Throws on a second call, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's fields lets the views be released once the binding is dropped.
        target.tabLayout = null;
        target.viewPager = null;
        target.lLeftShow = null;
        target.rvTab = null;

        // Removing each listener breaks the view-to-fragment reference held by the anonymous
        // listener; then the view field itself is dropped.
        view7f08015c.setOnClickListener(null);
        view7f08015c = null;
        view7f080523.setOnClickListener(null);
        view7f080523 = null;
        view7f08017b.setOnClickListener(null);
        view7f08017b = null;
        view7f08020c.setOnClickListener(null);
        view7f08020c = null;
        view7f0801f5.setOnClickListener(null);
        view7f0801f5 = null;
        view7f0801dd.setOnClickListener(null);
        view7f0801dd = null;
        view7f0801e6.setOnClickListener(null);
        view7f0801e6 = null;
        view7f0801ab.setOnClickListener(null);
        view7f0801ab = null;
        view7f0801ac.setOnClickListener(null);
        view7f0801ac = null;
    }
}
