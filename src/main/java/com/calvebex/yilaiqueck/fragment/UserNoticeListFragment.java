/*
 * Shows a paged list of notices with swipe-to-refresh and load-more, and opens a detail screen
 * when a row is tapped. Every page request goes through loadData, which sends the session id, the
 * page number and a fixed page size of 20. Page 1 replaces the list and later pages are appended.
 * pageIndex is shared by three paths: refresh and onResume reset it to 1, and load-more increments
 * it before the request. Tapping an unread row first asks the server to mark it read, then picks
 * an activity from the row's type and idsType.
 */
package com.calvebex.yilaiqueck.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.NoticeDetailsActivity;
import com.calvebex.yilaiqueck.activity.user.OrderDetailsActivity;
import com.calvebex.yilaiqueck.activity.user.RefundOrderDetailsActivity;
import com.calvebex.yilaiqueck.adapter.NoticeListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.NoticeListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

public class UserNoticeListFragment extends EventFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private NoticeListAdapter storeRecommendAdapter;
    private LinearLayout noDataView;

    /**
     * The page currently requested; page 1 replaces the adapter's data rather than appending to
     * it.
     */
    private int    pageIndex = 1;

    public static UserNoticeListFragment getInstance() {
        return new UserNoticeListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_list;
    }

    @Override
    public void initEvent(MessageEvent event) {

    }

    @Override
    protected void initView() {
        swipeLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        storeRecommendAdapter = new NoticeListAdapter();
        storeRecommendAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(storeRecommendAdapter);

        // The adapter shows this view while its data is empty, for example after page 1 returns no
        // notices.
        noDataView = getEmptyView(mRecyclerView);

        storeRecommendAdapter.setEmptyView(noDataView);
        storeRecommendAdapter.setOnLoadMoreListener(this, mRecyclerView);

        //条目内控件点击事件监听
        storeRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the child view with id ll are handled.
                if (view.getId() == R.id.ll) {
                    //首先判断是否已读   如果已读不处理  没读则去改变状态
                    if (storeRecommendAdapter.getData().get(position).getIsRead() == 0) {
                        // The read request is fire-and-forget: navigation below does not wait for
                        // it, and on success it only logs the response body.
                        OkGo.<LjbResponse<Object>>get("https://api.notice-app.example/api/notice/read")
                                .tag(this)
                                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                                .params("noticeId", storeRecommendAdapter.getData().get(position).getId() + "")
                                .execute(new JsonCallback<LjbResponse<Object>>() {
                                    @Override
                                    public void onSuccess(Response<LjbResponse<Object>> response) {
                                        MyLogUtils.Log_e(new Gson().toJson(response.body()));
                                    }

                                    @Override
                                    public void onError(Response<LjbResponse<Object>> response) {
                                        super.onError(response);
                                    }
                                });
                    }
                    MyLogUtils.Log_e(storeRecommendAdapter.getData().get(position).getIdsType() + "");
                    // Branch order matters here. Type 1 with idsType 23 must be caught before the
                    // general type-1 check below, which would send it to the order screen.
                    // Example: type 1 with idsType 23 opens RefundOrderDetailsActivity with
                    // orderId taken from getIds().
                    if (storeRecommendAdapter.getData().get(position).getType() == 1 && storeRecommendAdapter.getData().get(position).getIdsType() == 23) {
                        //退款订单
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", storeRecommendAdapter.getData().get(position).getIds() + "");
                        startActivity(RefundOrderDetailsActivity.class, bundle);
                        return;
                    }

                    // idsType 14 opens the notice detail screen keyed by the notice's own id,
                    // whatever its type, unless the refund case above matched.
                    if (storeRecommendAdapter.getData().get(position).getIdsType() == 14) {
                        Bundle bundle = new Bundle();
                        bundle.putString("_id", storeRecommendAdapter.getData().get(position).getId() + "");
                        startActivity(NoticeDetailsActivity.class, bundle);
                        return;
                    }
                    // Remaining rows with type 1 or idsType 4 open the order screen keyed by
                    // getIds(), and all others open the notice detail screen keyed by getId().
                    // Example: type 2 with idsType 4 opens OrderDetailsActivity.
                    if (storeRecommendAdapter.getData().get(position).getType() == 1 || storeRecommendAdapter.getData().get(position).getIdsType() == 4) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", storeRecommendAdapter.getData().get(position).getIds() + "");
                        startActivity(OrderDetailsActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("_id", storeRecommendAdapter.getData().get(position).getId() + "");
                        startActivity(NoticeDetailsActivity.class, bundle);
                    }
                }
            }
        });

    }

    /**
     * page is final, so each callback compares against the page it requested rather than the
     * current pageIndex, which may have moved on.
     */
    private void loadData(final int page) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        //页码
        params.put("pageNumber", page);
        //每页多少条
        params.put("pageSize", 20);
        params.put("type", 1);
        params.put("look", "2");
        OkGo.<LjbResponse<NoticeListBean>>get("https://api.notice-app.example/api/notice/generalPage").tag(this)
                .params(params).execute(new JsonCallback<LjbResponse<NoticeListBean>>() {
            @Override
            public void onSuccess(Response<LjbResponse<NoticeListBean>> response) {
                dismissProgressDialog();
                MyLogUtils.Log_e(new Gson().toJson(response.body().getData().getList()));
                if (page == 1) {
                    storeRecommendAdapter.setNewData(response.body().getData().getList());
                } else {
                    storeRecommendAdapter.addData(response.body().getData().getList());
                }
                // A short page ends load-more. For example, 7 rows against pageSize 20 stop
                // further requests, while exactly 20 rows leave load-more enabled.
                if (response.body().getData().getList().isEmpty() || response.body().getData().getList().size() < 20) {
                    storeRecommendAdapter.loadMoreEnd(true);
                } else {
                    storeRecommendAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(Response<LjbResponse<NoticeListBean>> response) {
                super.onError(response);
                dismissProgressDialog();
                // On a failed later page, pageIndex steps back so the next load-more asks for that
                // page again. For example, if page 3 fails while pageIndex is 3, pageIndex becomes
                // 2 and the next load-more requests 3. A failed page 1 changes no adapter state.
                if (page > 1) {
                    if (pageIndex == page) {
                        pageIndex--;
                    }
                    storeRecommendAdapter.loadMoreFail();
                }
                // The message can be the text that JsonCallback throws for a non-success code.
                ApiOnSuccessMsg.onError(response.getException().getMessage());
            }
        });
    }

    @Override
    public void onRefresh() {

        // The refresh spinner is cleared at once; loadData shows its own progress dialog instead.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // The increment comes before the request so that loadData asks for the next page; onError
        // undoes it if that page fails.
        pageIndex++;
        loadData(pageIndex);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, which replaces any pages that were appended.
        pageIndex = 1;
        loadData(pageIndex);
    }
}
