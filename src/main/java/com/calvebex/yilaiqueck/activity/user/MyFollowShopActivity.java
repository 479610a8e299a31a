/*
 * Lists the goods the user has favourited, 20 per page in a vertical list, fetched with the stored
 * session id. loadData handles both the first page and load-more, replacing or appending according
 * to its page argument. onRefresh resets pageIndex to 1 and onLoadMoreRequested increments it.
 * Each card offers three actions through one item-child listener: open the goods detail screen,
 * remove the favourite after a confirmation, or pick specs and quantity in a dialog and add the
 * goods to the cart. Removing a favourite reloads from page 1.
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
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.FollowGoodsAdapter;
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

public class MyFollowShopActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * List adapter; the item-child listener uses its data positions to find the goods for each
     * tap.
     */
    private FollowGoodsAdapter storeRecommendAdapter;
    private LinearLayout noDataView;
    /**
     * Page number of the latest request, starting at 1; the error handler in loadData also changes
     * it.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected void initView() {
        MyLogUtils.Log_e("我的收藏页面");

        txtDefaultTitle.setText("我的收藏");
        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        storeRecommendAdapter = new FollowGoodsAdapter();
        // Rows fade in as they are bound.
        storeRecommendAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(storeRecommendAdapter);
        noDataView = getEmptyView(mRecyclerView);
        storeRecommendAdapter.setEmptyView(noDataView);
        // Load-more calls onLoadMoreRequested when the list reaches its end, until loadMoreEnd is
        // called.
        storeRecommendAdapter.setOnLoadMoreListener(this, mRecyclerView);
        storeRecommendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                // Returns early when AntiShake.check reports this view id as a repeated tap, so
                // one tap does not open two screens or dialogs.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId() == R.id.rl) {
                    Bundle bundle = new Bundle();
                    // The detail screen receives the goods id, not the favourite record, as a
                    // string under "_id".
                    bundle.putString("_id", "" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getGoodsId());
                    startActivity(BGoodDetailsActivity.class, bundle);
                } else if (view.getId() == R.id.tv_clean) {
                    //删除数据
                    BaseTitleDialog dialog = new BaseTitleDialog(MyFollowShopActivity.this, R.style.SubmitDialog, "是否取消收藏商品?");
                    dialog.show();
                    // Confirm removes the favourite at the tapped position; cancel only closes the
                    // dialog.
                    dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                        @Override
                        public void onSuccess() {
                            dialog.dismiss();
                            doDelete((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position));
                        }

                        @Override
                        public void onFail() {
                            dialog.dismiss();
                        }
                    });

                } else if (view.getId() == R.id.tv_add) {
                    // The dialog gets the goods id as a string and reports back the chosen goods,
                    // specs, quantities and session id, which are posted unchanged to the cart
                    // endpoint.
                    AddGoodsDialog dialog = new AddGoodsDialog(MyFollowShopActivity.this, R.style.bottomDialog, new AddGoodsDialog.Callback() {
                        @Override
                        public void onClicked(String goodId, String specIds, String nums, String sessionId) {
                            // The progress dialog is closed in both onSuccess and onError.
                            showProgressDialog();
                            HttpParams params = new HttpParams();
                            params.put("goodsId", goodId);
                            params.put("specIds", specIds);
                            params.put("nums", nums);
                            params.put("sessionId", sessionId);
                            OkGo.<LjbResponse<Object>>post("https://shop.example/api/goods/cart/saveGoodsCart")
                                    .tag(this)
                                    .params(params)
                                    .execute(new JsonCallback<LjbResponse<Object>>() {
                                        @Override
                                        public void onSuccess(Response<LjbResponse<Object>> response) {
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
                    }, "" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getGoodsId());
                    dialog.show();
                }

            }
        });

        // Loads the first page once the list and its listeners are ready.
        loadData(pageIndex);
    }

    /**
     * The parameter pageIndex shadows the field, so the callbacks use the page this request asked
     * for even if the field has moved on.
     */
    private void loadData(int pageIndex) {

        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("pageNumber", pageIndex);
        // Page size 20 matches the size check in onSuccess.
        params.put("pageSize", 20);
        OkGo.<LjbResponse<FollowGoodsBean>>post("https://shop.example/api/goods/getPurchase")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<FollowGoodsBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<FollowGoodsBean>> response) {
                        dissMissProgressDialog();
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData().getList()));
                        // Page 1 replaces the list; later pages are appended to it.
                        if (pageIndex == 1) {
                            storeRecommendAdapter.setNewData(response.body().getData().getList());
                        } else {
                            storeRecommendAdapter.addData(response.body().getData().getList());
                        }
                        // A full page keeps load-more armed, and a shorter or empty page ends it;
                        // 20 items leave it on, while 12 end it.
                        if (!(response.body().getData().getList().isEmpty()) && response.body().getData().getList().size() >= 20) {
                            storeRecommendAdapter.loadMoreComplete();
                        } else {
                            storeRecommendAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<FollowGoodsBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // A failed first page only shows the error; the counter stays at 1 and the
                        // load-more footer is not changed.
                        if (pageIndex > 1) {
                            // Step the shared counter back so the failed page is asked for again.
                            MyFollowShopActivity.this.pageIndex = pageIndex - 1;
                            storeRecommendAdapter.loadMoreFail();
                        }
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });

    }

    @OnClick({R.id.img_default_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
        }
    }

    /**
     * Item-child taps are handled by the listener set in initView, so the adapter sends nothing to
     * this method.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once; loadData shows its own progress dialog.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(1);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the call, so the field holds the page being requested.
        ++pageIndex;
        loadData(pageIndex);
    }

    /**
     * No progress dialog is shown for the removal itself; the reload after success shows one.
     */
    private void doDelete(FollowGoodsBean.FollowGoodslist bean) {

        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("goodsId", bean.getGoodsId());

        OkGo.<LjbResponse<Object>>post("https://shop.example/api/goods/deleteSc")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        ToastUtils.showShort("取消收藏成功!");
                        // Reloads from page 1, so the removed item disappears and later pages are
                        // fetched again from the start.
                        pageIndex = 1;
                        loadData(pageIndex);
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        // On failure the list is left as it was and only the error message is
                        // shown.
                        ToastUtils.showShort(response.getException().getMessage());
                    }
                });
    }
}
