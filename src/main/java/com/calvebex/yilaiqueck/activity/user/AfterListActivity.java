/*
 * Shows the after-sales list as one AfterListFragment page inside a ViewPager, with the tab strip
 * hidden. initViewPager must run before setCurrentTab because the tab layout needs its pager and
 * titles first.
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
import com.calvebex.yilaiqueck.fragment.AfterListFragment;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

import java.util.ArrayList;

public class AfterListActivity extends BaseActivity {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tran_tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Holds a single title, so the pager has one page; the titles and fragments lists must stay
     * the same length.
     */
    private String[] listTitle = new String[]{"全部"};
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() { return R.layout.activity_order_list; }

    @Override
    protected void initView() {
        MyLogUtils.Log_e("售后列表页面");
        // Selects the starting tab and falls back to 0 when the extra is missing; with one tab, 0
        // is the only page.
        int type = getIntent().getIntExtra("type", 0);
        txtDefaultTitle.setText("售后");
        tabLayout.setVisibility(View.GONE);
        initViewPager();
        tabLayout.setCurrentTab(type);
    }

    private void initViewPager() {
        fragments.add(AfterListFragment.getInstance(-1));
        // Links the tab strip to the pager so that titles and fragments line up by index.
        tabLayout.setViewPager(viewPager, listTitle, this, fragments);
    }

    @OnClick({R.id.img_default_return})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_default_return) {
            finish();
        }
    }

}
