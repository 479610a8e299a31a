/*
 * Shows a paged goods list from the home-page endpoint, filtered by the status passed at creation,
 * and handles taps on item child views. initView wires the adapter, empty view, load-more and
 * pull-to-refresh, then requests page 1. loadData replaces the list for page 1 and appends for
 * later pages, closing load-more once a page returns fewer than 20 items. The field pageIndex is
 * the shared page cursor: load-more increments it before the request, refresh resets it to 1, and
 * a failed later page steps it back. Child taps open a detail screen, toggle a favourite, show a
 * details dialog, or add the item to the cart through a dialog.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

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
import com.calvebex.yilaiqueck.adapter.MainGoods1Adapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.GoodsDetailsBean;
import com.calvebex.yilaiqueck.data.HomeGoodsListBean;
import com.calvebex.yilaiqueck.dialog.AddGoodsDialog;
import com.calvebex.yilaiqueck.dialog.GoodsDetailsDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.CommonUtil;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MainGoods1Fragment extends EventFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Sent as the isClass query value; stays "1" unless getInstance overrides it.
     */
    private String status = "1";

    /**
     * Stores status only in the field, not in the fragment's arguments Bundle.
     */
    public static MainGoods1Fragment getInstance(String status) {
        MainGoods1Fragment fragment = new MainGoods1Fragment();
        fragment.status = status;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_goods;
    }

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;


    private MainGoods1Adapter indexAdapter;
    private LinearLayout noDataView;
    /**
     * One-based page cursor shared by loadData, onLoadMoreRequested and onRefresh.
     */
    private int pageIndex = 1;
    /**
     * Initial backing list handed to the adapter constructor; later loads go through setNewData
     * and addData.
     */
    private List<HomeGoodsListBean.ListBean> data = new ArrayList<>();

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        indexAdapter = new MainGoods1Adapter(R.layout.item_main_goods1, data);
        indexAdapter.setOnItemChildClickListener(this);
        indexAdapter.openLoadAnimation(1);
        mRecyclerView.setAdapter(indexAdapter);
        // The adapter shows this view whenever it holds no items, for example after page 1 returns
        // an empty list.
        noDataView = getEmptyView(mRecyclerView);
        indexAdapter.setEmptyView(noDataView);
        // Binding load-more to the RecyclerView lets the adapter call onLoadMoreRequested when the
        // user scrolls to the end.
        indexAdapter.setOnLoadMoreListener(this, mRecyclerView);
        swipeLayout.setOnRefreshListener(this);
        // Starts with page 1, so the first response replaces rather than appends.
        loadData(pageIndex);
    }


    /**
     * The parameter shadows the field, so the callbacks below see the page this request asked for,
     * even if the field has moved on since.
     */
    private void loadData(int pageIndex) {
        HttpParams params = new HttpParams();
        params.put("pageNumber", pageIndex);
        params.put("pageSize", 20);
        params.put("isClass", status);
        params.put("type", "1");
        // accountId is sent only when a non-empty user id is stored, so logged-out users get the
        // list without it.
        if (!TextUtils.isEmpty(SharePreUtil.getStringData("USER_ID"))) {
            params.put("accountId", SharePreUtil.getStringData("USER_ID"));
        }
        OkGo.<LjbResponse<HomeGoodsListBean>>get("https://shop.example/api/fuzhuang/order/homePage")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<HomeGoodsListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<HomeGoodsListBean>> response) {
                        MyLogUtils.Log_e("首页数据加载");
                        dismissProgressDialog();
                        // Page 1 replaces the whole list, which also clears stale items after a
                        // refresh.
                        if (pageIndex == 1) {
                            indexAdapter.setNewData(response.body().getData().getList());
                        } else {
                            indexAdapter.addData(response.body().getData().getList());
                        }
                        // Pages hold 20 items: a full page of 20 calls loadMoreComplete so another
                        // load can be requested, while 13 or 0 items ends load-more for good.
                        if (response.body().getData().getList().isEmpty() || response.body().getData().getList().size() < 20) {
                            indexAdapter.loadMoreEnd(true);
                        } else {
                            indexAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<HomeGoodsListBean>> response) {
                        super.onError(response);
                        dismissProgressDialog();
                        ToastUtils.showShort(response.getException().getMessage());
                        // Rolls the cursor back so a retry asks for the same page: if page 3
                        // fails, the field returns to 2 and the next load-more requests 3 again. A
                        // page 1 failure leaves the cursor at 1.
                        if (pageIndex > 1) {
                            MainGoods1Fragment.this.pageIndex = pageIndex - 1;
                            indexAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns early when AntiShake.check reports that this tap on the same view id should be
        // ignored.
        if (AntiShake.check(view.getId())) return;
        // The row and the share icon both open BGoodDetailsActivity, passing the item id as a
        // string under "_id".
        if (view.getId() == R.id.rl || view.getId() == R.id.iv_share) {
            Bundle bundle = new Bundle();
            bundle.putString("_id", "" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getId());
            startActivity(BGoodDetailsActivity.class, bundle);
        } else if (view.getId() == R.id.iv_isExistCollection) {
            // Only for logged-in users; a collection flag of 0 adds the favourite, any other value
            // removes it.
            if (CommonUtil.isLogin()) {
                if (((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getIsExistCollection() == 0) {
                    doFollowY(((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getId(), adapter, position);
                } else {
                    doFollowN(((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getId(), adapter, position);
                }
            }
        } else if (view.getId() == R.id.iv_details) {
            //详情
            OkGo.<LjbResponse<GoodsDetailsBean>>get("https://shop.example/api/fuzhuang/order/goodsDetail")
                    .tag(this)
                    .params("goodsId", "" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getId())
                    .params("type", "1")
                    .params("accountId", SharePreUtil.getStringData("USER_ID"))
                    .execute(new JsonCallback<LjbResponse<GoodsDetailsBean>>() {
                        @Override
                        public void onSuccess(Response<LjbResponse<GoodsDetailsBean>> response) {
                            // The response can arrive after the fragment has left its activity,
                            // and the dialog needs a live activity to show.
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }
                            new GoodsDetailsDialog(getActivity(), R.style.bottomDialog, response.body().getData()).show();
                        }

                        @Override
                        public void onError(Response<LjbResponse<GoodsDetailsBean>> response) {
                            super.onError(response);
                            ApiOnSuccessMsg.onError(response.getException().getMessage());
                        }
                    });
        } else if (view.getId() == R.id.iv_add_cart) {
            //加入进货单
            if (CommonUtil.isLogin()) {
                // The item id is passed as the dialog's last argument; when the user confirms, the
                // callback receives goods id, spec ids, quantities and session id and posts them
                // to the cart endpoint.
                new AddGoodsDialog(getActivity(), R.style.bottomDialog, new AddGoodsDialog.Callback() {
                    @Override
                    public void onClicked(String goodId, String specIds, String nums, String sessionId) {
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
                                        dismissProgressDialog();
                                        ToastUtils.showShort("加入进货单成功!");
                                        // Posts event code 100037 on RxBus so subscribers
                                        // elsewhere can react to the cart change.
                                        RxBus.getDefault().post(new MessageEvent<>(100037));
                                    }

                                    @Override
                                    public void onError(Response<LjbResponse<Object>> response) {
                                        super.onError(response);
                                        dismissProgressDialog();
                                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                                    }
                                });
                    }
                }, "" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getId()).show();
            }
        }

    }

    /**
     * Removes the favourite on the server. On success it sets the item's flag to 0 at the position
     * captured at tap time and redraws the whole list.
     */
    private void doFollowN(String id, BaseQuickAdapter adapter, int position) {
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("goodsId", id);
        OkGo.<LjbResponse<Object>>post("https://shop.example/api/goods/deleteSc")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).setIsExistCollection(0);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        ToastUtils.showShort(response.getException().getMessage());
                    }
                });
    }

    /**
     * Adds the favourite on the server. On success it sets the item's flag to 1 at the tapped
     * position, so the next tap on the icon takes the removal path.
     */
    private void doFollowY(String id, BaseQuickAdapter adapter, int position) {
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("goodsId", id);
        OkGo.<LjbResponse<Object>>post("https://shop.example/api/goods/savePurchase")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        ToastUtils.showShort("收藏成功!");
                        ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).setIsExistCollection(1);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        ToastUtils.showShort(response.getException().getMessage());
                    }
                });
    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increment updates the field before the request, so after page 1 this asks for page 2
        // and a failure can step back to 1.
        loadData(++pageIndex);
    }

    @Override
    public void initEvent(MessageEvent event) {
        switch (event.getEventCode()) {
        }
    }


    @Override
    public void onRefresh() {
        // The spinner is cleared at once rather than when the response arrives.
        if (swipeLayout != null){
            swipeLayout.setRefreshing(false);
        }
        // Resetting to 1 makes the response replace the list and makes the next load-more ask for
        // page 2.
        pageIndex = 1;
        loadData(1);
    }

}
