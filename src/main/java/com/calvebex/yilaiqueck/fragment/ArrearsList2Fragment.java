/*
 * Shows one account's payment records as a paged list, fetching 20 rows per request from the
 * payments page endpoint with the stored session id. The name and money values from the factory
 * are kept in fields alongside the account id. Reloads from page 1 happen on pull-to-refresh and
 * on event code 100030, while load-more raises the pageIndex cursor. Tapping a row's ll view
 * passes the whole row object to the detail screen.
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
import com.calvebex.yilaiqueck.activity.boss.ArrearsDetailsActivity;
import com.calvebex.yilaiqueck.adapter.ArrearsList2Adapter;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.PaymentsPageBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

import java.io.Serializable;

public class ArrearsList2Fragment extends EventFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private ArrearsList2Adapter followAdapter;
    private String accountId = "1";
    private int pageIndex = 1;
    private LinearLayout noDataView;
    /**
     * Filled from the factory arguments and restored in initView.
     */
    private String name, money;

    public static ArrearsList2Fragment getInstance(String status, String name, String money) {
        ArrearsList2Fragment followFragment = new ArrearsList2Fragment();
        followFragment.accountId = status;
        followFragment.name = name;
        followFragment.money = money;
        Bundle args = new Bundle();
        // The account id is stored under the key "status", and initView reads that same key back
        // into accountId.
        args.putString("status", status);
        args.putString("name", name);
        args.putString("money", money);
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
        Bundle args = getArguments();
        if (args != null) {
            accountId = args.getString("status", accountId);
            name = args.getString("name", name);
            // Each value falls back to its current field value when its key is absent.
            money = args.getString("money", money);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        followAdapter = new ArrearsList2Adapter();
        followAdapter.setOnItemChildClickListener(this);
        followAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        followAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(followAdapter);
        noDataView = getEmptyView(mRecyclerView);
        // The empty view is attached before loading, so it can show while page 1 is in flight.
        followAdapter.setEmptyView(noDataView);
        swipeLayout.setOnRefreshListener(this);
        loadData(pageIndex);
    }

    /**
     * The parameter shadows the field; the callbacks use the page number this request was made
     * with.
     */
    private void loadData(int pageIndex) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("pageNumber", pageIndex);
        params.put("pageSize", 20);
        params.put("accountId", accountId);
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));

        OkGo.<LjbResponse<PaymentsPageBean>>get("https://api.example/api/fuzhuang/payments/page")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<PaymentsPageBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<PaymentsPageBean>> response) {
                        dismissProgressDialog();


                        // Page 1 replaces the rows, so a refresh or event reload drops the old
                        // ones; other pages append.
                        if (pageIndex == 1) {
                            followAdapter.setNewData(response.body().getData().getList());
                        } else {
                            followAdapter.addData(response.body().getData().getList());
                        }

                        // A full page of 20 rows keeps load-more available; a shorter or empty
                        // page ends it and hides the footer.
                        if (!response.body().getData().getList().isEmpty() && response.body().getData().getList().size()>=20) {
                            followAdapter.loadMoreComplete();
                        } else {
                            followAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<PaymentsPageBean>> response) {
                        // On error the progress dialog is dismissed and a failed later page is rolled back; no message is shown.
                        super.onError(response);
                        dismissProgressDialog();
                        if (pageIndex > 1) {
                            ArrearsList2Fragment.this.pageIndex = pageIndex - 1;
                            followAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request; onError lowers it again if that page fails.
        pageIndex++;
        loadData(pageIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_arrears;
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
        // Resets the cursor and reloads the first page; other event codes are ignored.
        if (messageEvent.getEventCode() == 100030) {
            pageIndex = 1;
            loadData(pageIndex);
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is cleared immediately, and the progress dialog from loadData covers the
        // reload.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(pageIndex);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A true result from AntiShake.check for this view id drops the click.
        if (AntiShake.check(view.getId())) {
            return;
        }

        if (view.getId() == R.id.ll) {
            Bundle bundle = new Bundle();
            // The row is passed whole under "_bean". The cast requires the row class to implement
            // Serializable, or it throws ClassCastException when a row is tapped.
            bundle.putSerializable("_bean", (Serializable) followAdapter.getData().get(position));
            startActivity(ArrearsDetailsActivity.class, bundle);
        }
    }
}
