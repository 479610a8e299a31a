/*
 * Shows the bill details screen as three swipeable tabs. Each tab is a MyBillFragment created with
 * its own string code, linked to a SlidingTabLayout whose titles pair with the fragments by
 * position. initView sets the header and builds the tabs, and the return icon finishes the
 * activity.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.fragment.MyBillFragment;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

import java.util.ArrayList;

/**
 * 我的账单
 */

public class MyBillActivity extends BaseActivity {
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tran_tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Titles are matched to mFragments by index, so both must keep the same length and order.
     */
    private String[] mTitles = {"全部", "收入", "支出"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the tab selected at start; 0 is the first tab, whose fragment is created with "-1".
     */
    private int type = 0;

    @Override
    protected void initView() {
        MyLogUtils.Log_e("我的账单页面");
        txtDefaultTitle.setText("明细");
        initSegmentTab();
    }

    private void initSegmentTab() {
        mFragments.add(MyBillFragment.getInstance("-1"));
        mFragments.add(MyBillFragment.getInstance("0"));
        mFragments.add(MyBillFragment.getInstance("1"));
        // The cast requires mContext to be a FragmentActivity.
        tabLayout.setViewPager(viewPager, mTitles, (FragmentActivity) mContext, mFragments);
        tabLayout.setCurrentTab(type);
    }

    @OnClick({R.id.img_default_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bill;
    }
}
