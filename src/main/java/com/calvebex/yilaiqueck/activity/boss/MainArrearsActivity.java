/*
 * Shows the boss-side customer reconciliation screen: a header with an arrears count and amount,
 * and a paged list of customers that can be refreshed and extended by scrolling. initView starts
 * the header request, wires the adapter's load-more, empty view and swipe refresh, then loads page
 * 1. loadData asks for 20 rows per page, replaces the list on page 1 and appends on later pages,
 * and ends load-more when a page comes back short. The pageIndex field is advanced by load-more,
 * reset by refresh and by a matching event, and rolled back when a later page fails. Tapping a row
 * opens ArrearsActivity with that row's bean.
 */
package com.calvebex.yilaiqueck.activity.boss;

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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.MainArrearsAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.GetArrearsBean;
import com.calvebex.yilaiqueck.data.UserIsArrearsPageBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

import java.io.Serializable;

/**
 * 老板端  客户对账列表（欠款明细）
 */

public class MainArrearsActivity extends EventActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    private LinearLayout noDataView;
    private MainArrearsAdapter followAdapter;
    /**
     * Page most recently requested, starting at 1; incremented before each load-more request,
     * reset to 1 on refresh or event, and decremented when that page fails so the next load-more
     * asks for it again.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("客户对账页面");
        return R.layout.activity_main_arrears;
    }

    @Override
    protected void initView() {
        getArrears();
        txtDefaultTitle.setText("客户对账");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        followAdapter = new MainArrearsAdapter();
        followAdapter.setOnItemChildClickListener(this);
        followAdapter.openLoadAnimation(1);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        followAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(followAdapter);
        noDataView = getEmptyView(mRecyclerView);
        followAdapter.setEmptyView(noDataView);
        swipeLayout.setOnRefreshListener(this);
        // pageIndex is still 1 here, so this first load replaces the adapter's data.
        loadData(pageIndex);
    }

    @OnClick({R.id.img_default_return})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_default_return) {
            finish();
        }
    }

    //客户催款信息
    private void getArrears() {
        OkGo.<LjbResponse<GetArrearsBean>>get("https://api.example/api/fuzhuang/account/getArrears")
                .tag(this)
                .execute(new JsonCallback<LjbResponse<GetArrearsBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<GetArrearsBean>> response) {
                        tvCount.setText(response.body().getData().getCount());
                        // The amount is shown after a full-width yen sign, e.g. money 1200
                        // displays as "￥1200".
                        tvMoney.setText("￥" + response.body().getData().getMoney());
                    }

                    @Override
                    public void onError(Response<LjbResponse<GetArrearsBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * The parameter shadows the field: callbacks read the parameter to know which page this
     * response is for, and reach the field through MainArrearsActivity.this.
     */
    private void loadData(final int pageIndex) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("pageNumber", pageIndex);
        // Must match the 20 used in onSuccess to decide whether more pages exist.
        params.put("pageSize", 20);
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        OkGo.<LjbResponse<UserIsArrearsPageBean>>get("https://api.example/api/fuzhuang/account/userIsArrearsPage")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<UserIsArrearsPageBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<UserIsArrearsPageBean>> response) {
                        dissMissProgressDialog();
                        // Page 1 replaces all rows so a refresh discards earlier pages; any later
                        // page appends.
                        if (pageIndex == 1) {
                            followAdapter.setNewData(response.body().getData().getList());
                        } else {
                            followAdapter.addData(response.body().getData().getList());
                        }
                        int size = response.body().getData().getList().size();
                        boolean empty = response.body().getData().getList().isEmpty();
                        // A full page keeps load-more open; e.g. 20 rows calls loadMoreComplete,
                        // while 7 or 0 rows calls loadMoreEnd so no further pages are requested.
                        if (!empty && size >= 20) {
                            followAdapter.loadMoreComplete();
                        } else {
                            followAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<UserIsArrearsPageBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // Only load-more failures roll back; the field is decremented only if it
                        // still equals this request's page, so a refresh that reset it to 1
                        // meanwhile is not undone, e.g. page 3 failing turns 3 into 2.
                        if (pageIndex > 1) {
                            if (MainArrearsActivity.this.pageIndex == pageIndex) {
                                MainArrearsActivity.this.pageIndex = pageIndex - 1;
                            }
                            followAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increment stores the page being requested, so from 1 this asks for page 2.
        loadData(++pageIndex);
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
        // On event code 100030, both the header figures and page 1 of the list are reloaded.
        if (messageEvent.getEventCode() == 100030) {
            getArrears();
            pageIndex = 1;
            loadData(1);
        }
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is hidden at once; loadData shows its own progress dialog instead.
        if (swipeLayout != null)
            swipeLayout.setRefreshing(false);
        pageIndex = 1;
        loadData(pageIndex);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll) {
            Bundle bundle = new Bundle();
            // Adapter items must be Serializable for this cast; the row at position is passed
            // under the key "_bean".
            bundle.putSerializable("_bean", (Serializable) followAdapter.getData().get(position));
            startActivity(ArrearsActivity.class, bundle);
        }
    }
}
