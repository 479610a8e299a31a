/*
 * Shows a paged list of sell orders that match filters passed in through the intent, with
 * pull-to-refresh and scroll-to-load-more. initView reads the filters, sets up the adapter and
 * requests page 1. loadData builds the query, sends a GET with the stored session id, and either
 * replaces or appends the returned list. It then tells the adapter whether more pages remain. The
 * pageIndex field is shared by all three paths: load-more raises it before the request, refresh
 * resets it to 1, and a failed later page lowers it again. Tapping a row's ll child opens the
 * detail screen for sales (type "6") or returns (type "7").
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.calvebex.yilaiqueck.adapter.SellListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.SellListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

/**
 * 单据搜索结果
 */
public class SellSearchArrearsListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * 1-based page number of the newest page requested.
     */
    private int pageIndex = 1;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private SellListAdapter followAdapter;
    private LinearLayout noDataView;
    /**
     * Defaults that initView overwrites from intent extras; in loadData a value of "-1" leaves
     * that filter out of the query.
     */
    private String accountId = "1";//操作人
    private String toAccountId = "1";//会员id
    private String type = "1";//类型
    /**
     * Optional; when null or empty, no time filter is sent.
     */
    private String theTime;//查询时间

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("单据搜索结果页面");
        return R.layout.activity_search_sell;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("搜索结果");
        accountId = getIntent().getStringExtra("_accountId");
        toAccountId = getIntent().getStringExtra("_toAccountId");
        type = getIntent().getStringExtra("_type");
        theTime = getIntent().getStringExtra("_theTime");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        followAdapter = new SellListAdapter();
        followAdapter.setOnItemChildClickListener(this);
        followAdapter.openLoadAnimation(1);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        followAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(followAdapter);
        // The adapter shows this view whenever its data list is empty, for example when page 1
        // returns no orders.
        noDataView = getEmptyView(mRecyclerView);
        followAdapter.setEmptyView(noDataView);
        swipeLayout.setOnRefreshListener(this);
        loadData(pageIndex);
    }


    @OnClick({R.id.img_default_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
        }
    }

    /**
     * The parameter shadows the field; the callbacks below read the parameter (the page this
     * request is for) and compare it with the field.
     */
    private void loadData(int pageIndex) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("pageNumber", pageIndex);
        // 20 is also the threshold in onSuccess for deciding that the last page has arrived.
        params.put("pageSize", 20);
        // Each filter is sent only when it is not "-1". For example, with type "-1", accountId "3"
        // and toAccountId "-1", only accountId=3 is added.
        if (!type.equals("-1")) {
            params.put("type", type);
        }
        if (!accountId.equals("-1")) {
            params.put("accountId", accountId);
        }
        if (!toAccountId.equals("-1")) {
            params.put("toAccountId", toAccountId);
        }
        if (!TextUtils.isEmpty(theTime)) {
            params.put("theTime", theTime);
        }
        MyLogUtils.Log_e("入参>>" + params.toString());
        // Added after the log line, so the session id does not appear in the logged parameters.
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        // Tagged with this activity so OkGo can cancel the request by tag.
        OkGo.<LjbResponse<SellListBean>>get("https://shop.example/api/fuzhuang/order/page")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<SellListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<SellListBean>> response) {
                        dissMissProgressDialog();
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        // Page 1 (first load or refresh) replaces the list; any later page is
                        // appended.
                        if (pageIndex == 1) {
                            followAdapter.setNewData(response.body().getData().getList());
                        } else {
                            followAdapter.addData(response.body().getData().getList());
                        }
                        // A page with fewer than 20 items is treated as the last one. With 45
                        // orders, pages 1 and 2 return 20 each and page 3 returns 5, which ends
                        // load-more. With exactly 40 orders, page 3 comes back empty and ends it.
                        if (response.body().getData().getList().isEmpty() || response.body().getData().getList().size() < 20) {
                            followAdapter.loadMoreEnd(true);
                        } else {
                            followAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<SellListBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // When page 1 fails, the field stays at 1. When a later page fails,
                        // load-more is marked failed and the field is rolled back only if it still
                        // equals the failed page. For example, if page 3 fails the field goes from
                        // 3 to 2, so the next scroll asks for page 3 again, while a refresh made
                        // in between is left alone.
                        if (pageIndex != 1) {
                            followAdapter.loadMoreFail();
                            if (SellSearchArrearsListActivity.this.pageIndex == pageIndex) {
                                SellSearchArrearsListActivity.this.pageIndex--;
                            }
                        }
                        // The exception message is passed on to ApiOnSuccessMsg.onError.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request; onError lowers it again if this page fails.
        pageIndex++;
        loadData(pageIndex);
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once, since loadData shows a progress dialog of its own.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(pageIndex);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the ll child opens a detail screen, with the row's id passed as "_id". Types other
        // than "6" and "7" do nothing.
        if (view.getId() == R.id.ll) {
            Bundle bundle = new Bundle();
            bundle.putString("_id", followAdapter.getData().get(position).getId());
            if (followAdapter.getData().get(position).getType().equals("6")) {
                startActivity(SellDetailsActivity.class, bundle);
            } else if (followAdapter.getData().get(position).getType().equals("7")) {
                startActivity(ReturnSellDetailsActivity.class, bundle);
            }
        }
    }


}
