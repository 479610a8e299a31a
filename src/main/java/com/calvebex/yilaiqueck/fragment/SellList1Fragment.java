/*
 * Shows a paged list of orders from the order page endpoint, optionally filtered by the type and
 * state given to getInstance, and opens a sale or return detail screen when a row is tapped. type
 * and state are stored both as fields and as fragment arguments, and initView reads them back from
 * the arguments. A value of -1 leaves that filter out of the request. initView loads page 1; after
 * that, onRefresh, load-more and the bus event with code 100030 call loadData, whose callback
 * replaces or appends adapter data using the shared pageIndex field.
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
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.boss.ReturnSellDetailsActivity;
import com.calvebex.yilaiqueck.activity.boss.SellDetailsActivity;
import com.calvebex.yilaiqueck.adapter.SellListAdapter;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.SellListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

public class SellList1Fragment extends EventFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private LinearLayout noDataView;
    private SellListAdapter followAdapter;

    /**
     * -1 means the filter is not sent; any other value is sent as the state parameter.
     */
    private int state = -1;
    private int type = -1;
    private int pageIndex = 1;// 第一页从1开始

    /**
     * Arguments survive the system recreating the fragment, which these direct field assignments
     * would not.
     */
    public static SellList1Fragment getInstance(int type, int state) {
        SellList1Fragment sampleListFragment = new SellList1Fragment();
        sampleListFragment.type = type;
        sampleListFragment.state = state;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("state", state);
        sampleListFragment.setArguments(args);
        return sampleListFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill;
    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    protected void initView() {
        // Values from the arguments override the fields. The current field value is the getInt
        // default, so a missing key leaves it unchanged.
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
            state = getArguments().getInt("state", state);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        followAdapter = new SellListAdapter();
        followAdapter.setOnItemChildClickListener(this);
        followAdapter.openLoadAnimation(1);
        followAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(followAdapter);
        noDataView = getEmptyView(mRecyclerView);
        followAdapter.setEmptyView(noDataView);
        swipeLayout.setOnRefreshListener(this);
        // The first load happens here; this class has no onResume reload.
        loadData(pageIndex);
    }

    /**
     * The parameter shadows the field, so the callbacks compare against the page this request
     * asked for.
     */
    private void loadData(int pageIndex) {

        showProgressDialog();
        HttpParams params = new HttpParams();

        params.put("pageNumber", pageIndex);
        params.put("pageSize", 20);
        // For example, getInstance(-1, 2) sends only state=2 along with paging and session
        // parameters.
        if (type != -1) {
            params.put("type", type);
        }
        if (state != -1) {
            params.put("state", state);
        }
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));

        OkGo.<LjbResponse<SellListBean>>get("https://api.shop.example/api/fuzhuang/order/page")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<SellListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<SellListBean>> response) {

                        dismissProgressDialog();
                        // Page 1 replaces the list, and later pages are appended.
                        if (pageIndex == 1) {
                            followAdapter.setNewData(response.body().getData().getList());
                        } else {
                            followAdapter.addData(response.body().getData().getList());
                        }
                        // 20 or more items keeps load-more enabled; a shorter page such as 5 items
                        // ends it with loadMoreEnd(true).
                        if (!response.body().getData().getList().isEmpty() && response.body().getData().getList().size() >= 20) {
                            followAdapter.loadMoreComplete();
                        } else {
                            // 没有更多数据
                            followAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<SellListBean>> response) {
                        super.onError(response);
                        dismissProgressDialog();
                        // A failed load-more steps the field back only if it still holds this
                        // page, so the retry requests the same page. A failure on page 1 only
                        // dismisses the dialog and leaves the list as it was.
                        if (pageIndex > 1) {
                            if (SellList1Fragment.this.pageIndex == pageIndex) {
                                SellList1Fragment.this.pageIndex = pageIndex - 1;
                            }
                            followAdapter.loadMoreFail();
                        }
                    }
                });

    }


    @Override
    public void onLoadMoreRequested() {
        loadData(++pageIndex);
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
        switch (messageEvent.getEventCode()) {
            // Event code 100030 reloads from page 1; other codes are ignored.
            case 100030:
                pageIndex = 1;
                loadData(1);
                break;
        }
    }


    @Override
    public void onRefresh() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        if (AntiShake.check(view.getId())) return;

        // Only the row view ll navigates, and both screens get the order id as _id. Type "6" opens
        // sale details, type "7" opens return details, and any other type does nothing.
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
