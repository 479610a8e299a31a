/*
 * Paged list of bill records for one status, shown in a swipe-to-refresh RecyclerView. Setup
 * builds the adapter with an empty view and a load-more hook, then requests page 1. Scrolling to
 * the end asks for the next page, and pull-to-refresh restarts from page 1. The pageIndex field
 * tracks the last page requested and is shared by these paths, while each response callback uses
 * the page number its request was sent with.
 */
package com.calvebex.yilaiqueck.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.BillAdapter;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.BillBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

public class MyBillFragment extends EventFragment implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private LinearLayout noDataView;
    private BillAdapter followAdapter;
    /**
     * Status sent as the request's type value; defaults to "1" when none is supplied.
     */
    private String status = "1";
    private int pageIndex = 1;

    /**
     * Keeps the status in both the field and the arguments bundle; the bundle is what survives
     * when the system recreates the fragment with its no-arg constructor.
     */
    public static MyBillFragment getInstance(String status) {
        MyBillFragment fragment = new MyBillFragment();
        fragment.status = status;
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill;
    }

    @Override
    protected void initView() {
        // Arguments take precedence over the field, which is the fallback when the key is absent.
        if (getArguments() != null) status = getArguments().getString("status", status);
        //账单列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        followAdapter = new BillAdapter();
        followAdapter.setOnItemChildClickListener(this);
        followAdapter.setOnLoadMoreListener(this, mRecyclerView);
        followAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(followAdapter);
        // The adapter shows this view when the list holds no items.
        noDataView = getEmptyView(mRecyclerView);
        followAdapter.setEmptyView(noDataView);

        swipeLayout.setOnRefreshListener(this);
        loadData(pageIndex);
    }

    private void loadData(int pageIndex) {
        showProgressDialog();
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNumber", pageIndex);
        httpParams.put("pageSize", 20);
        httpParams.put("type", status);
        httpParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
        GetRequest<LjbResponse<BillBean>> stringGetRequest = OkGo.<LjbResponse<BillBean>>get("https://api.mall.example/api/payments/page")//
                .tag(this)
                .params(httpParams);
        stringGetRequest.execute(new JsonCallback<LjbResponse<BillBean>>() {
            @Override
            public void onSuccess(Response<LjbResponse<BillBean>> response) {
                dismissProgressDialog();
                // pageIndex here is the method parameter captured by the callback, not the field:
                // page 1 replaces the list, and any later page appends to it.
                if (pageIndex == 1) {
                    followAdapter.setNewData(response.body().getData().getList());
                } else {
                    followAdapter.addData(response.body().getData().getList());
                }

                // A short page ends paging. With a page size of 20, a reply of 7 items (or none)
                // calls loadMoreEnd(true), while exactly 20 items leaves load-more open for the
                // next page.
                if (response.body().getData().getList().isEmpty() || response.body().getData().getList().size() < 20) {
                    followAdapter.loadMoreEnd(true);
                } else {
                    followAdapter.loadMoreComplete();
                }


            }

            @Override
            public void onError(Response<LjbResponse<BillBean>> response) {
                super.onError(response);
                dismissProgressDialog();
                // A failed first page only dismisses the dialog. For a later page, the field is
                // rolled back by one, but only if nothing has changed it since. If page 3 fails
                // while the field is still 3, it becomes 2, so the next load-more asks for page 3
                // again.
                if (pageIndex > 1) {
                    if (MyBillFragment.this.pageIndex == pageIndex) {
                        MyBillFragment.this.pageIndex = pageIndex - 1;
                    }
                    followAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {


        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Increments the field and loads that page.
        pageIndex = ++pageIndex;
        loadData(pageIndex);
    }

    @Override
    public void initEvent(MessageEvent event) {
        switch (event.getEventCode()) {
        }
    }

    @Override
    public void onRefresh() {
        if (swipeLayout != null) {
            // The spinner stops at once; only the progress dialog shows while page 1 reloads.
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;//页数重新赋值

        loadData(1);
    }
}
