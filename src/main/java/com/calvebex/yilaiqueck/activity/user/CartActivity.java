/*
 * Shows the user's purchase-order list from the paged cart endpoint, plus a second list fetched
 * with state "1,2" in the ll_sx section, and lets the user select, check out, delete or collect
 * rows. initView wires both adapters and starts both loads. loadData fetches 20 rows per page and,
 * after each success, calls doMunch, which flips the shared isAll flag. Every reload path first
 * sets isAll to false and pageIndex to 1, so the reloaded list always ends up fully selected with
 * fresh totals. Checkout sends the chosen in-stock rows to OrderSureActivity as JSON, and event
 * 100031 recomputes the footer totals from the current choices.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.calvebex.yilaiqueck.adapter.SXShoppingCarAdapter;
import com.calvebex.yilaiqueck.adapter.ShoppingCarAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.CartListBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.dialog.CartAddGoodsDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.StringUtils;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 进货单
 */
public class CartActivity extends EventActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.txt_default_sub)
    TextView tvDefaultSub;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.ll_jiesuan)
    LinearLayout llJiesuan;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_nums)
    TextView tvNums;
    @BindView(R.id.ll_sx)
    LinearLayout llSx;
    private ShoppingCarAdapter carAdapter;
    /**
     * One-based page number of the last page requested for the main list. loadData rolls it back
     * by one when a later page fails.
     */
    private int pageIndex = 1;
    private LinearLayout noDataView;
    /**
     * True while the footer select-all is on. doMunch reads it to decide whether to select or
     * clear, then flips it, so it must be false before a load if the result should be all rows
     * selected.
     */
    private boolean isAll = false;
    @BindView(R.id.recycler_sx_view)
    RecyclerView mSXRecyclerView;
    /**
     * Adapter for the ll_sx list. Its rows only open goods details and are never edited or
     * selected here.
     */
    private SXShoppingCarAdapter carSXAdapter;

    @Override
    protected void initView() {
        MyLogUtils.Log_e("购物车页面");
        txtDefaultTitle.setText("进货单");
        tvDefaultSub.setVisibility(View.VISIBLE);
        tvDefaultSub.setText("编辑进货单");
        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        carAdapter = new ShoppingCarAdapter();
        carAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(carAdapter);
        // Reaching the end of the main list calls onLoadMoreRequested, which fetches the next page
        // of 20.
        carAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Shown by the adapter in place of rows when the main list has no data, for example after
        // the last row is deleted.
        noDataView = getEmptyView(mRecyclerView);
        carAdapter.setEmptyView(noDataView);
        carAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A true result from AntiShake.check for this view id drops the click before any
                // request or navigation starts.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId() == R.id.ll_details) {
                    // A sold-out row is deleted directly, and any other row opens the edit dialog.
                    if (((CartListBean.ListBean) adapter.getData().get(position)).getIsNull() == 1) {
                        HttpParams params = new HttpParams();
                        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                        // Sends just this one row's cart id under goodsCardIds, the same key the
                        // batch delete in doDeleteOrFollow uses for the delete endpoint.
                        params.put("goodsCardIds", carAdapter.getData().get(position).getId());
                        OkGo.<LjbResponse<Object>>post("https://api.shop.example/api/goods/cart/delete")
                                .tag(this)
                                .params(params)
                                .execute(new JsonCallback<LjbResponse<Object>>() {
                                    @Override
                                    public void onSuccess(Response<LjbResponse<Object>> response) {
                                        dissMissProgressDialog();
                                        ToastUtils.showShort("操作成功");
                                        // Resets selection and paging so the reload starts at page
                                        // 1, and its trailing doMunch selects every remaining row.
                                        isAll = false;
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
                    } else {
                        // Opens the bottom edit dialog with this row's cart id and goods id. Its
                        // callback saves the new spec and quantity, then reloads page 1.
                        CartAddGoodsDialog goodsDialog = new CartAddGoodsDialog(CartActivity.this, R.style.bottomDialog,
                                new CartAddGoodsDialog.Callback() {
                                    @Override
                                    public void onClicked(String goodId, String specIds, String nums, String updateSpecId, String sessionId) {
                                        showProgressDialog();
                                        HttpParams params = new HttpParams();
                                        params.put("goodsId", goodId);
                                        // The updateSpecId from the dialog is the value sent under
                                        // the specIds key.
                                        params.put("specIds", updateSpecId);
                                        params.put("nums", nums);
                                        params.put("sessionId", sessionId);
                                        MyLogUtils.Log_e(params.toString());
                                        OkGo.<LjbResponse<Object>>post("https://api.shop.example/api/goods/cart/saveGoodsCart")
                                                .tag(this)
                                                .params(params)
                                                .execute(new JsonCallback<LjbResponse<Object>>() {
                                                    @Override
                                                    public void onSuccess(Response<LjbResponse<Object>> response) {
                                                        dissMissProgressDialog();
                                                        ToastUtils.showShort("操作成功");
                                                        isAll = false;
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
                                }, "" + ((CartListBean.ListBean) adapter.getData().get(position)).getId(),
                                "" + ((CartListBean.ListBean) adapter.getData().get(position)).getGoodsId());
                        goodsDialog.show();
                    }
                } else if (view.getId() == R.id.iv_img) {
                    // Tapping the image opens the goods detail page, passing the row's goodsId as
                    // a string under "_id".
                    Bundle bundle = new Bundle();
                    bundle.putString("_id", "" + ((CartListBean.ListBean) adapter.getData().get(position)).getGoodsId());
                    startActivity(BGoodDetailsActivity.class, bundle);
                }
            }
        });
        // Initial load of page 1. isAll starts false, so the doMunch after it selects every loaded
        // row.
        loadData(pageIndex);

        // The second list has no paging, refresh or empty view; its visibility is driven by llSx
        // in loadSXData.
        mSXRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        carSXAdapter = new SXShoppingCarAdapter();
        mSXRecyclerView.setAdapter(carSXAdapter);
        carSXAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                // Both the image and the details area open goods details for these rows, unlike
                // the main list, where the details area deletes or edits.
                if (view.getId() == R.id.iv_img || view.getId() == R.id.ll_details) {
                    Bundle bundle = new Bundle();
                    bundle.putString("_id", "" + ((CartListBean.ListBean) adapter.getData().get(position)).getGoodsId());
                    startActivity(BGoodDetailsActivity.class, bundle);
                }
            }
        });
        // Loads independently of loadData; each call shows and dismisses the shared progress
        // dialog.
        loadSXData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * The parameter shadows the pageIndex field, so the callbacks below see the page that was
     * requested, while the rollback on failure writes the field explicitly.
     */
    private void loadData(int pageIndex) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("pageNumber", pageIndex);
        params.put("pageSize", 20);
        OkGo.<LjbResponse<CartListBean>>get("https://api.shop.example/api/goods/cart/page")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<CartListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<CartListBean>> response) {
                        dissMissProgressDialog();
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        // Page 1 replaces the adapter data, which covers refresh and the reload
                        // after edits. Later pages append to what is already shown.
                        if (pageIndex == 1) {
                            carAdapter.setNewData(response.body().getData().getList());
                        } else {
                            carAdapter.addData(response.body().getData().getList());
                        }

                        // A full page means more may exist. For example, 20 rows calls
                        // loadMoreComplete so the next scroll asks for another page, while 7 or 0
                        // rows calls loadMoreEnd(true) and paging stops.
                        if (!response.body().getData().getList().isEmpty() && response.body().getData().getList().size() >= 20) {
                            carAdapter.loadMoreComplete();
                        } else {
                            carAdapter.loadMoreEnd(true);
                        }

                        // Runs after every successful load, so the select-all state and totals
                        // cover the rows just added. With no rows at all it only shows a toast.
                        doMunch();
                    }

                    @Override
                    public void onError(Response<LjbResponse<CartListBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // Only later pages roll back. For example, if page 3 fails, the field goes
                        // back to 2 and the next load-more asks for page 3 again. A failed page 1
                        // leaves the shown rows unchanged.
                        if (pageIndex > 1) {
                            CartActivity.this.pageIndex = pageIndex - 1;
                            carAdapter.loadMoreFail();
                        }
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }

                });
    }

    /**
     * Fetches a single page of up to 100 rows with state "1,2", so any rows beyond 100 are not
     * shown.
     */
    private void loadSXData() {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("pageNumber", 1);
        params.put("pageSize", 100);
        params.put("state", "1,2");
        OkGo.<LjbResponse<CartListBean>>get("https://api.shop.example/api/goods/cart/page")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<CartListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<CartListBean>> response) {
                        dissMissProgressDialog();
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        // An empty result hides the whole section but leaves the adapter's
                        // previous rows in place behind it.
                        if (response.body().getData().getList().size() > 0) {
                            llSx.setVisibility(View.VISIBLE);
                            carSXAdapter.setNewData(response.body().getData().getList());
                        } else {
                            llSx.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<CartListBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }

                });
    }

    /**
     * Handles the title bar, the select-all controls, checkout, the edit-mode footer actions and
     * the button that clears the second list.
     */
    @OnClick({R.id.txt_default_sub, R.id.iv_select,
            R.id.tv_add, R.id.tv_select, R.id.img_default_return,
            R.id.tv_add_follow, R.id.tv_clean, R.id.tv_delete})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.txt_default_sub:
                // The subtitle text itself holds the mode: "编辑进货单" means browsing and "完成" means
                // editing. Editing swaps the checkout footer for the delete footer and passes the
                // mode to the adapter.
                if (tvDefaultSub.getText().toString().equals("编辑进货单")) {
                    tvDefaultSub.setText("完成");
                    llJiesuan.setVisibility(View.GONE);
                    llDelete.setVisibility(View.VISIBLE);
                    carAdapter.setType("编辑");
                } else {
                    tvDefaultSub.setText("编辑进货单");
                    llJiesuan.setVisibility(View.VISIBLE);
                    llDelete.setVisibility(View.GONE);
                    carAdapter.setType("完成");
                }
                break;
            // Both the text and the icon flip select-all through doMunch, the same toggle loads
            // use.
            case R.id.tv_select:
            case R.id.iv_select:
                doMunch();
                break;
            case R.id.tv_add_follow:
                // Collecting and deleting share one confirm-then-post flow and differ only in
                // endpoint and prompt.
                doDeleteOrFollow("https://api.shop.example/api/goods/cart/addPass", "是否收藏当前商品?");
                break;
            case R.id.tv_delete:
                doDeleteOrFollow("https://api.shop.example/api/goods/cart/delete", "是否删除当前商品?");
                break;
            // Posts only the session id, then reloads just the second list. The main list is not
            // reloaded.
            case R.id.tv_clean:
                showProgressDialog();
                OkGo.<LjbResponse<Object>>get("https://api.shop.example/api/goods/cart/deletUp")
                        .tag(this)
                        .params("sessionId", SharePreUtil.getStringData("sessionId"))
                        .execute(new JsonCallback<LjbResponse<Object>>() {
                            @Override
                            public void onSuccess(Response<LjbResponse<Object>> response) {
                                dissMissProgressDialog();
                                loadSXData();
                            }

                            @Override
                            public void onError(Response<LjbResponse<Object>> response) {
                                super.onError(response);
                                dissMissProgressDialog();
                                ApiOnSuccessMsg.onError(response.getException().getMessage());
                            }
                        });
                break;
            case R.id.tv_add:
                // Only rows that are chosen, have isNull equal to 0 and have isStock above 0 go to
                // checkout. If none qualify, a toast is shown and nothing opens.
                List<CartListBean.ListBean> list = new ArrayList<>();
                for (int i = 0; i < carAdapter.getData().size(); i++) {
                    if (carAdapter.getData().get(i).isChoose() && carAdapter.getData().get(i).getIsNull() == 0 && carAdapter.getData().get(i).getIsStock() > 0) {
                        list.add(carAdapter.getData().get(i));
                    }
                }
                if (list.size() == 0) {
                    ToastUtils.showShort("还没添加进货单呢");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("_data", new Gson().toJson(list));
                // Passes the displayed total text as it stands. That total counts rows whose
                // isStock is exactly 1, so it can differ from the filtered list when isStock takes
                // other positive values.
                bundle.putString("_money", tvMoney.getText().toString());
                startActivity(OrderSureActivity.class, bundle);
                break;
            default:
                break;
        }
    }


    /**
     * Flips between all chosen and none chosen over the main list and redraws it. An empty list
     * only shows a toast and leaves isAll unchanged.
     */
    private void doMunch() {
        if (carAdapter.getData().size() == 0) {
            ToastUtils.showShort("还没添加进货单呢");
            return;
        }
        if (isAll) {
            isAll = false;
            ivSelect.setImageResource(R.mipmap.unselect);
            for (int j = 0; j < carAdapter.getData().size(); j++) {
                carAdapter.getData().get(j).setChoose(false);
            }
            // Clearing resets the footer to a fixed zero money and count without summing anything.
            tvMoney.setText("0.0");
            tvNums.setText("商品数量:0件");
        } else {
            isAll = true;
            ivSelect.setImageResource(R.mipmap.gou);
            // Sums money and count over rows with isStock equal to 1. For example, rows with money
            // "12.5" and "3" and nums 2 and 1 give 15.5, formatted by StringUtils.getTwoDecimal,
            // and "商品数量:3件". Each getMoney value must parse with Double.parseDouble.
            double money = 0;
            int nums = 0;
            for (int i = 0; i < carAdapter.getData().size(); i++) {
                carAdapter.getData().get(i).setChoose(true);
                if (carAdapter.getData().get(i).isChoose() && carAdapter.getData().get(i).getIsStock() == 1) {
                    money += Double.parseDouble(carAdapter.getData().get(i).getMoney());
                    nums += carAdapter.getData().get(i).getNums();
                }
            }
            tvMoney.setText(StringUtils.getTwoDecimal("" + money));
            tvNums.setText("商品数量:" + nums + "件");
        }
        carAdapter.notifyDataSetChanged();
    }

    /**
     * Collects the chosen rows' cart ids into a comma-joined string, asks for confirmation, then
     * posts to url and reloads page 1 on success. With nothing chosen it shows a toast and
     * returns.
     */
    private void doDeleteOrFollow(String url, String title) {
        List<CartListBean.ListBean> orderList = new ArrayList<>();
        for (int i = 0; i < carAdapter.getData().size(); i++) {
            if (carAdapter.getData().get(i).isChoose()) {
                orderList.add(carAdapter.getData().get(i));
            }
        }
        if (orderList.size() == 0) {
            ToastUtils.showShort("还没选择商品呢");
            return;
        }
        // The buffer gets a trailing comma after each id. The non-empty check above guarantees at
        // least one comma, so the substring below is always valid: ids 5 and 9 give "5,9," and are
        // sent as "5,9".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < carAdapter.getData().size(); i++) {
            if (carAdapter.getData().get(i).isChoose()) {
                stringBuffer.append(carAdapter.getData().get(i).getId() + ",");
            }
        }
        BaseTitleDialog dialog = new BaseTitleDialog(CartActivity.this, R.style.SubmitDialog, title);
        dialog.show();
        dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
            @Override
            public void onSuccess() {
                showProgressDialog();
                HttpParams params = new HttpParams();
                params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                // The parameter key depends on the endpoint: the delete endpoint gets
                // goodsCardIds, and any other url gets goodsCartIds.
                if (url.equals("https://api.shop.example/api/goods/cart/delete")) {
                    params.put("goodsCardIds", stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
                } else {
                    params.put("goodsCartIds", stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
                }
                OkGo.<LjbResponse<Object>>post(url)
                        .tag(this)
                        .params(params)
                        .execute(new JsonCallback<LjbResponse<Object>>() {
                            @Override
                            public void onSuccess(Response<LjbResponse<Object>> response) {
                                dissMissProgressDialog();
                                ToastUtils.showShort("操作成功");
                                isAll = false;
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

    /**
     * Pull-to-refresh reloads page 1 with selection reset, so the trailing doMunch selects all
     * rows again.
     */
    @Override
    public void onRefresh() {
        if (null != swipeLayout) {
            // Stops the pull spinner at once; loadData shows the progress dialog for the request
            // instead.
            swipeLayout.setRefreshing(false);
        }
        isAll = false;
        pageIndex = 1;
        loadData(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // The field advances before the request. isAll is cleared first, so the doMunch call
        // after the load selects all rows, the new page included.
        isAll = false;
        pageIndex++;
        loadData(pageIndex);
    }


    @Override
    public void initEvent(MessageEvent messageEvent) {
        // recalculate the total money and count of the chosen goods
        if (messageEvent.getEventCode() == 100031) {
            double money = 0;
            int nums = 0;
            for (int i = 0; i < carAdapter.getData().size(); i++) {
                if (carAdapter.getData().get(i).isChoose() && carAdapter.getData().get(i).getIsStock() == 1) {
                    money += Double.parseDouble(carAdapter.getData().get(i).getMoney());
                    nums += carAdapter.getData().get(i).getNums();
                }
            }
            tvMoney.setText(StringUtils.getTwoDecimal("" + money));
            tvNums.setText("商品数量:" + nums + "件");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cart_list;
    }
}
