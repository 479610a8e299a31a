/*
 * Shows a paged list of notices from the same generalPage endpoint with type 0 and look "2".
 * Tapping a row marks an unread notice read and opens the notice detail screen with the notice id.
 * onRefresh, onLoadMoreRequested and onResume share the pageIndex field and call loadData. Its
 * callback replaces or appends adapter data, then enables or ends load-more depending on whether a
 * full page of 20 came back.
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
import com.calvebex.yilaiqueck.adapter.NoticeListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.HomeUserInfoBean;
import com.calvebex.yilaiqueck.data.NoticeListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

public class SystemNoticeListFragment extends EventFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private LinearLayout noDataView;
    private NoticeListAdapter storeRecommendAdapter;
    private HomeUserInfoBean userInfoBean;

    private int pageIndex = 1;

    public static SystemNoticeListFragment getInstance() {
        SystemNoticeListFragment sampleListFragment = new SystemNoticeListFragment();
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
        userInfoBean=new Gson().fromJson(SharePreUtil.getStringData("UserInfo2"), HomeUserInfoBean.class);

        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        storeRecommendAdapter = new NoticeListAdapter();
        storeRecommendAdapter.openLoadAnimation(1);
        mRecyclerView.setAdapter(storeRecommendAdapter);
        noDataView = getEmptyView(mRecyclerView);
        storeRecommendAdapter.setEmptyView(noDataView);
        storeRecommendAdapter.setOnLoadMoreListener(this, mRecyclerView);

        storeRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the row view ll reacts to taps. An unread item (isRead 0) first sends a
                // mark-read request, and the detail screen opens right away without waiting for
                // that request.
                if (view.getId() == R.id.ll) {
                    if (storeRecommendAdapter.getData().get(position).getIsRead() == 0) {
                        OkGo.<LjbResponse<Object>>get("https://api.shop.example/api/notice/read")
                                .tag(this)
                                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                                .params("noticeId", "" + storeRecommendAdapter.getData().get(position).getId())
                                .execute(new JsonCallback<LjbResponse<Object>>() {
                                    @Override
                                    public void onSuccess(Response<LjbResponse<Object>> response) {
                                        // The result is only logged and the local item is not
                                        // updated; the next onResume reload fetches the list
                                        // again.
                                        MyLogUtils.Log_e(new Gson().toJson(response.body()));

                                    }

                                    @Override
                                    public void onError(Response<LjbResponse<Object>> response) {
                                        super.onError(response);
                                    }
                                });
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("_id", "" + storeRecommendAdapter.getData().get(position).getId());
                    startActivity(NoticeDetailsActivity.class, bundle);
                }
            }
        });
    }

    /**
     * The parameter shadows the field, so the callbacks see the page this call requested.
     */
    private void loadData(int pageIndex) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("pageNumber", pageIndex);
        params.put("pageSize", 20);
        // These filter values differ from the user notice list, which sends type 1, look "3" and
        // isBusiness "1"; no isBusiness parameter is sent here.
        params.put("type", 0);
        params.put("look", "2");
        OkGo.<LjbResponse<NoticeListBean>>get("https://api.shop.example/api/notice/generalPage")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<NoticeListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<NoticeListBean>> response) {

                        dismissProgressDialog();
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData().getList()));
                        // Page 1 replaces the whole list, and later pages are appended.
                        if (pageIndex == 1) {
                            storeRecommendAdapter.setNewData(response.body().getData().getList());
                        } else {
                            storeRecommendAdapter.addData(response.body().getData().getList());
                        }
                        // 20 or more items keeps load-more enabled. A shorter page, such as 12
                        // items, calls loadMoreEnd(true) so no further page is requested.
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
                        // Both conditions must hold. If a failed load-more's page is still
                        // current, the field is stepped back and the adapter shows its load-more
                        // failure; for example, page 2 failing with the field at 2 sets it to 1,
                        // so the next load-more asks for page 2 again. If a refresh reset the
                        // field meanwhile, neither the field nor the adapter's load-more state is
                        // touched.
                        if (pageIndex > 1 && SystemNoticeListFragment.this.pageIndex == pageIndex) {
                            SystemNoticeListFragment.this.pageIndex = pageIndex - 1;
                            storeRecommendAdapter.loadMoreFail();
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
        // The spinner is cleared immediately; the progress dialog in loadData shows the loading
        // instead.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(1);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increment stores the page in flight in the field, which the error callback checks
        // against.
        loadData(++pageIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume resets paging and reloads page 1, replacing the current list.
        pageIndex = 1;
        loadData(1);
    }
}
