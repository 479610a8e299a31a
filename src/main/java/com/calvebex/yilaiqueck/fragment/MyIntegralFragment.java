/*
 * Shows a paged, pull-to-refresh list of score log entries. initView sets up the adapter, the
 * empty view and the listeners, then loads page 1. Load-more advances pageIndex and fetches the
 * next page, and refresh resets it to 1. Each load asks for 10 items and falls back to the cache
 * when the request fails. Page 1 replaces the list, later pages append, a short page ends
 * load-more, and a failed later page rolls pageIndex back.
 */
package com.calvebex.yilaiqueck.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.SignListAdapter;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.SignListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;

import java.util.List;

/**
 * Item child clicks are received but onItemChildClick does nothing.
 */
public class MyIntegralFragment extends EventFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener,SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private SignListAdapter followAdapter;
    private LinearLayout noDataView;
    private String status = "1";
    /**
     * 1-based number of the last page requested; loadData takes its own copy as a parameter.
     */
    private int pageIndex = 1;

    public static MyIntegralFragment getInstance(String status) {
        MyIntegralFragment fragment = new MyIntegralFragment();
        fragment.status = status;
        return fragment;
    }

    /**
     * The id list is empty, so no view is bound to this method.
     */
    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill;
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        followAdapter = new SignListAdapter();
        followAdapter.setOnItemChildClickListener(this);
        followAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(followAdapter);
        followAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // The adapter shows this view only while its data list is empty.
        noDataView = getEmptyView(mRecyclerView);
        followAdapter.setEmptyView(noDataView);
        swipeLayout.setOnRefreshListener(this);
        loadData(pageIndex);
    }

    /**
     * The parameter shadows the field. The callbacks read the parameter, so each response is
     * handled by the page it asked for; for example, a failure of page 3 sets the field back to 2.
     */
    private void loadData(int pageIndex) {
        // The dialog is dismissed in both the success and the error callback.
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("page", pageIndex);
        params.put("num", 10);
        // With cacheTime(-1), which OkGo treats as no expiry, and REQUEST_FAILED_READ_CACHE, a
        // failed request can still be answered from the last stored response.
        OkGo.<LjbResponse<List<SignListBean>>>get("https://api.shop.example/api/user.Score/getLog")
                .tag(this)
                .cacheTime(-1)
                .params(params)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new JsonCallback<LjbResponse<List<SignListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<SignListBean>>> response) {
                        dismissProgressDialog();
                        // Page 1 (the first load or a refresh) replaces the list; later pages
                        // append.
                        if (pageIndex == 1) {
                            followAdapter.setNewData(response.body().getData());
                        } else {
                            followAdapter.addData(response.body().getData());
                        }
                        // Fewer than 10 items, for example 7, ends load-more with its footer
                        // hidden. Exactly 10 calls loadMoreComplete, so a last page of exactly 10
                        // costs one more request, which comes back short.
                        if (response.body().getData().isEmpty() || response.body().getData().size() < 10) {
                            followAdapter.loadMoreEnd(true);
                        } else {
                            followAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<SignListBean>>> response) {
                        super.onError(response);
                        dismissProgressDialog();
                        // A failure on page 1 neither rolls back nor marks load-more failed. A
                        // later page restores the previous index so the next load-more retries the
                        // same page.
                        if (pageIndex > 1) {
                            MyIntegralFragment.this.pageIndex = pageIndex - 1;
                            followAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadMoreRequested() {
        // The field advances before the request, so a page is only requested again after it failed.
        pageIndex++;
        loadData(pageIndex);
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
        // No cases, so events have no effect here.
        switch (messageEvent.getEventCode()){

        }
    }

    @Override
    public void onRefresh() {
        // The swipe spinner stops at once, and the progress dialog from loadData shows the load
        // instead.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(pageIndex);
    }
}
