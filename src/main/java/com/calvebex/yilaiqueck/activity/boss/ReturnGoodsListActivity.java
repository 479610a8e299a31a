/*
 * Lists, page by page, the goods that can be returned for one account, and lets the user put
 * chosen specs into a cart, showing how many cart entries exist. initView reads "_accountId" and
 * "_type", wires the adapter's child clicks, load-more and swipe refresh, then starts loadData(1)
 * and getCartPage together. loadData GETs refundGoods twenty at a time; page 1 replaces the list
 * and later pages append to it. Adding an item POSTs saveGoodsCart through SellGoodsDialog and
 * then refreshes the cart count. MessageEvent 100030 reloads page 1, while tv_add closes the
 * screen and posts 100040 carrying the type.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.calvebex.yilaiqueck.activity.user.BGoodDetailsActivity;
import com.calvebex.yilaiqueck.adapter.SellGoodsListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.CartListBean;
import com.calvebex.yilaiqueck.data.SellGoodsListBean;
import com.calvebex.yilaiqueck.dialog.SellGoodsDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：选择退货商品
 */

public class ReturnGoodsListActivity extends EventActivity
        implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tv_see)
    TextView tvSee;
    @BindView(R.id.ll_noDataView)
    LinearLayout noDataView;


    /**
     * Account id from the "_accountId" extra, sent with every goods and cart request.
     */
    private String accountId;
    /**
     * Value of the "_type" extra, sent to both cart endpoints and passed on to SellCartActivity
     * and the 100040 event.
     */
    private String type;
    /**
     * Last page requested: raised before each load-more request, lowered again if that request
     * fails, and reset to 1 by refresh and by event 100030.
     */
    private int pageIndex = 1;
    private SellGoodsListAdapter indexAdapter;
    /**
     * Starting list handed to the adapter; setNewData swaps in the first page in its place.
     */
    private List<SellGoodsListBean.ListBean> data = new ArrayList<>();

    /**
     * Holds the cart list from the latest getCartPage response.
     */
    private List<CartListBean.ListBean> bean = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("商家端选择退款商品页面");
        return R.layout.activity_b_return_goods;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("选择退货商品");
        accountId = getIntent().getStringExtra("_accountId");
        type = getIntent().getStringExtra("_type");
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        indexAdapter = new SellGoodsListAdapter(R.layout.item_sell_goods, data);
        indexAdapter.setOnItemChildClickListener(this);
        indexAdapter.openLoadAnimation(1);
        indexAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(indexAdapter);
        swipeLayout.setOnRefreshListener(this);

        loadData(pageIndex);

        // Both requests start at once and do not depend on each other, so either may finish first.
        getCartPage();
    }

    private void getCartPage() {
        HttpParams params = new HttpParams();
        params.put("pageNumber", 1);
        // Fetches the cart as one page of up to 1000 entries, so the count shown is capped at
        // 1000.
        params.put("pageSize", 1000);
        params.put("type", type);
        params.put("accountId", accountId);
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        MyLogUtils.Log_e("入参>" + params.toString());
        OkGo.<LjbResponse<CartListBean>>post("https://api.shop.example/api/fuzhuang/goods/cart/page")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<CartListBean>>() {

                    @Override
                    public void onSuccess(Response<LjbResponse<CartListBean>> response) {
                        MyLogUtils.Log_e("选好的商品：" + new Gson().toJson(response.body().getData()));
                        // Example: three cart entries show "已选择(3件)"; the count is of entries, not
                        // of quantities.
                        tvSee.setText("已选择(" + response.body().getData().getList().size() + "件)");
                        bean = response.body().getData().getList();
                    }

                    @Override
                    public void onError(Response<LjbResponse<CartListBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }

                });
    }

    /**
     * The parameter shadows the field; the callbacks use this fixed value, and onError writes the
     * field back through the outer class.
     */
    private void loadData(final int pageIndex) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("pageNumber", pageIndex);
        params.put("pageSize", 20);
        params.put("accountId", accountId);
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        MyLogUtils.Log_e(params.toString());
        OkGo.<LjbResponse<SellGoodsListBean>>get("https://api.shop.example/api/fuzhuang/goods/refundGoods")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<SellGoodsListBean>>() {

                    @Override
                    public void onSuccess(Response<LjbResponse<SellGoodsListBean>> response) {
                        dissMissProgressDialog();
                        MyLogUtils.Log_e("" + response.body().getData().getList().size());
                        // Page 1 comes from initView, refresh or event 100030, so it replaces the
                        // list; any other page is a load-more and is appended.
                        if (pageIndex == 1) {
                            indexAdapter.setNewData(response.body().getData().getList());
                        } else {
                            indexAdapter.addData(response.body().getData().getList());
                        }

                        // Example: a page of 20 items allows another load-more request, while a
                        // page of 7 ends paging.
                        if (response.body().getData().getList().isEmpty() || response.body().getData().getList().size() < 20) {
                            indexAdapter.loadMoreEnd(true);
                        } else {
                            indexAdapter.loadMoreComplete();
                        }

                    }

                    @Override
                    public void onError(Response<LjbResponse<SellGoodsListBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // Example: if the load-more for page 3 fails, pageIndex goes back to 2, so
                        // the next load-more asks for page 3 again; a failed page 1 leaves the
                        // paging state alone.
                        if (pageIndex > 1) {
                            indexAdapter.loadMoreFail();
                            ReturnGoodsListActivity.this.pageIndex = pageIndex - 1;
                        }
                        ToastUtils.showShort(response.getException().getMessage());
                    }

                });

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_details) {
            Bundle bundle = new Bundle();
            // The goods id is passed to the detail screen as a string under "_id".
            bundle.putString("_id", "" + ((SellGoodsListBean.ListBean) adapter.getData().get(position)).getId());
            startActivity(BGoodDetailsActivity.class, bundle);
        } else if (view.getId() == R.id.ll_add) {
            // The dialog gets this row's goods id and hands back the chosen spec ids, numbers,
            // session id and price.
            new SellGoodsDialog(this, R.style.bottomDialog, new SellGoodsDialog.Callback() {
                @Override
                public void onClicked(String goodId, String specIds, String nums, String sessionId, String money) {
                    MyLogUtils.Log_e("goodId>>" + goodId + "  specIds>>" + specIds + "  nums>>" + nums);
                    HttpParams params = new HttpParams();
                    params.put("type",type);
                    params.put("goodsId", goodId);
                    params.put("specIds", specIds);
                    params.put("nums", nums);
                    params.put("price", money);
                    params.put("accountId", accountId);
                    // Uses the session id from the dialog callback, not the one stored in
                    // SharePreUtil.
                    params.put("sessionId", sessionId);
                    // Inside the anonymous callback, this is the SellGoodsDialog.Callback, so the
                    // request is tagged with that object and not with the activity.
                    OkGo.<LjbResponse<Object>>post("https://api.shop.example/api/fuzhuang/goods/cart/saveGoodsCart")
                            .tag(this)
                            .params(params)
                            .execute(new JsonCallback<LjbResponse<Object>>() {

                                @Override
                                public void onSuccess(Response<LjbResponse<Object>> response) {
                                    ToastUtils.showShort("加入成功!");
                                    // Reloads the cart so the count in tvSee includes the new
                                    // entry.
                                    getCartPage();
                                }

                                @Override
                                public void onError(Response<LjbResponse<Object>> response) {
                                    super.onError(response);
                                    ApiOnSuccessMsg.onError(response.getException().getMessage());
                                }

                            });

                }
            }, "" + ((SellGoodsListBean.ListBean) adapter.getData().get(position)).getId()).show();
        }

    }


    @Override
    public void onLoadMoreRequested() {
        // The pre-increment makes the field hold the page now being requested, which onError
        // relies on to roll back.
        loadData(++pageIndex);
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
        // RepairGoodsListActivity posts code 100030 after saving stock, so the goods list restarts
        // from page 1.
        if (messageEvent.getEventCode() == 100030) {
            pageIndex = 1;
            loadData(pageIndex);
        }
    }

    @Override
    public void onRefresh() {
        if (swipeLayout != null) {
            // The swipe spinner stops at once; loadData shows its own progress dialog while it
            // loads.
            swipeLayout.setRefreshing(false); // 停止刷新
        }
        pageIndex = 1;
        // Refresh reloads only the goods list, not the cart count.
        loadData(pageIndex);
    }

    @OnClick({R.id.img_default_return, R.id.tv_see,R.id.tv_add})
    public void onClick(View view) {
        // When AntiShake.check reports true for this view id, the click is dropped before any
        // action.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_see:
                Bundle bundle = new Bundle();
                bundle.putString("_type", type);
                bundle.putString("_accountId", accountId);
                // The cart screen gets the same type and account, so it shows the cart this screen
                // adds to.
                startActivity(SellCartActivity.class, bundle);
                break;
            case R.id.tv_add:
                finish();
                // finish does not stop this method, so the 100040 event carrying the type is still
                // posted.
                RxBus.getDefault().post(new MessageEvent(100040, type));
                break;
        }
    }

}
