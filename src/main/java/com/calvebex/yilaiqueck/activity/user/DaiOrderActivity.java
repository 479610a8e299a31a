/*
 * Shows the order list the server returns for the stored business account, in pages of 20, with
 * pull-to-refresh and load-more. initView only builds the adapter and its empty view. Every
 * onResume resets to page 1 and reloads, which also provides the first load. onLoadMoreRequested
 * advances the pageIndex field, and a failed later page rolls it back. Tapping an item's ll child
 * opens GoinDetailsActivity with that order's id under "_id".
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.DaiOrderAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.DaiOrderListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

/**
 * 待结算列表
 */
public class DaiOrderActivity extends EventActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the order rows; its data list is indexed by click position to find the order to open.
     */
    private DaiOrderAdapter storeRecommendAdapter;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Page last requested; reset to 1 on resume and on refresh.
     */
    private int pageIndex = 1;
    private LinearLayout noDataView;

    public static DaiOrderActivity getInstance() {
        return new DaiOrderActivity();
    }

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("待结算订单页面");
        return R.layout.activity_dai_order_list;
    }

    @OnClick(R.id.img_default_return)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("待结算订单");
        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        storeRecommendAdapter = new DaiOrderAdapter();
        storeRecommendAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(storeRecommendAdapter);
        noDataView = getEmptyView(mRecyclerView);
        // The empty view shows while the adapter has no rows, such as after page 1 comes back
        // empty.
        storeRecommendAdapter.setEmptyView(noDataView);
        storeRecommendAdapter.setOnLoadMoreListener(this, mRecyclerView);
        storeRecommendAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Fetches one page of 20 orders using the business id and session id from shared preferences,
     * with a progress dialog over each load. The parameter shadows the field, so the callbacks act
     * on the page this request asked for.
     */
    private void loadData(final int pageIndex) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("accountUserBusinessId", SharePreUtil.getStringData("accountUserBusinessId"));
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("pageNumber", pageIndex);
        params.put("pageSize", 20);
        OkGo.<LjbResponse<DaiOrderListBean>>get("https://api.mall.example/api/account/user/business/order/pageTwo")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<DaiOrderListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<DaiOrderListBean>> response) {
                        dissMissProgressDialog();
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        // setNewData on page 1 replaces the rows; later pages are appended.
                        if (pageIndex == 1) {
                            storeRecommendAdapter.setNewData(response.body().getData().getList());
                        } else {
                            storeRecommendAdapter.addData(response.body().getData().getList());
                        }
                        // A full page of 20 keeps load-more open and a shorter one ends it; for
                        // example, 20 rows on page 1 let page 2 load, while 13 rows on page 2 stop
                        // paging.
                        if (!response.body().getData().getList().isEmpty()) {
                            if (response.body().getData().getList().size() >= 20) {
                                storeRecommendAdapter.loadMoreComplete();
                            } else {
                                storeRecommendAdapter.loadMoreEnd(true);
                            }
                        } else {
                            storeRecommendAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<DaiOrderListBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // With the field at 3 and page 3 failing, it goes back to 2 so the next
                        // load-more retries page 3; a failed page 1 only shows the error.
                        if (pageIndex > 1) {
                            DaiOrderActivity.this.pageIndex--;
                            storeRecommendAdapter.loadMoreFail();
                        }
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void onRefresh() {
        if (swipeLayout != null) {
            // The refresh spinner stops at once; loadData's own progress dialog covers the wait.
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(1);
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //防多次点击
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll:
                Bundle bundle = new Bundle();
                // Position indexes the adapter's current data, so it refers to the row as shown;
                // the id becomes a string through concatenation with "".
                bundle.putString("_id", storeRecommendAdapter.getData().get(position).getId() + "");
                startActivity(GoinDetailsActivity.class, bundle);
                break;
        }
    }


    @Override
    public void onLoadMoreRequested() {
        pageIndex++;
        loadData(pageIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen comes to the front, including the first show and the
        // return from the detail screen, so the list is fetched fresh.
        pageIndex = 1;
        loadData(1);
    }
}
