/*
 * Connects a ReturnSellDetailsActivity to its layout. It looks up each required view under a root
 * view and stores it in the activity's fields. It attaches debounced listeners to the title-bar
 * action, back, share and save, and all of them forward to onClick, which switches on the view id.
 * The clickable views are kept in private fields so that unbind can detach their listeners. unbind
 * may run only once and leaves the activity's view fields null.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.widget.ListViewHeight;

public class ReturnSellDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set to null by unbind, and a second call detects that and
     * throws.
     */
    private ReturnSellDetailsActivity target;

    /**
     * Views that received a listener, kept only so unbind can remove it.
     */
    private View view7f0804fe;
    private View view7f08013f;
    private View view7f080496;
    private View view7f080484;

    public ReturnSellDetailsActivity_ViewBinding(ReturnSellDetailsActivity target) {
        // The decor view serves as the lookup root, so this constructor requires the activity's
        // content to be attached already.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing under source. The text argument names the field or
     * method that needed the view.
     */
    public ReturnSellDetailsActivity_ViewBinding(final ReturnSellDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tvRealName'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
        target.tvToRealName = Utils.findRequiredViewAsType(source, R.id.tv_toRealName, "field 'tvToRealName'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
        target.tvLeaveMessage = Utils.findRequiredViewAsType(source, R.id.tv_leaveMessage, "field 'tvLeaveMessage'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListViewHeight.class);
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.tvClosedReason = Utils.findRequiredViewAsType(source, R.id.tv_closedReason, "field 'tvClosedReason'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // txtDefaultSub is both a field and a click target, so one lookup feeds the cast field and
        // the listener. The activity may later make it unclickable, and the listener stays
        // attached either way.
        view = Utils.findRequiredView(source, R.id.txt_default_sub, "field 'txtDefaultSub' and method 'onClick'");
        target.txtDefaultSub = Utils.castView(view, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
        view7f0804fe = view;
        // Repeated taps are dropped until the listener's posted re-enable runs, on top of the
        // AntiShake check inside onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These are display-only fields, with no listener attached.
        target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
        target.tvPreferentialMoney = Utils.findRequiredViewAsType(source, R.id.tv_PreferentialMoney, "field 'tvPreferentialMoney'", TextView.class);
        target.rvRemark = Utils.findRequiredViewAsType(source, R.id.rv_remark, "field 'rvRemark'", RecyclerView.class);
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        // Back, share and save are bound for their clicks alone and get no activity field.
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
        view7f08013f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
        view7f080496 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
        view7f080484 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing it, so the fields can still be nulled below
        // while a repeated call finds null and throws.
        ReturnSellDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRealName = null;
        target.tvOrderNo = null;
        target.tvToRealName = null;
        target.tvCreateTime = null;
        target.tvLeaveMessage = null;
        target.listView = null;
        target.txtDefaultTitle = null;
        target.tvClosedReason = null;
        target.tvMoney = null;
        target.txtDefaultSub = null;
        target.tvGoods = null;
        target.tvPreferentialMoney = null;
        target.rvRemark = null;
        target.llShare = null;

        // Each listener is removed before its reference is dropped, because the listener holds the
        // activity.
        view7f0804fe.setOnClickListener(null);
        view7f0804fe = null;
        view7f08013f.setOnClickListener(null);
        view7f08013f = null;
        view7f080496.setOnClickListener(null);
        view7f080496 = null;
        view7f080484.setOnClickListener(null);
        view7f080484 = null;
    }
}
