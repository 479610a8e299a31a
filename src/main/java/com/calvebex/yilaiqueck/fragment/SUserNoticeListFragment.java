/*
 * Shows a paged list of notices from the notice generalPage endpoint (type 1, look "3", isBusiness
 * "1") and opens a detail screen when a row is tapped. onRefresh, onLoadMoreRequested and onResume
 * share the pageIndex field and each call loadData with the page to fetch. The loadData callback
 * then replaces or appends the adapter's data and tells the adapter whether more pages exist.
 * Tapping an unread row first fires a separate mark-read request, then routes on the item's type
 * and idsType. loadData and the click handling both rely on the adapter created in initView.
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
import com.calvebex.yilaiqueck.activity.user.GoinDetailsActivity;
import com.calvebex.yilaiqueck.activity.user.NoticeDetailsActivity;
import com.calvebex.yilaiqueck.activity.user.RefundOrderDetailsActivity;
import com.calvebex.yilaiqueck.adapter.NoticeListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.NoticeListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

public class SUserNoticeListFragment extends EventFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private LinearLayout noDataView;
    private NoticeListAdapter storeRecommendAdapter;

    /**
     * Page number of the most recent list request, starting at 1. Load-more increments it before
     * requesting, and a failed load-more moves it back.
     */
    private int pageIndex = 1;

    /**
     * Takes no arguments, because the notice query is fixed inside loadData.
     */
    public static SUserNoticeListFragment getInstance() {
        SUserNoticeListFragment sampleListFragment = new SUserNoticeListFragment();
        return sampleListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_list;
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {

    }

    @Override
    protected void initView() {

        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        storeRecommendAdapter = new NoticeListAdapter();
        storeRecommendAdapter.openLoadAnimation(1);
        mRecyclerView.setAdapter(storeRecommendAdapter);
        // The empty view is attached to the adapter so it shows when the loaded list has no items.
        // setOnLoadMoreListener registers this fragment, so reaching the end of the list calls
        // onLoadMoreRequested.
        noDataView = getEmptyView(mRecyclerView);
        storeRecommendAdapter.setEmptyView(noDataView);
        storeRecommendAdapter.setOnLoadMoreListener(this, mRecyclerView);

        storeRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // When AntiShake.check returns true for the tapped view's id, the tap is ignored.
                if (AntiShake.check(view.getId())) return;

                if (view.getId() == R.id.ll) {
                    // Only items whose isRead is 0 send the mark-read request. Navigation below
                    // does not wait for its result, and the item in the adapter is not changed
                    // here; its new state only arrives when page 1 is reloaded.
                    if (storeRecommendAdapter.getData().get(position).getIsRead() == 0) {
                        OkGo.<LjbResponse<Object>>get("https://api.shop.example/api/notice/read")
                                .tag(this)
                                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                                .params("noticeId", "" + storeRecommendAdapter.getData().get(position).getId())
                                .execute(new JsonCallback<LjbResponse<Object>>() {
                                    @Override
                                    public void onSuccess(Response<LjbResponse<Object>> response) {
                                        // The mark-read result is only logged.
                                        MyLogUtils.Log_e(new Gson().toJson(response.body()));

                                    }

                                    @Override
                                    public void onError(Response<LjbResponse<Object>> response) {
                                        super.onError(response);
                                    }
                                });
                    }

                    MyLogUtils.Log_e(storeRecommendAdapter.getData().get(position).getIdsType() + "");

                    // Branches are tested in order and the first match wins. Type 1 with idsType
                    // 23 opens refund order details, with ids passed as orderId. Otherwise idsType
                    // 14 opens notice details with the item's id. Otherwise type 1 or idsType 4
                    // opens GoinDetailsActivity with ids. Anything else opens notice details with
                    // id. For example, an item with type 1 and idsType 14 stops at the second
                    // branch and never reaches GoinDetailsActivity.
                    if (storeRecommendAdapter.getData().get(position).getType() == 1 && storeRecommendAdapter.getData().get(position).getIdsType() == 23) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", "" + storeRecommendAdapter.getData().get(position).getIds());
                        startActivity(RefundOrderDetailsActivity.class, bundle);
                    } else if (storeRecommendAdapter.getData().get(position).getIdsType() == 14) {
                        Bundle bundle = new Bundle();
                        bundle.putString("_id", "" + storeRecommendAdapter.getData().get(position).getId());
                        startActivity(NoticeDetailsActivity.class, bundle);
                    } else if (storeRecommendAdapter.getData().get(position).getType() == 1 || storeRecommendAdapter.getData().get(position).getIdsType() == 4) {
                        Bundle bundle = new Bundle();
                        bundle.putString("_id", "" + storeRecommendAdapter.getData().get(position).getIds());
                        startActivity(GoinDetailsActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("_id", "" + storeRecommendAdapter.getData().get(position).getId());
                        startActivity(NoticeDetailsActivity.class, bundle);
                    }


                }
            }
        });
    }

    /**
     * Requests one page of 20 notices. The parameter shadows the field, so the callbacks see the
     * page this call asked for, not whatever the field holds when the response arrives.
     */
    private void loadData(int pageIndex) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("pageNumber", pageIndex);
        params.put("pageSize", 20);
        params.put("type", 1);
        params.put("look", "3");
        params.put("isBusiness", "1");
        OkGo.<LjbResponse<NoticeListBean>>get("https://api.shop.example/api/notice/generalPage")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<NoticeListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<NoticeListBean>> response) {

                        dismissProgressDialog();
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData().getList()));
                        // Page 1 replaces the whole list, as on refresh or resume; later pages are
                        // appended after the items already shown.
                        if (pageIndex == 1) {
                            storeRecommendAdapter.setNewData(response.body().getData().getList());
                        } else {
                            storeRecommendAdapter.addData(response.body().getData().getList());
                        }
                        // A page of 20 or more items may have more after it, so load-more stays
                        // enabled. Fewer items, say 7, means the last page was reached, and
                        // loadMoreEnd(true) stops further load-more calls. A last page of exactly
                        // 20 leads to one more request, which returns empty and then ends paging.
                        if (!response.body().getData().getList().isEmpty() && response.body().getData().getList().size() >= 20) {
                            storeRecommendAdapter.loadMoreComplete();
                        } else {
                            // 没有更多数据
                            storeRecommendAdapter.loadMoreEnd(true);
                        }


                    }

                    @Override
                    public void onError(Response<LjbResponse<NoticeListBean>> response) {
                        super.onError(response);
                        dismissProgressDialog();
                        // Only load-more failures touch paging state. The field is stepped back
                        // only if it still equals this request's page, so a refresh that reset it
                        // to 1 in the meantime is not undone. For example, if page 3 fails with
                        // the field at 3, it becomes 2 and the next load-more asks for page 3
                        // again.
                        if (pageIndex > 1) {
                            storeRecommendAdapter.loadMoreFail();
                            if (SUserNoticeListFragment.this.pageIndex == pageIndex) {
                                SUserNoticeListFragment.this.pageIndex--;
                            }
                        }
                        // The exception message is passed on for every failure, including page 1.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }


    @Override
    public void onRefresh() {
        // The swipe spinner is cleared at once; the progress dialog shown in loadData covers the
        // loading instead.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(1);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increment stores the next page in the field before requesting it, so the field names
        // the page in flight, which the error callback compares against.
        loadData(++pageIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including a return from a detail screen, resets paging and reloads page 1,
        // replacing the current list.
        pageIndex = 1;
        loadData(1);
    }
}
