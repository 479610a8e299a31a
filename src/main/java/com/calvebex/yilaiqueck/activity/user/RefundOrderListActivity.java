/*
 * Shows a read-only list of after-sales refund records that arrive in the launching intent under
 * the "_list" extra. No data is loaded from a server here: initView fills the adapter once, and a
 * pull-to-refresh only stops the spinner.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.BRefundOrderDetailRefundListAdapter;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.BOrderInfoBean;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

import java.util.ArrayList;

/**
 * 售后记录
 */
public class RefundOrderListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private BRefundOrderDetailRefundListAdapter storeRecommendAdapter;
    private LinearLayout noDataView;
    private int pageIndex = 1;

    private ArrayList<BOrderInfoBean.RefundOrderListBean> listBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected void initView() {
        MyLogUtils.Log_e("售后记录页面");

        txtDefaultTitle.setText("售后记录");
        // The extra must be an ArrayList of RefundOrderListBean, because the unchecked cast would
        // fail on a list of another type only when its elements are read.
        listBeans = (ArrayList<BOrderInfoBean.RefundOrderListBean>) getIntent().getSerializableExtra("_list");
        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        storeRecommendAdapter = new BRefundOrderDetailRefundListAdapter();
        // alpha-in load animation
        storeRecommendAdapter.openLoadAnimation(1);
        mRecyclerView.setAdapter(storeRecommendAdapter);

        // The adapter shows this view in place of rows whenever its data is empty.
        noDataView = getEmptyView(mRecyclerView);
        storeRecommendAdapter.setEmptyView(noDataView);

        // replaceData swaps the adapter's contents for the intent's list in one step.
        storeRecommendAdapter.replaceData(listBeans);
    }

    @OnClick({R.id.img_default_return})
    public void onClick(View view) {
        if (view.getId() == R.id.img_default_return) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // swipeLayout is cleared by unbind(), so a late refresh callback must not touch it.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }
}
