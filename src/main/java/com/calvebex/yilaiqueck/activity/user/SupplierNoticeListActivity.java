/*
 * Shows a messages screen whose sliding tab strip sits over a ViewPager holding two notice-list
 * fragments, and closes when the back icon is tapped. initView sets the title, builds the fragment
 * list, hands the titles and fragments together to the tab layout, and then selects the first tab.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.fragment.SSystemNoticeListFragment;
import com.calvebex.yilaiqueck.fragment.SUserNoticeListFragment;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

import java.util.ArrayList;

/**
 * @Description 通知消息列表
 */
public class SupplierNoticeListActivity extends BaseActivity {
    @BindView(R.id.tran_tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab titles are paired with fragments by index, so this array and the fragments list must
     * keep the same length and order.
     */
    private String[] listTitle = {
            "系统消息",
            "公告"
    };
    /**
     * Only ever appended to in initViewPager and never cleared, so each call would add two more
     * pages.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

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
        return R.layout.activity_notice;
    }

    @Override
    protected void initView() {
        MyLogUtils.Log_e("供应商消息列表页面");
        txtDefaultTitle.setText("消息");
        initViewPager();
        // Must come after initViewPager, because selecting a tab moves the pager that setViewPager
        // attached.
        tabLayout.setCurrentTab(0);
    }

    private void initViewPager() {
        fragments.add(SUserNoticeListFragment.getInstance());
        fragments.add(SSystemNoticeListFragment.getInstance());
        // Passing the activity lets the tab layout build the pager's adapter from this activity
        // and the given fragments.
        tabLayout.setViewPager(viewPager, listTitle, this, fragments);
    }

}
