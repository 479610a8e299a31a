package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

/** Hand-written ButterKnife binding for UpdateVipActivity; clicks go to onViewClicked. */
public class UpdateVipActivity_ViewBinding implements Unbinder {
    private static final int[] CLICKS = {R.id.img_default_return, R.id.tv_add};
    private UpdateVipActivity target;
    private final View[] clickViews = new View[CLICKS.length];

    public UpdateVipActivity_ViewBinding(UpdateVipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpdateVipActivity_ViewBinding(final UpdateVipActivity target, View source) {
        this.target = target;
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        for (int i = 0; i < CLICKS.length; i++) {
            View view = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
            clickViews[i] = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        UpdateVipActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.txtDefaultTitle = null;
        target.tvVip = null;
        target.tvLevel = null;
        target.tvMoney = null;
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
