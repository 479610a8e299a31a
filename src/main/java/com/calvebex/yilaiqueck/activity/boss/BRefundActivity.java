/*
 * Shows the merchant's after-sales orders as two swipeable tabs. Each tab is backed by a
 * Refund1Fragment created with a status argument of "0" or "1". BaseActivity supplies the layout
 * through getLayoutId and then calls initView, which sets the title and connects the tab strip to
 * the pager.
 */
package com.calvebex.yilaiqueck.activity.boss;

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
import com.calvebex.yilaiqueck.fragment.Refund1Fragment;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

import java.util.ArrayList;

/**
 * 商家售后
 */
public class BRefundActivity extends BaseActivity {
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tran_tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab labels. Index i labels the fragment at index i of mFragments, so both lists must keep
     * the same length and order.
     */
    private String[] mTitles = {"待处理", "已完成"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Tab selected when the screen opens; 0 is the first tab.
     */
    private int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bill;
    }

    @Override
    protected void initView() {
        MyLogUtils.Log_e("售后订单页面");
        txtDefaultTitle.setText("售后订单");
        initSegmentTab();
    }

    private void initSegmentTab() {
        mFragments.add(Refund1Fragment.getInstance("0"));
        mFragments.add(Refund1Fragment.getInstance("1"));
        // mContext must be a FragmentActivity here, or the cast throws.
        tabLayout.setViewPager(viewPager, mTitles, (FragmentActivity) mContext, mFragments);
        tabLayout.setCurrentTab(type);
    }

    @OnClick(R.id.img_default_return)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_default_return) {
            finish();
        }
    }
}
