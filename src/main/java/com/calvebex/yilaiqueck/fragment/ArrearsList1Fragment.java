/*
 * Shows one account's orders as a paged list, fetching 20 rows per request from the account order
 * page endpoint. The pageIndex field is the shared cursor: initView loads the first page,
 * pull-to-refresh resets it to 1, the adapter's load-more callback raises it, and a failed later
 * page steps it back. Each successful response is also logged as JSON. Tapping a row's ll view
 * opens one of two detail screens, chosen by the row's type.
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
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.boss.ReturnSellDetailsActivity;
import com.calvebex.yilaiqueck.activity.boss.SellDetailsActivity;
import com.calvebex.yilaiqueck.adapter.ArrearsList1Adapter;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.AccountOrderPageBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

public class ArrearsList1Fragment extends EventFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private ArrearsList1Adapter followAdapter;
    /**
     * Used as the account id when no argument supplies one.
     */
    private String accountId = "1";
    private int pageIndex = 1;
    private LinearLayout noDataView;

    public static ArrearsList1Fragment getInstance(String status) {
        ArrearsList1Fragment followFragment = new ArrearsList1Fragment();
        followFragment.accountId = status;
        Bundle args = new Bundle();
        args.putString("accountId", status);
        followFragment.setArguments(args);
        return followFragment;
    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // The arguments copy survives re-creation of the fragment, which a value set only on
            // the field would not.
            accountId = getArguments().getString("accountId", accountId);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        followAdapter = new ArrearsList1Adapter();
        followAdapter.setOnItemChildClickListener(this);
        followAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        followAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(followAdapter);
        noDataView = getEmptyView(mRecyclerView);
        // Unlike the refund list, the empty view is attached before the first request, so it can
        // show while page 1 is still loading.
        followAdapter.setEmptyView(noDataView);
        swipeLayout.setOnRefreshListener(this);
        // The field is still 1 here on first creation, so this loads the first page.
        loadData(pageIndex);
    }

    /**
     * The parameter shadows the field, so the callbacks compare and roll back the page this
     * request asked for.
     */
    private void loadData(int pageIndex) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("pageNumber", pageIndex);
        params.put("pageSize", 20);
        params.put("accountId", accountId);
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));

        OkGo.<LjbResponse<AccountOrderPageBean>>get("https://api.example/api/fuzhuang/order/accountOrderPage")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<AccountOrderPageBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<AccountOrderPageBean>> response) {
                        dismissProgressDialog();
                        // Every successful response is serialized with Gson and logged in full.
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        // Page 1 replaces the rows through setNewData; later pages append.
                        if (pageIndex == 1) {
                            followAdapter.setNewData(response.body().getData().getList());
                        } else {
                            followAdapter.addData(response.body().getData().getList());
                        }

                        // Exactly 20 rows keeps load-more enabled. Fewer, including none, ends it,
                        // and passing true hides the load-more footer instead of showing an end
                        // message.
                        if (!response.body().getData().getList().isEmpty() && response.body().getData().getList().size()>=20) {
                            followAdapter.loadMoreComplete();
                        } else {
                            followAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<AccountOrderPageBean>> response) {
                        super.onError(response);
                        dismissProgressDialog();
                        // A failed later page moves the cursor back one, so the same page is
                        // requested again; for example, a failed page 2 leaves the field at 1. No
                        // error text is shown here, and a failed page 1 only closes the dialog.
                        if (pageIndex > 1) {
                            ArrearsList1Fragment.this.pageIndex = pageIndex - 1;
                            followAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        pageIndex++;
        loadData(pageIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill;
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
    }

    @Override
    public void onRefresh() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(pageIndex);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.ll) {
            Bundle bundle = new Bundle();
            bundle.putString("_id", followAdapter.getData().get(position).getId());
            // The row id goes under "_id". Type "6" opens the sell detail screen and type "7" the
            // return detail screen; any other type leaves the tap without effect.
            if (followAdapter.getData().get(position).getType().equals("6")) {
                startActivity(SellDetailsActivity.class, bundle);
            } else if (followAdapter.getData().get(position).getType().equals("7")) {
                startActivity(ReturnSellDetailsActivity.class, bundle);

            }
        }
    }
}
