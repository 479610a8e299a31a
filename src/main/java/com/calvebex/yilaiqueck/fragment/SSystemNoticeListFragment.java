/*
 * Shows the supplier's system notices in pages of 20, with pull-to-refresh and load-more. Page 1
 * is loaded on every onResume and every pull, which also brings back read states changed on the
 * detail screen; later pages append through pageIndex. Tapping a row marks an unread notice as
 * read on the server, without waiting for the answer, and opens its details.
 */
package com.calvebex.yilaiqueck.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.NoticeDetailsActivity;
import com.calvebex.yilaiqueck.adapter.NoticeListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.NoticeListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

/**
 * The supplier's system notices (公告): SystemNoticeListFragment with the supplier params type 0,
 * look "3", isBusiness "1". Page 1 is fetched on every resume and refresh.
 */
public class SSystemNoticeListFragment extends EventFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private NoticeListAdapter adapter;
    private int pageIndex = 1;

    public static SSystemNoticeListFragment getInstance() {
        return new SSystemNoticeListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_list;
    }

    /**
     * No bus event changes this list; reloads come from onResume and pulls.
     */
    @Override
    public void initEvent(MessageEvent messageEvent) {

    }

    @Override
    protected void initView() {
        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new NoticeListAdapter();
        // Picks one of the adapter's built-in row load animations by its number.
        adapter.openLoadAnimation(1);
        mRecyclerView.setAdapter(adapter);
        LinearLayout noDataView = getEmptyView(mRecyclerView);
        // The empty view is set before any data, so it shows until the first page arrives with
        // rows.
        adapter.setEmptyView(noDataView);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Only taps on the ll child act; other child views are ignored.
            if (view.getId() != R.id.ll) return;
            NoticeListBean.ListBean item = adapter.getData().get(position);
            // A notice with isRead 0 gets a read request first; its answer is ignored and the
            // details open at once, whether or not it succeeds.
            if (item.getIsRead() == 0) {
                OkGo.<LjbResponse<Object>>get("https://api.shop.example/api/notice/read")
                        .tag(this)
                        .params("sessionId", SharePreUtil.getStringData("sessionId"))
                        .params("noticeId", "" + item.getId())
                        .execute(new JsonCallback<LjbResponse<Object>>() {
                            @Override
                            public void onSuccess(Response<LjbResponse<Object>> response) {
                            }
                        });
            }
            Bundle bundle = new Bundle();
            bundle.putString("_id", "" + item.getId());
            startActivity(NoticeDetailsActivity.class, bundle);
        });
    }

    /**
     * Sends the fixed supplier filters with each page: type 0, look "3" and isBusiness "1".
     */
    private void loadData(int page) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("pageNumber", page);
        params.put("pageSize", 20);
        params.put("type", 0);
        params.put("look", "3");
        params.put("isBusiness", "1");
        OkGo.<LjbResponse<NoticeListBean>>get("https://api.shop.example/api/notice/generalPage")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<NoticeListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<NoticeListBean>> response) {
                        dismissProgressDialog();
                        if (page == 1) {
                            // Page 1 replaces the whole list; later pages are appended to it.
                            adapter.setNewData(response.body().getData().getList());
                        } else {
                            adapter.addData(response.body().getData().getList());
                        }
                        // A full page of 20 keeps load-more on; a shorter one, even 0 rows, ends
                        // it, and loadMoreEnd(true) hides the footer instead of showing a no-more
                        // row.
                        if (response.body().getData().getList().size() >= 20) {
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<NoticeListBean>> response) {
                        super.onError(response);
                        dismissProgressDialog();
                        if (page > 1) {
                            // pageIndex steps back only if no refresh or resume has reset it
                            // meanwhile; e.g. page 3 failing while pageIndex is still 3 leaves 2,
                            // so the next load-more retries 3, but if pageIndex is already 1 it
                            // stays 1.
                            if (pageIndex == page) {
                                pageIndex = page - 1;
                            }
                            adapter.loadMoreFail();
                        }
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void onRefresh() {
        if (swipeLayout != null) {
            // The pull spinner stops at once; the progress dialog shown by loadData marks the
            // loading instead.
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(1);
    }

    @Override
    public void onLoadMoreRequested() {
        loadData(++pageIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is where the first page is first loaded, since initView does not fetch; returning
        // from the detail screen reloads page 1 as well.
        pageIndex = 1;
        loadData(1);
    }
}
