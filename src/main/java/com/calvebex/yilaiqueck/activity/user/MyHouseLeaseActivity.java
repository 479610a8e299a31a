/*
 * Lists the user's past leases one page of ten at a time. getList sends the page number, a page
 * size of 10 and a fixed "c_id" of "7". It replaces the list for page 1 and appends for later
 * pages. A full page keeps load-more open, and a shorter page ends it. onLoadMoreRequested
 * increments pageIndex and onRefresh resets it to 1. When a later page fails, the callback moves
 * pageIndex back so the next load-more asks for the same page again.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.HouseLeaseListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.HomeGoodsListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

/**
 * @Description: 历史租约
 */
public class MyHouseLeaseActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tab_rv)
    RecyclerView rvTab;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;


    private HouseLeaseListAdapter indexAdapter;
    private LinearLayout noDataView;


    /**
     * Page number last requested: incremented by load-more, reset to 1 by refresh, and decremented
     * when a later page fails.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("历史租约");
        return R.layout.activity_user_room_card;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("历史租约");

        swipeLayout.setOnRefreshListener(this);

        rvTab.setLayoutManager(new LinearLayoutManager(mContext));
        indexAdapter = new HouseLeaseListAdapter();
        noDataView = getEmptyView(rvTab);
        indexAdapter.setOnItemClickListener(this);
        rvTab.setAdapter(indexAdapter);
        indexAdapter.setEmptyView(noDataView);
        indexAdapter.setOnLoadMoreListener(this, rvTab);
        indexAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                }
            }
        });
        // Loads page 1 once the list and its listeners are in place.
        getList(pageIndex);
    }

    /**
     * The parameter shadows the field, so the callbacks judge each response by the page it asked
     * for even if the field has moved on since.
     */
    private void getList(final int pageIndex) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("page", pageIndex);
        // The page size of 10 matches the threshold used in onSuccess to decide whether more pages
        // may exist.
        params.put("num", 10);
        params.put("c_id", "7");
        OkGo.<LjbResponse<HomeGoodsListBean>>get("https://backend.example/api/Wish/userRoomCard")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<HomeGoodsListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<HomeGoodsListBean>> response) {
                        dissMissProgressDialog();
                        // Page 1 replaces whatever the adapter held, which is how a refresh
                        // discards older pages.
                        if (pageIndex == 1) {
                            indexAdapter.setNewData(response.body().getData().getList());
                        } else {
                            indexAdapter.addData(response.body().getData().getList());
                        }
                        // A page with at least 10 items leaves load-more open: 10 items calls
                        // loadMoreComplete, while 7 items or an empty list calls loadMoreEnd(true)
                        // and hides the footer.
                        if (!response.body().getData().getList().isEmpty() && response.body().getData().getList().size() >= 10) {
                            indexAdapter.loadMoreComplete();
                        } else {
                            indexAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<HomeGoodsListBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // A failed first page changes no paging state, and only the error message
                        // is shown.
                        if (pageIndex > 1) {
                            // The rollback happens only if the field still holds the failed page;
                            // if pageIndex is 3 when page 3 fails it becomes 2, so the next
                            // load-more requests 3 again.
                            if (MyHouseLeaseActivity.this.pageIndex == pageIndex) {
                                MyHouseLeaseActivity.this.pageIndex--;
                            }
                            indexAdapter.loadMoreFail();
                        }
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the field before the request, and onError undoes this if the page fails.
        pageIndex++;
        getList(pageIndex);
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden at once, and the progress dialog from getList stands in for it
        // during the reload.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        getList(pageIndex);
    }

    @OnClick(R.id.img_default_return)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
        }
    }

}
