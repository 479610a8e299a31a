/*
 * Binds AddSellActivity's layout. The constructor resolves each id to a typed view in the
 * activity's fields and sends taps on ten views to onViewClicked; unbind reverses both steps. A
 * view that is both a field and a click target is found once, cast for the field and kept in a
 * private view field. Views that only take clicks are kept the same way, since unbind needs them
 * to drop their listeners. Every lookup is required, so a layout missing any id fails at
 * construction with an IllegalStateException that carries the quoted field or method description.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

/** Hand-written ButterKnife binding for AddSellActivity (the annotation processor does not run). */
public class AddSellActivity_ViewBinding implements Unbinder {
    private AddSellActivity target;

    /**
     * These fields keep each clicked view only so unbind can remove its listener; nothing else in
     * this class reads them.
     */
    private View viewTxtDefaultSub;
    private View viewTvAccountId;
    private View viewTvDeliveryMode;
    private View viewTvMoneyType;
    private View viewImgDefaultReturn;
    private View viewTvSave;
    private View viewTvAdd;
    private View viewTvAddGoods;
    private View viewLlChoose;
    private View viewTvAddUser;

    @UiThread
    public AddSellActivity_ViewBinding(AddSellActivity target) {
        // Uses the whole window's decor view as the search root, so the content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddSellActivity_ViewBinding(final AddSellActivity target, View source) {
        this.target = target;

        // view is reused for each click target, so one found instance is cast into the field,
        // saved for unbind and given its listener.
        View view;
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_default_sub, "field 'txtDefaultSub' and method 'onViewClicked'");
        target.txtDefaultSub = Utils.castView(view, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
        viewTxtDefaultSub = view;
        // Each target gets its own listener, and all of them call onViewClicked. ButterKnife's
        // debounce flag is static, so after a tap on any bound view the next tap is dropped until
        // the re-enable it posts to the main thread has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // The layout id rv_goods fills mGoodsRV, so field and id names here do not always match.
        target.mGoodsRV = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mGoodsRV'", RecyclerView.class);
        target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_accountId, "field 'tvAccountId' and method 'onViewClicked'");
        target.tvAccountId = Utils.castView(view, R.id.tv_accountId, "field 'tvAccountId'", TextView.class);
        viewTvAccountId = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_deliveryMode, "field 'tvDeliveryMode' and method 'onViewClicked'");
        target.tvDeliveryMode = Utils.castView(view, R.id.tv_deliveryMode, "field 'tvDeliveryMode'", TextView.class);
        viewTvDeliveryMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_moneyType, "field 'tvMoneyType' and method 'onViewClicked'");
        target.tvMoneyType = Utils.castView(view, R.id.tv_moneyType, "field 'tvMoneyType'", TextView.class);
        viewTvMoneyType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFy = Utils.findRequiredViewAsType(source, R.id.tv_fy, "field 'tvFy'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
        // From here on the views only take clicks; no activity field receives them, but each is
        // still saved for unbind.
        view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onViewClicked'");
        viewImgDefaultReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        viewTvSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        viewTvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_goods, "method 'onViewClicked'");
        viewTvAddGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose, "method 'onViewClicked'");
        viewLlChoose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_user, "method 'onViewClicked'");
        viewTvAddUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddSellActivity target = this.target;
        // The first unbind sets target to null, so any repeat call stops here with an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this every bound field of the activity is null, so code that runs after unbind
        // must not read them.
        target.txtDefaultTitle = null;
        target.txtDefaultSub = null;
        target.rv = null;
        target.mGoodsRV = null;
        target.tvNums = null;
        target.tvMoney = null;
        target.tvMoney2 = null;
        target.etAmount = null;
        target.tvAccountId = null;
        target.tvDeliveryMode = null;
        target.tvMoneyType = null;
        target.tvFy = null;
        target.etRemark = null;
        target.llNum = null;

        // Each listener is removed before the reference is dropped, so the views stop holding
        // listeners that capture the activity.
        viewTxtDefaultSub.setOnClickListener(null);
        viewTxtDefaultSub = null;
        viewTvAccountId.setOnClickListener(null);
        viewTvAccountId = null;
        viewTvDeliveryMode.setOnClickListener(null);
        viewTvDeliveryMode = null;
        viewTvMoneyType.setOnClickListener(null);
        viewTvMoneyType = null;
        viewImgDefaultReturn.setOnClickListener(null);
        viewImgDefaultReturn = null;
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
        viewTvAddGoods.setOnClickListener(null);
        viewTvAddGoods = null;
        viewLlChoose.setOnClickListener(null);
        viewLlChoose = null;
        viewTvAddUser.setOnClickListener(null);
        viewTvAddUser = null;
    }
}
