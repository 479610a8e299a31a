/*
 * Shows an order list split into four tabs, each backed by its own BOrderListFragment, and keeps a
 * count badge for each tab up to date. initView builds the tab fragments and attaches them to the
 * sliding tab strip. Every time the fragment resumes, getNum asks the server for per-status order
 * counts using the stored session id and shows or hides each badge. A search icon opens the order
 * search screen, and repeated taps are filtered out. The fields marked @BindView must be filled by
 * the binding class before initView or the count callback touch them.
 */
package com.calvebex.yilaiqueck.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.boss.OrderGoodsSearchActivity;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.StatedFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.BOrderNumBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

import java.util.ArrayList;

public class BOrderFragment extends StatedFragment {
    @BindView(R.id.tran_tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tv_pendingPayments)
    TextView tvPendingPayments;
    @BindView(R.id.tv_receipt)
    TextView tvReceipt;
    @BindView(R.id.tv_shipments)
    TextView tvShipments;
    @BindView(R.id.tv_distribution)
    TextView tvDistribution;

    /**
     * Each title is matched by position to a fragment added in initViewPager, so the two must stay
     * in the same order and both hold four entries.
     */
    private String[] listTitle = {"待付款", "待配货", "待发货", "待收货"};
    /**
     * Filled only by initViewPager, which appends to it; running that method a second time would
     * add four more fragments.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initEvent(MessageEvent event) {

    }

    @Override
    protected void initView() {
        MyLogUtils.Log_e("B订单列表页面");
        initViewPager();
        tabLayout.setCurrentTab(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asking for the counts on every resume, not just once, refreshes the badges after the
        // user comes back from another screen.
        getNum();
    }

    private void getNum() {
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));

        // tag(this) links the request to this fragment, so OkGo can later find or cancel it by
        // that tag.
        OkGo.<LjbResponse<BOrderNumBean>>get("https://api.shop.example/api/order/orderNum").tag(this).params(params).execute(new JsonCallback<LjbResponse<BOrderNumBean>>() {
            @Override
            public void onSuccess(Response<LjbResponse<BOrderNumBean>> response) {
                BOrderNumBean data = response.body().getData();
                // All four badges follow the same rule: a count of 3 shows "3" and makes the badge
                // visible, while 0 or less hides it. The "" + prefix turns the int into text,
                // because setText(int) would treat the number as a resource id.
                if (data.getDistribution() > 0) {
                    tvDistribution.setText("" + data.getDistribution());
                    tvDistribution.setVisibility(View.VISIBLE);
                } else {
                    tvDistribution.setVisibility(View.GONE);
                }

                if (data.getReceipt() > 0) {
                    tvReceipt.setText("" + data.getReceipt());
                    tvReceipt.setVisibility(View.VISIBLE);
                } else {
                    tvReceipt.setVisibility(View.GONE);
                }
                if (data.getShipments() > 0) {
                    tvShipments.setText("" + data.getShipments());
                    tvShipments.setVisibility(View.VISIBLE);
                } else {
                    tvShipments.setVisibility(View.GONE);
                }
                if (data.getPendingPayments() > 0) {
                    tvPendingPayments.setText("" + data.getPendingPayments());
                    tvPendingPayments.setVisibility(View.VISIBLE);
                } else {
                    tvPendingPayments.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response<LjbResponse<BOrderNumBean>> response) {
                super.onError(response);
                // After the callback's default error handling runs, the exception message is
                // passed to the shared error display.
                ApiOnSuccessMsg.onError(response.getException().getMessage());
            }
        });
    }

    private void initViewPager() {
        // The arguments "1" to "4" line up in order with the four titles in listTitle.
        fragments.add(BOrderListFragment.getInstance("1"));
        fragments.add(BOrderListFragment.getInstance("2"));
        fragments.add(BOrderListFragment.getInstance("3"));
        fragments.add(BOrderListFragment.getInstance("4"));
        tabLayout.setViewPager(viewPager, listTitle, getActivity(), fragments);
    }


    @OnClick(R.id.iv_search)
    public void onViewClicked(View view) {
        // Per its own comment, the check catches repeated clicks; a true result drops this click.
        if (AntiShake.check(view.getId())) {     //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.iv_search://搜索
                startActivity(OrderGoodsSearchActivity.class, null);
                break;
        }
    }
}
