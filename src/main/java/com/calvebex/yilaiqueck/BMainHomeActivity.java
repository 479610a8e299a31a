/*
 * Builds the merchant home screen from four bottom tab labels. The first three swap fragments
 * inside fl_b_main_content, while the fourth reveals a workbench view that already sits in the
 * layout. initView wires each tab to showTab, ties each workbench row to the screen it opens, and
 * then selects tab 0. showTab is the one place that changes what is visible. It finds fragments by
 * the tags "tab0" to "tab2", creates one on first use, hides the rest, recolours the labels and
 * toggles the workbench.
 */
package com.calvebex.yilaiqueck;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calvebex.yilaiqueck.activity.boss.AddSellActivity;
import com.calvebex.yilaiqueck.activity.boss.BCommonQuestionActivity;
import com.calvebex.yilaiqueck.activity.boss.BFellBackLstActivity;
import com.calvebex.yilaiqueck.activity.boss.BNoticeListActivity;
import com.calvebex.yilaiqueck.activity.boss.BOrderDataListActivity;
import com.calvebex.yilaiqueck.activity.boss.BRefundActivity;
import com.calvebex.yilaiqueck.activity.boss.BRefundMoneyActivity;
import com.calvebex.yilaiqueck.activity.boss.BSettingActivity;
import com.calvebex.yilaiqueck.activity.boss.MainArrearsActivity;
import com.calvebex.yilaiqueck.activity.boss.ReturnSellActivity;
import com.calvebex.yilaiqueck.activity.boss.SellListActivity;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.fragment.BHomeFragment;
import com.calvebex.yilaiqueck.fragment.BHomeMessageFragment;
import com.calvebex.yilaiqueck.fragment.BOrderFragment;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

/**
 * The merchant's home: goods, orders and messages fragments shown or hidden by the bottom tabs,
 * and a workbench page (part of this layout) with one row per merchant screen.
 */
public class BMainHomeActivity extends BaseActivity {
    /**
     * Label order here matches the ids array in initView, and the array index is both the fragment
     * tag suffix and the value passed to showTab.
     */
    private final TextView[] tabs = new TextView[4];
    private View workbench;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("B端首页");
        return R.layout.activity_b_main_home;
    }

    @Override
    protected void initView() {
        int[] ids = {R.id.tv_b_tab_goods, R.id.tv_b_tab_order, R.id.tv_b_tab_msg, R.id.tv_b_tab_work};
        for (int i = 0; i < ids.length; i++) {
            final int index = i;
            tabs[i] = findViewById(ids[i]);
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        workbench = findViewById(R.id.sv_b_workbench);
        // Rows and target screens are paired by position in entryIds and entries, which hold 11
        // each. A new row must go into both arrays at the same index, or a row opens the wrong
        // screen.
        int[] entryIds = {R.id.tv_wb_add_sell, R.id.tv_wb_return_sell, R.id.tv_wb_sell_list, R.id.tv_wb_arrears,
                R.id.tv_wb_refund, R.id.tv_wb_refund_money, R.id.tv_wb_notice, R.id.tv_wb_feedback,
                R.id.tv_wb_order_data, R.id.tv_wb_question, R.id.tv_wb_setting};
        Class<?>[] entries = {AddSellActivity.class, ReturnSellActivity.class, SellListActivity.class, MainArrearsActivity.class,
                BRefundActivity.class, BRefundMoneyActivity.class, BNoticeListActivity.class, BFellBackLstActivity.class,
                BOrderDataListActivity.class, BCommonQuestionActivity.class, BSettingActivity.class};
        for (int i = 0; i < entryIds.length; i++) {
            final Class<?> cls = entries[i];
            findViewById(entryIds[i]).setOnClickListener(v -> {
                // A true result from AntiShake.check drops the click as a repeat on the same view.
                if (!AntiShake.check(v.getId())) {
                    startActivity(cls, null);
                }
            });
        }
        // Called last because showTab reads the workbench field set above.
        showTab(0);
    }

    /**
     * Index 3 is the workbench: every fragment is hidden and the page shows.
     */
    private void showTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            Fragment fragment = fm.findFragmentByTag("tab" + i);
            // Index 3 never gets a fragment, so choosing it only hides the others.
            if (i == index && i < 3) {
                if (fragment == null) {
                    // For example, index 1 with no "tab1" yet adds a new BOrderFragment under that
                    // tag. Later visits just show that same instance again, so it keeps its state.
                    ft.add(R.id.fl_b_main_content, i == 0 ? new BHomeFragment() : i == 1 ? new BOrderFragment() : new BHomeMessageFragment(), "tab" + i);
                } else {
                    ft.show(fragment);
                }
            } else if (fragment != null) {
                ft.hide(fragment);
            }
            // Every label is recoloured on each call, so exactly the chosen one turns blue_bg and
            // the rest return to black_333.
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.blue_bg : R.color.black_333));
        }
        // The transaction is applied asynchronously, and commitAllowingStateLoss does not throw if
        // state was already saved; the change is lost instead.
        ft.commitAllowingStateLoss();
        // The workbench toggles at once, while the fragment changes above land only when the
        // transaction runs.
        workbench.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
    }
}
