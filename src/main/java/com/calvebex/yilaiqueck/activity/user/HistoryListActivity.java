/*
 * Shows the user's browsing history as a paged list of goods fetched from the server, 20 items per
 * request. It supports pull-to-refresh, scroll-to-load-more, clearing the whole history after
 * confirmation, and adding an item to the cart through a dialog. initView wires the adapter and
 * requests page 1. onRefresh and onLoadMoreRequested change the pageIndex field and call loadData,
 * which replaces or appends adapter data depending on the page it was asked for. The list and
 * delete requests both send the session id read from SharePreUtil.
 */
package com.calvebex.yilaiqueck.activity.user;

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
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.HistoryGoodsAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.FollowGoodsBean;
import com.calvebex.yilaiqueck.dialog.AddGoodsDialog;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

public class HistoryListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;

    /**
     * The 1-based number of the most recently requested page. Load-more increments it before the
     * request, and a failed load-more rolls it back.
     */
    private int pageIndex = 1;
    private HistoryGoodsAdapter storeRecommendAdapter;
    /**
     * The adapter shows this view in place of rows while its data is empty.
     */
    private LinearLayout noDataView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected void initView() {
        MyLogUtils.Log_e("浏览记录页面");
        txtDefaultTitle.setText("浏览记录");
        // The right-hand title action is revealed and repurposed as the clear-history button
        // handled in onClick.
        txtDefaultSub.setVisibility(View.VISIBLE);
        txtDefaultSub.setText("清空记录");
        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        storeRecommendAdapter = new HistoryGoodsAdapter();
        storeRecommendAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(storeRecommendAdapter);
        noDataView = getEmptyView(mRecyclerView);
        storeRecommendAdapter.setEmptyView(noDataView);
        // Tied to the RecyclerView so the adapter calls onLoadMoreRequested when the user scrolls
        // to the end of the loaded rows.
        storeRecommendAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // This anonymous listener is the one registered for row children; the activity's own
        // onItemChildClick override is not passed to the adapter.
        storeRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that AntiShake.check flags for this view id are dropped before any
                // navigation or dialog.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId() == R.id.ll) {
                    Bundle bundle = new Bundle();
                    // The id is turned into a String with +"" and passed under the key "_id" for
                    // the detail screen to read.
                    bundle.putString("_id", ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getId() + "");//传id到详情页面
                    startActivity(BGoodDetailsActivity.class, bundle);
                } else if (view.getId() == R.id.tv_add) {
                    // The dialog is built for the tapped row's goods id; its callback supplies
                    // goods id, spec ids, quantities and session id, which are posted to the cart
                    // endpoint.
                    AddGoodsDialog dialog = new AddGoodsDialog(HistoryListActivity.this, R.style.bottomDialog, new AddGoodsDialog.Callback() {
                        @Override
                        public void onClicked(String goodId, String specIds, String nums, String sessionId) {
                            // 获取Dialog参数
                            showProgressDialog();
                            //加入进货单
                            HttpParams params = new HttpParams();
                            params.put("goodsId", goodId);
                            params.put("specIds", specIds);
                            params.put("nums", nums);
                            params.put("sessionId", sessionId);
                            OkGo.<LjbResponse<Object>>post("https://api.shop.example/api/goods/cart/saveGoodsCart")
                                    .tag(this)
                                    .params(params)
                                    .execute(new JsonCallback<LjbResponse<Object>>() {
                                        @Override
                                        public void onSuccess(Response<LjbResponse<Object>> response) {
                                            // The progress dialog opened before the post is
                                            // dismissed on both the success path and the error
                                            // path.
                                            dissMissProgressDialog();
                                            ToastUtils.showShort("加入进货单成功!");

                                        }

                                        @Override
                                        public void onError(Response<LjbResponse<Object>> response) {
                                            super.onError(response);
                                            dissMissProgressDialog();
                                            ApiOnSuccessMsg.onError(response.getException().getMessage());
                                        }
                                    });
                        }
                    }, "" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getId());
                    dialog.show();
                }
            }
        });
        loadData(pageIndex);
    }


    /**
     * The parameter shadows the field, and the callbacks capture the parameter, so each response
     * is handled by the page it requested even if the field has changed since.
     */
    private void loadData(int pageIndex) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("pageNumber", pageIndex);
        // The page size must agree with the 20 used below to decide whether more pages may exist.
        params.put("pageSize", 20);
        OkGo.<LjbResponse<FollowGoodsBean>>post("https://api.shop.example/api/goods/getTrajectoryHistory")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<FollowGoodsBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<FollowGoodsBean>> response) {
                        dissMissProgressDialog();
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData().getList()));
                        // Page 1 replaces the adapter's rows, covering the first load, refresh and
                        // post-clear reload; any later page appends.
                        if (pageIndex == 1) {
                            storeRecommendAdapter.setNewData(response.body().getData().getList());
                        } else {
                            storeRecommendAdapter.addData(response.body().getData().getList());
                        }

                        // A full page means more may exist, so loadMoreComplete lets the adapter
                        // ask again; any shorter page, including an empty one, ends loading. For
                        // example, 20 rows keeps load-more on, while 7 rows calls
                        // loadMoreEnd(true).
                        if (!response.body().getData().getList().isEmpty() && response.body().getData().getList().size() >= 20) {
                            storeRecommendAdapter.loadMoreComplete();
                        } else {
                            storeRecommendAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<FollowGoodsBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // Page 1 failures only show the message. For a failed later page, the
                        // field is rolled back only if it still equals the requested page, so a
                        // refresh that reset it to 1 meanwhile is not undone. For example, if page
                        // 3 fails while the field is 3, it becomes 2 and the next load-more asks
                        // for 3 again.
                        if (pageIndex > 1) {
                            if (HistoryListActivity.this.pageIndex == pageIndex) {
                                HistoryListActivity.this.pageIndex = pageIndex - 1;
                            }
                            // Puts the adapter's load-more footer into its failed state so the
                            // user can retry.
                            storeRecommendAdapter.loadMoreFail();
                        }
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Bound through the generated binding class. Back closes the screen, and the title action asks
     * before clearing the history.
     */
    @OnClick({R.id.img_default_return, R.id.txt_default_sub})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.txt_default_sub:
                BaseTitleDialog dialog = new BaseTitleDialog(this, R.style.SubmitDialog, "是否删除浏览记录?");
                dialog.show();
                // Only confirmation sends the delete request; after it succeeds, the page resets
                // to 1 and reloads, so the list shows whatever the server returns after clearing.
                dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {
                        showProgressDialog();
                        HttpParams params = new HttpParams();
                        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                        OkGo.<LjbResponse<Object>>post("https://api.shop.example/api/goods/deleteTrajectoryHistory")
                                .tag(this)
                                .params(params)
                                .execute(new JsonCallback<LjbResponse<Object>>() {
                                    @Override
                                    public void onSuccess(Response<LjbResponse<Object>> response) {
                                        dissMissProgressDialog();
                                        ToastUtils.showShort("清除成功");
                                        pageIndex = 1;
                                        loadData(pageIndex);
                                    }

                                    @Override
                                    public void onError(Response<LjbResponse<Object>> response) {
                                        super.onError(response);
                                        dissMissProgressDialog();
                                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                                    }
                                });
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
        }
    }

    @Override
    public void onRefresh() {
        if (swipeLayout != null) {
            // The swipe spinner is hidden right away; loadData's progress dialog shows the loading
            // instead.
            swipeLayout.setRefreshing(false);
        }

        pageIndex = 1;
        loadData(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request. If the request fails, onError in loadData restores the
        // previous value.
        pageIndex++;
        loadData(pageIndex);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
