/*
 * Shows the cart of goods picked for a sale and lets the user edit or delete each line. The cart
 * is loaded from the server for the type and accountId passed in the intent. initView wires the
 * list, the adapter and the child-click handler, then calls loadData. loadData fetches the whole
 * list and recomputes the money and item-count footers. Every successful edit or delete resets
 * pageIndex and calls loadData again, so the shown list is always rebuilt from the server
 * response. Bus event 100031 recomputes the footers from the adapter's current rows, counting only
 * chosen, in-stock ones.
 */
package com.calvebex.yilaiqueck.activity.boss;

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
import com.calvebex.yilaiqueck.adapter.SellShoppingCarAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.CartListBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.dialog.SellCartAddGoodsDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AppManager;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.StringUtils;
import com.calvebex.yilaiqueck.utils.ToastUtils;

/**
 * 已选商品
 */
public class SellCartActivity extends EventActivity implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    /**
     * Adapter for the cart rows; the edit and delete handlers index its data list by position, and
     * both total loops sum over it.
     */
    private SellShoppingCarAdapter carAdapter;
    private LinearLayout noDataView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_nums)
    TextView tvNums;
    @BindView(R.id.ll_jiesuan)
    LinearLayout llJiesuan;
    /**
     * Page counter that is reset to 1 before every reload; loadData receives it but does not put
     * it in the request.
     */
    private int pageIndex = 1;
    /**
     * type and accountId are read from the launching intent in initView and sent with every load
     * request and every edit save.
     */
    private String type;
    private String accountId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sell_cart_list;
    }

    @Override
    protected void initView() {
        MyLogUtils.Log_e("已选商品页面");
        txtDefaultTitle.setText("已选商品");
        // Read before the first loadData call at the end of initView; if the extras are absent,
        // both fields stay null.
        type = getIntent().getStringExtra("_type");
        accountId = getIntent().getStringExtra("_accountId");
        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        carAdapter = new SellShoppingCarAdapter();
        carAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(carAdapter);
        // getEmptyView comes from the base class; the adapter shows this view whenever the list it
        // holds is empty, for example after a load returns no rows.
        noDataView = getEmptyView(mRecyclerView);
        carAdapter.setEmptyView(noDataView);
        carAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Edit opens a bottom dialog seeded with the row's cart id and goods id as
                // strings; its callback saves the changed specs, count and price, then reloads the
                // cart.
                if (view.getId() == R.id.tv_edit) {//编辑
                    SellCartAddGoodsDialog sellCartAddGoodsDialog = new SellCartAddGoodsDialog(SellCartActivity.this, R.style.bottomDialog, new SellCartAddGoodsDialog.Callback() {
                        @Override
                        public void onClicked(String goodId, String specIds, String nums, String updateSpecId, String sessionId, String money) {//提交修改的商品信息
                            showProgressDialog();
                            HttpParams params = new HttpParams();
                            params.put("type", type);
                            params.put("goodsId", goodId);
                            params.put("specIds", specIds);
                            params.put("nums", nums);
                            params.put("price", money);
                            params.put("accountId", accountId);
                            // The sessionId sent here comes from the dialog callback, while
                            // loading and deleting read it from SharePreUtil.
                            params.put("sessionId", sessionId);
                            OkGo.<LjbResponse<Object>>post("https://shop.example/api/fuzhuang/goods/cart/saveGoodsCart")
                                    .tag(this)
                                    .params(params)
                                    .execute(new JsonCallback<LjbResponse<Object>>() {
                                        @Override
                                        public void onSuccess(Response<LjbResponse<Object>> response) {
                                            dissMissProgressDialog();
                                            ToastUtils.showShort("操作成功");
                                            // Reloading replaces all adapter data, so any
                                            // positions captured before the edit no longer refer
                                            // to the same rows.
                                            pageIndex = 1;
                                            loadData(pageIndex);
                                        }

                                        @Override
                                        public void onError(Response<LjbResponse<Object>> response) {
                                            super.onError(response);
                                            // The progress dialog is closed on failure too, so the
                                            // spinner does not stay up after a failed save.
                                            dissMissProgressDialog();
                                            ApiOnSuccessMsg.onError(response.getException().getMessage());
                                        }
                                    });
                        }
                    }, carAdapter.getData().get(position).getId() + "", carAdapter.getData().get(position).getGoodsId() + "");
                    sellCartAddGoodsDialog.show();
                } else if (view.getId() == R.id.iv_delete) {//删除
                    // Delete goes through a confirmation dialog first; nothing is sent unless the
                    // user confirms.
                    doDeleteOrFollow("https://shop.example/api/goods/cart/delete", "是否删除当前商品?", position);
                }
            }
        });
        loadData(pageIndex);
    }

    private void loadData(int pageIndex) {
        HttpParams params = new HttpParams();
        // Always asks for page 1 with up to 1000 rows, so each call fetches the full cart in one
        // request and setNewData replaces every row.
        params.put("pageNumber", 1);
        params.put("pageSize", 1000);
        params.put("type", type);
        params.put("accountId", accountId);
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        OkGo.<LjbResponse<CartListBean>>post("https://shop.example/api/fuzhuang/goods/cart/page")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<CartListBean>>() {

                    @Override
                    public void onSuccess(Response<LjbResponse<CartListBean>> response) {
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        // The server list is swapped into the adapter first, and the loop below
                        // then reads it back from the adapter.
                        carAdapter.setNewData(response.body().getData().getList());
                        double totalMoney = 0;
                        int totalNum = 0;
                        // These totals count every row, unlike the 100031 handler. Example: rows
                        // with money "12.5" and "7.5" and num "2" and "3" give totalMoney 20.0,
                        // which is passed as "20.0" to StringUtils.getTwoDecimal, and totalNum 5.
                        // A money or num string that is not a number makes parseDouble or parseInt
                        // throw.
                        for (int i = 0; i < carAdapter.getData().size(); i++) {
                            totalMoney += Double.parseDouble(carAdapter.getData().get(i).getMoney());
                            totalNum += Integer.parseInt(carAdapter.getData().get(i).getNum());
                        }
                        tvMoney.setText(StringUtils.getTwoDecimal(totalMoney + ""));
                        tvNums.setText("商品数量:" + totalNum + "件");
                    }

                    @Override
                    public void onError(Response<LjbResponse<CartListBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * The return and finish buttons only close this screen. Add also closes SellGoodsListActivity
     * and ReturnGoodsListActivity through AppManager, then posts event 100040 carrying type.
     */
    @OnClick({R.id.img_default_return, R.id.tv_add, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
            case R.id.tv_finish:
                this.finish();
                break;
            case R.id.tv_add:
                this.finish();
                AppManager.getAppManager().finishActivity(SellGoodsListActivity.class);
                AppManager.getAppManager().finishActivity(ReturnGoodsListActivity.class);
                RxBus.getDefault().post(new MessageEvent<>(100040, type));
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Shows a confirmation dialog titled with titles. On confirm, it posts the row's cart id as
     * goodsCardIds to url, together with the stored session, and reloads the cart on success.
     * Cancelling sends nothing.
     */
    private void doDeleteOrFollow(String url, String titles, final int position) {
        BaseTitleDialog baseTitleDialog = new BaseTitleDialog(SellCartActivity.this, R.style.SubmitDialog, titles);
        baseTitleDialog.show();
        baseTitleDialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
            @Override
            public void onSuccess() {
                showProgressDialog();
                HttpParams params = new HttpParams();
                params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                // position is the one captured at click time, but the row is looked up only when
                // the user confirms.
                params.put("goodsCardIds", carAdapter.getData().get(position).getId());
                OkGo.<LjbResponse<Object>>post(url)
                        .tag(this)
                        .params(params)
                        .execute(new JsonCallback<LjbResponse<Object>>() {

                            @Override
                            public void onSuccess(Response<LjbResponse<Object>> response) {
                                dissMissProgressDialog();
                                ToastUtils.showShort("操作成功");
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
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped before the request starts, so it does not track the load;
        // pageIndex then returns to 1 and the full list is fetched again.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // Increments pageIndex before loading, but because loadData always requests page 1, this
        // repeats the full-list fetch.
        loadData(++pageIndex);
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
        // Recomputes the footers from rows already in the adapter, without any request. Only rows
        // with isChoose true and getIsStock equal to 1 count, and the count uses the numeric
        // getNums rather than the string getNum used after loading. Example: two chosen rows with
        // money "10" and "5", of which only the first is in stock, give totalMoney 10.0.
        if (messageEvent.getEventCode() == 100031) {//重新计算购物车
            double totalMoney = 0;
            int totalNum = 0;
            for (int i = 0; i < carAdapter.getData().size(); i++) {
                if (carAdapter.getData().get(i).isChoose() && carAdapter.getData().get(i).getIsStock() == 1) {
                    //已选
                    totalMoney += Double.parseDouble(carAdapter.getData().get(i).getMoney());
                    totalNum += carAdapter.getData().get(i).getNums();
                }
            }
            tvMoney.setText(StringUtils.getTwoDecimal(totalMoney + ""));
            tvNums.setText("商品数量:" + totalNum + "件");
        }
    }

}
