/*
 * Shows the buyer's message screen as two swipeable tabs. initView sets the title and fills
 * fragments with a user-notice list and a system-notice list. It then hands both lists to the
 * SlidingTabLayout, which builds the ViewPager pages and tab labels; the return button only
 * finishes the activity.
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
import com.calvebex.yilaiqueck.fragment.SystemNoticeListFragment;
import com.calvebex.yilaiqueck.fragment.UserNoticeListFragment;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

import java.util.ArrayList;

/**
 * Buyer messages: the user's own notices (type 1) and the system notices (type 0) as two tabs,
 * like SupplierNoticeListActivity. The "_bean" extra from HomeMsgFragment is not needed here.
 */
public class NoticeListActivity extends BaseActivity {
    @BindView(R.id.tran_tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab labels, matched to fragments by position in setViewPager, so the two lists must keep the
     * same length and order.
     */
    private String[] listTitle = {
            "系统消息",
            "公告"
    };
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @OnClick({R.id.img_default_return})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_default_return) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView() {
        MyLogUtils.Log_e("消息列表页面");
        txtDefaultTitle.setText("消息");
        fragments.add(UserNoticeListFragment.getInstance());
        fragments.add(SystemNoticeListFragment.getInstance());
        // Must follow the two adds above, since the pager's pages are built from this list and the
        // labels from listTitle.
        tabLayout.setViewPager(viewPager, listTitle, this, fragments);
        tabLayout.setCurrentTab(0);
    }
}
