/*
 * Shows a paged, pull-to-refresh list of goods fetched from the server, with a cart badge that is
 * fetched again on every resume. pageIndex is the shared paging cursor: initView loads page 1,
 * onRefresh resets it to 1, onLoadMoreRequested advances it, and loadData's error path steps it
 * back so a failed page is retried. Tapping a row opens the goods detail screen. Tapping its add
 * button opens AddGoodsDialog, whose callback posts the chosen spec and quantity to the cart
 * endpoint. Back and cart clicks arrive through the Butter Knife binding.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.calvebex.yilaiqueck.adapter.QuickGetGoodsAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.CartNumBean;
import com.calvebex.yilaiqueck.data.FollowGoodsBean;
import com.calvebex.yilaiqueck.dialog.AddGoodsDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

public class QuickGetGoodsActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.tv_GoodsNum)
    TextView tvGoodsNum;

    private QuickGetGoodsAdapter storeRecommendAdapter;

    /**
     * The 1-based page of the last requested load. loadData receives it as a parameter and writes
     * back here only when undoing a failed load-more.
     */
    private int pageIndex = 1;
    private LinearLayout noDataView;
    @BindView(R.id.rl_Cart)
    RelativeLayout rlCart;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected void initView() {
        MyLogUtils.Log_e("快速补货页面");
        txtDefaultTitle.setText("可补货商品");
        rlCart.setVisibility(View.VISIBLE);
        swipeLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        storeRecommendAdapter = new QuickGetGoodsAdapter();
        storeRecommendAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(storeRecommendAdapter);
        storeRecommendAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // The adapter shows this view while its data is empty, e.g. after page 1 returns no rows.
        noDataView = getEmptyView(mRecyclerView);
        storeRecommendAdapter.setEmptyView(noDataView);

        // Row clicks are handled here. Rows are read back from the adapter by position and cast to
        // FollowGoodsBean.FollowGoodslist, so the adapter must hold only that type.
        storeRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Ignores the tap whenever AntiShake.check returns true for this view id.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId() == R.id.rl) {

                        Bundle bundle = new Bundle();
                        // The id is passed as a string under "_id" in the bundle that starts the
                        // detail screen.
                        bundle.putString("_id", "" + (((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getId()));
                        startActivity(BGoodDetailsActivity.class, bundle);

                } else if (view.getId() == R.id.tv_add) {
                    // The last argument gives the dialog the tapped product's id. The dialog
                    // reports back the chosen goods id, spec ids, quantities and session id, which
                    // are posted unchanged.
                    new AddGoodsDialog(QuickGetGoodsActivity.this, R.style.bottomDialog, new AddGoodsDialog.Callback() {
                        @Override
                        public void onClicked(String goodId, String specIds, String nums, String sessionId) {
                            showProgressDialog();
                            HttpParams httpParams = new HttpParams();
                            httpParams.put("goodsId", goodId);
                            httpParams.put("specIds", specIds);
                            httpParams.put("nums", nums);
                            httpParams.put("sessionId", sessionId);
                            // Inside the callback, tag(this) tags the request with the dialog
                            // callback object, not with the activity.
                            OkGo.<LjbResponse<Object>>post("https://api.shop.example/api/goods/cart/saveGoodsCart")
                                    .tag(this)
                                    .params(httpParams)
                                    .execute(new JsonCallback<LjbResponse<Object>>() {
                                        @Override
                                        public void onSuccess(Response<LjbResponse<Object>> response) {
                                            // The progress dialog shown before the post is closed
                                            // on both outcomes. The success toast does not inspect
                                            // the response body.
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
                    }, "" + (((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getId())).show();

                }
            }
        });
        // First page load; the cart badge is loaded in onResume instead.
        loadData(pageIndex);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Fetches the badge again each time the screen resumes, so changes made on the cart screen
     * show up after returning.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getGoodsNum();
    }

    /**
     * Posts the stored USER_ID and shows the returned count on tvGoodsNum.
     */
    private void getGoodsNum() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("accountId", SharePreUtil.getStringData("USER_ID"));
        OkGo.<LjbResponse<CartNumBean>>post("https://api.shop.example/api/goods/cart/goodsNum")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<CartNumBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<CartNumBean>> response) {
                        // A count of 0 hides the badge; any other value, e.g. 3, shows it with the
                        // text "3".
                        if (response.body().getData().getResult() == 0) {
                            tvGoodsNum.setVisibility(View.GONE);
                        } else {
                            tvGoodsNum.setVisibility(View.VISIBLE);
                            tvGoodsNum.setText("" + response.body().getData().getResult());
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<CartNumBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * The parameter shadows the field, so each callback sees the page it was issued for even if
     * pageIndex changes in the meantime. Pages hold 20 rows.
     */
    private void loadData(final int pageIndex) {
        showProgressDialog();
        HttpParams httpParams = new HttpParams();
        httpParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
        httpParams.put("pageNumber", pageIndex);
        httpParams.put("pageSize", 20);
        OkGo.<LjbResponse<FollowGoodsBean>>post("https://api.shop.example/api/goods/getOrderGoods")
            .tag(this)
            .params(httpParams)
            .execute(new JsonCallback<LjbResponse<FollowGoodsBean>>() {
                @Override
                public void onSuccess(Response<LjbResponse<FollowGoodsBean>> response) {
                    dissMissProgressDialog();

                    MyLogUtils.Log_e(new Gson().toJson(response.body().getData().getList()));

                    // Page 1 replaces the adapter data, which is how a refresh drops old rows;
                    // later pages append.
                    if (pageIndex == 1) {
                        storeRecommendAdapter.setNewData(response.body().getData().getList());
                    } else {
                        storeRecommendAdapter.addData(response.body().getData().getList());
                    }

                    // a short page means there is nothing more to load
                    if (response.body().getData().getList().isEmpty() || response.body().getData().getList().size() < 20) {
                        // A page with fewer than 20 rows, e.g. 7, ends paging. Exactly 20 rows
                        // marks load-more complete, so the next scroll asks for the following
                        // page.
                        storeRecommendAdapter.loadMoreEnd(true);
                    } else {
                        storeRecommendAdapter.loadMoreComplete();
                    }
                }

                @Override
                public void onError(Response<LjbResponse<FollowGoodsBean>> response) {
                    super.onError(response);
                    dissMissProgressDialog();
                    // Only a failed load-more is undone. If page 3 fails, the cursor goes back to
                    // 2, so the next request asks for page 3 again. A failed page 1 only shows the
                    // error.
                    if (pageIndex > 1) {
                        QuickGetGoodsActivity.this.pageIndex = pageIndex - 1;
                        storeRecommendAdapter.loadMoreFail();
                    }

                    ApiOnSuccessMsg.onError(response.getException().getMessage());
                }
            });
    }

    /**
     * Back finishes the activity; the cart entry opens CartActivity with no extras.
     */
    @OnClick({R.id.img_default_return, R.id.rl_Cart})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.rl_Cart:
                startActivity(CartActivity.class, null);
                break;
        }

    }

    @Override
    public void onLoadMoreRequested() {
        pageIndex = pageIndex + 1;
        loadData(pageIndex);
    }

    /**
     * The swipe spinner is cleared at once, and loadData's progress dialog shows the reload
     * instead.
     */
    @Override
    public void onRefresh() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(pageIndex);
    }
}
