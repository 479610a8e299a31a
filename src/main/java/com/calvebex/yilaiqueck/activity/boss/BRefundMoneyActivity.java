/*
 * Shows a paged list of refund records plus 7-day and 30-day refund totals, fetched from the
 * refundMoney endpoint in pages of 20. initView sets up the list, swipe refresh, load-more and
 * child-click handling, then requests page 1. onRefresh resets the shared pageIndex field to 1,
 * and onLoadMoreRequested increments it, before each call to loadData. loadData replaces the list
 * on page 1, appends on later pages, and stops load-more once a page returns fewer than 20 rows.
 * Tapping a row's child views opens a goods detail screen or an add-to-cart dialog that posts to
 * the cart endpoint.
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
import com.calvebex.yilaiqueck.activity.user.BGoodDetailsActivity;
import com.calvebex.yilaiqueck.adapter.BRefundMoneyAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.FollowGoodsBean;
import com.calvebex.yilaiqueck.data.RefundMoneyBean;
import com.calvebex.yilaiqueck.dialog.AddGoodsDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

public class BRefundMoneyActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_seven)
    TextView tvSeven;
    @BindView(R.id.tv_thirty)
    TextView tvThirty;

    private LinearLayout noDataView;
    /**
     * Holds the rows shown; loadData swaps its contents on page 1 and appends to them on later
     * pages.
     */
    private BRefundMoneyAdapter storeRecommendAdapter;
    /**
     * Page number of the last request, starting at 1; onRefresh and onLoadMoreRequested change it,
     * and a failed later page steps it back.
     */
    private int pageIndex = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_money_list;
    }

    @Override
    protected void initView() {

        MyLogUtils.Log_e("平台退款页面");

        txtDefaultTitle.setText("平台退款");

        swipeLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        storeRecommendAdapter = new BRefundMoneyAdapter();
        storeRecommendAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(storeRecommendAdapter);
        // The empty view appears while the adapter holds no rows, for example when page 1 comes
        // back empty.
        noDataView = getEmptyView(mRecyclerView);
        storeRecommendAdapter.setEmptyView(noDataView);
        // Scrolling near the end of the list calls onLoadMoreRequested until loadData reports the
        // last page.
        storeRecommendAdapter.setOnLoadMoreListener(this, mRecyclerView);
        storeRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks on the row container open goods details; clicks on the add button open
                // the spec dialog for the same row id.
                if (view.getId() == R.id.ll) {
                    Bundle bundle = new Bundle();
                    // The id is passed as a string under "_id", made by concatenating it onto an
                    // empty string.
                    bundle.putString("_id", "" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getId());
                    startActivity(BGoodDetailsActivity.class, bundle);
                } else if (view.getId() == R.id.tv_add) {

                    AddGoodsDialog addGoodsDialog = new AddGoodsDialog(BRefundMoneyActivity.this, R.style.bottomDialog, new AddGoodsDialog.Callback() {
                        @Override
                        public void onClicked(String goodsId, String specIds, String nums, String sessionId) {
                            // The dialog hands back the chosen goods, specs, quantities and
                            // session; the progress dialog stays up until the cart request calls
                            // back with success or error.
                            showProgressDialog();
                            HttpParams params = new HttpParams();
                            params.put("goodsId", goodsId);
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
                                    // A failed cart request only reports the exception message;
                                    // nothing is retried.
                                    ApiOnSuccessMsg.onError(response.getException().getMessage());
                                }
                            });
                        }
                    }, "" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getId());
                    addGoodsDialog.show();
                }
            }
        });
        // The first load is page 1; later pages come only from load-more.
        loadData(pageIndex);
    }


    /**
     * The pageIndex parameter shadows the field, so the callbacks below read the page that was
     * requested, not whatever the field holds when the response arrives.
     */
    private void loadData(int pageIndex) {

        showProgressDialog();

        HttpParams params = new HttpParams();
        // The session id saved in shared preferences goes with every page request; pageSize 20
        // must match the size check in onSuccess.
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("pageNumber", pageIndex);
        params.put("pageSize", 20);
        OkGo.<LjbResponse<RefundMoneyBean>>post("https://shop.example/api/order/refundMoney")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<RefundMoneyBean>>() {
            @Override
            public void onSuccess(Response<LjbResponse<RefundMoneyBean>> response) {
                dissMissProgressDialog();

                // Both totals arrive with every page and are overwritten on each response.
                tvSeven.setText("近7日退款：￥" + response.body().getData().getSeven());
                tvThirty.setText("近30日退款：￥" + response.body().getData().getThirty());

                if (pageIndex == 1) {
                    storeRecommendAdapter.setNewData(response.body().getData().getPaymentList());
                } else {
                    storeRecommendAdapter.addData(response.body().getData().getPaymentList());
                }

                // A short page means there are no more rows: a page of 13 rows ends load-more,
                // while exactly 20 rows leaves it open so the next scroll asks for the following
                // page.
                if (response.body().getData().getPaymentList().isEmpty() || response.body().getData().getPaymentList().size() < 20) {
                    storeRecommendAdapter.loadMoreEnd(true);
                } else {
                    storeRecommendAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(Response<LjbResponse<RefundMoneyBean>> response) {
                super.onError(response);
                dissMissProgressDialog();
                // Only later pages roll back: if page 3 fails, the field returns to 2, so the next
                // load-more asks for page 3 again; a failed page 1 leaves the field at 1.
                if (pageIndex > 1) {
                    BRefundMoneyActivity.this.pageIndex = pageIndex - 1;
                    storeRecommendAdapter.loadMoreFail();
                }
                ApiOnSuccessMsg.onError(response.getException().getMessage());
            }
        });
    }


    @OnClick({R.id.img_default_return})
    public void onClick(View view) {
        if (view.getId() == R.id.img_default_return) {
            finish();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh() {
        // The swipe spinner is hidden at once, and loadData's progress dialog shows the request
        // instead; the null check covers views cleared by unbind.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // The field is advanced before the request so that onError can undo it if this page fails.
        pageIndex++;
        loadData(pageIndex);
    }
}
