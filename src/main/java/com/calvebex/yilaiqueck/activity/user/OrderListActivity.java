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
import com.calvebex.yilaiqueck.fragment.OrderListFragment;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

import java.util.ArrayList;

/**
 * My orders: one OrderListFragment per order state. The int extra "type" is the tab to open
 * (IntentUtils passes 2, the 待发货 tab, after a payment).
 */
public class OrderListActivity extends BaseActivity {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tran_tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Paired by index with STATES, the state param each list sends ("-1" sends none).
     */
    private String[] listTitle = {"全部", "待付款", "待发货", "待收货", "已完成"};
    private static final String[] STATES = {"-1", "0", "2", "7", "8,9"};
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("订单列表页面");
        return R.layout.activity_order_list;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("我的订单");
        for (String state : STATES) {
            fragments.add(OrderListFragment.getInstance(state));
        }
        tabLayout.setViewPager(viewPager, listTitle, this, fragments);
        int type = getIntent().getIntExtra("type", 0);
        tabLayout.setCurrentTab(type >= 0 && type < STATES.length ? type : 0);
    }

    @OnClick({R.id.img_default_return})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_default_return) {
            finish();
        }
    }
}
