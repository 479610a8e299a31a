/*
 * Shows a paged list from the limited-goods endpoint in the same layout as the home list. initView
 * wires the adapter, empty view, load-more and pull-to-refresh, then loads page 1. loadData
 * replaces the list on page 1 and appends later pages, ending load-more when fewer than 20 items
 * arrive. The field pageIndex is advanced by load-more, reset by refresh and rolled back when a
 * later page fails. Tapping an item's first thumbnail opens SpeciallyGoodsActivity with that item.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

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
import com.calvebex.yilaiqueck.adapter.MainGoods2Adapter;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.HomeGoodsLimitedListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

public class MainGoods2Fragment extends EventFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_goods;
    }

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Takes no arguments; unlike the home list there is no status filter.
     */
    public static MainGoods2Fragment getInstance() {
        return new MainGoods2Fragment();
    }

    private MainGoods2Adapter indexAdapter;
    private LinearLayout noDataView;
    /**
     * One-based page cursor shared by loadData, onLoadMoreRequested and onRefresh.
     */
    private int pageIndex = 1;

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        indexAdapter = new MainGoods2Adapter();
        indexAdapter.setOnItemChildClickListener(this);
        indexAdapter.openLoadAnimation(1);
        mRecyclerView.setAdapter(indexAdapter);
        noDataView = getEmptyView(mRecyclerView);
        indexAdapter.setEmptyView(noDataView);
        indexAdapter.setOnLoadMoreListener(this, mRecyclerView);
        swipeLayout.setOnRefreshListener(this);
        loadData(pageIndex);
    }

    /**
     * The parameter shadows the field, so the callbacks act on the page this request asked for.
     */
    private void loadData(int pageIndex) {
        HttpParams params = new HttpParams();
        params.put("pageNumber", pageIndex);
        params.put("pageSize", 20);
        params.put("type", "1");
        // accountId is sent only when a non-empty user id is stored.
        if (!TextUtils.isEmpty(SharePreUtil.getStringData("USER_ID"))) {
            params.put("accountId", SharePreUtil.getStringData("USER_ID"));
        }
        OkGo.<LjbResponse<HomeGoodsLimitedListBean>>get("https://shop.example/api/fuzhuang/order/pageLimited")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<HomeGoodsLimitedListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<HomeGoodsLimitedListBean>> response) {
                        dismissProgressDialog();
                        // Logs the whole decoded payload as JSON before it is shown.
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        if (pageIndex == 1) {
                            indexAdapter.setNewData(response.body().getData().getList());
                        } else {
                            indexAdapter.addData(response.body().getData().getList());
                        }
                        // With a page size of 20, a full page keeps load-more open; 0 to 19 items
                        // end it.
                        if (response.body().getData().getList().isEmpty() || response.body().getData().getList().size() < 20) {
                            indexAdapter.loadMoreEnd(true);
                        } else {
                            indexAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<HomeGoodsLimitedListBean>> response) {
                        super.onError(response);
                        dismissProgressDialog();
                        // Steps the cursor back so the next load-more retries the failed page: if
                        // page 2 fails, the field returns to 1. A page 1 failure changes nothing
                        // here.
                        if (pageIndex > 1) {
                            MainGoods2Fragment.this.pageIndex = pageIndex - 1;
                            indexAdapter.loadMoreFail();
                        }
                        ToastUtils.showShort(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (AntiShake.check(view.getId())) return;
        // Only the first thumbnail is handled; the whole item is passed as a Serializable under
        // "_data" rather than just its id.
        if (view.getId() == R.id.iv_thumb0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("_data", (HomeGoodsLimitedListBean.ListBean)adapter.getData().get(position));
            startActivity(SpeciallyGoodsActivity.class,bundle);
        }
    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increment keeps the field equal to the page just requested.
        loadData(++pageIndex);
    }

    @Override
    public void initEvent(MessageEvent event) {
        switch (event.getEventCode()) {
        }
    }


    @Override
    public void onRefresh() {
        // Clears the spinner immediately, then reloads from page 1 so the list is replaced.
        if (swipeLayout != null){
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(1);
    }

}
