/*
 * Shows the cart as two lists: paged active cart items in carAdapter, and one page of items
 * requested with state 1,2 for the invalid-goods section. initView builds both adapters and starts
 * the first loads. loadData fetches 20 items per page, then calls doMunch, which flips the shared
 * isAll flag to choose or clear every item and recomputes the total and piece count. Row,
 * bottom-bar and title clicks lead to checkout, edit mode (delete, follow, clean) or the spec
 * dialog, and each successful change resets isAll and pageIndex and reloads page 1. Refresh,
 * resume and event code 11 reload the same way, while event code 100031 only recomputes totals
 * from the current choices.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.calvebex.yilaiqueck.MyApplication;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.SXShoppingCarAdapter;
import com.calvebex.yilaiqueck.adapter.ShoppingCarAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.CartListBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.dialog.CartAddGoodsDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.CommonUtil;
import com.calvebex.yilaiqueck.utils.IntentUtils;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.StringUtils;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the item-child click, load-more and swipe-refresh callbacks; the load-more and
 * refresh ones drive paging through pageIndex.
 */
public class CartFragment extends EventFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_nums)
    TextView tvNums;
    @BindView(R.id.ll_jiesuan)
    LinearLayout llJiesuan;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.txt_default_sub)
    TextView tvDefaultSub;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.ll_no_login)
    LinearLayout llNoLogin;
    @BindView(R.id.ll_sx)
    LinearLayout llSx;
    @BindView(R.id.recycler_sx_view)
    RecyclerView mSXRecyclerView;

    private ShoppingCarAdapter carAdapter;//购物车商品的adapter
    private SXShoppingCarAdapter carSXAdapter;//失效商品的adapter


    /**
     * Number of the last requested page of carAdapter; starts at 1, is raised before a load-more
     * request and stepped back by one when that request fails.
     */
    private int pageIndex = 1;

    /**
     * doMunch reads and flips this flag, so each path that resets it to false makes the next
     * doMunch call choose every item rather than clear them.
     */
    private boolean isAll = false;//是否全选
    /**
     * Empty-state view built from mRecyclerView; carAdapter shows it while its data list is empty.
     */
    private LinearLayout noDataView;

    /**
     * Returns a new fragment on each call; nothing is cached.
     */
    public static CartFragment getInstance() {
        return new CartFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cart_list;
    }

    @Override
    protected void initView() {
        MyLogUtils.Log_e("购物车页面");
        txtDefaultTitle.setText("进货单");

        // The title's right-hand text also serves as the edit-mode switch, because onClick
        // compares its current text to decide which mode to enter.
        tvDefaultSub.setVisibility(View.VISIBLE);
        tvDefaultSub.setText("编辑进货单");




        //初始化swipeRefreshLayout
        swipeLayout.setOnRefreshListener(this);

        //初始化购物车商品列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        carAdapter = new ShoppingCarAdapter();
        // Makes this fragment the load-more listener, so reaching the end of the list calls
        // onLoadMoreRequested.
        carAdapter.setOnLoadMoreListener(this, mRecyclerView);

        carAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(carAdapter);
        noDataView = getEmptyView(mRecyclerView);
        carAdapter.setEmptyView(noDataView);
        carAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                // Tapping the details area either removes the row or opens the spec dialog,
                // depending on the item's isNull value.
                if (view.getId() == R.id.ll_details) {

                    // An isNull value of 1 deletes this single row at once through the delete
                    // endpoint, passing its id as goodsCardIds, with no confirmation dialog.
                    if (carAdapter.getData().get(position).getIsNull() == 1) {

                        HttpParams params = new HttpParams();
                        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                        params.put("goodsCardIds", carAdapter.getData().get(position).getId());

                        OkGo.<LjbResponse<Object>>post("https://api.shop.example/api/goods/cart/delete")
                                .tag(this)
                                .params(params)
                                .execute(new JsonCallback<LjbResponse<Object>>() {
                                             @Override
                                             public void onSuccess(Response<LjbResponse<Object>> response) {
                                                 dismissProgressDialog();
                                                 ToastUtils.showShort("操作成功");
                                                 // Resetting isAll before reloading page 1 makes the
                                                 // doMunch call inside loadData choose every item
                                                 // again.
                                                 isAll = false;
                                                 pageIndex = 1;
                                                 loadData(pageIndex);
                                             }

                                             @Override
                                             public void onError(Response<LjbResponse<Object>> response) {
                                                 super.onError(response);
                                                 dismissProgressDialog();
                                                 ApiOnSuccessMsg.onError(response.getException().getMessage());
                                             }
                                         }
                                );

                    } else {

                        // Any other isNull value opens the spec dialog for this row, given its
                        // cart id and goods id as strings; the callback saves what the dialog
                        // returns.
                        new CartAddGoodsDialog(getActivity(), R.style.bottomDialog, new CartAddGoodsDialog.Callback() {
                            @Override
                            public void onClicked(String goodId, String specIds, String nums, String updateSpecId, String sessionId) {

                                showProgressDialog();
                                HttpParams params = new HttpParams();
                                params.put("goodsId", goodId);
                                // The dialog's updateSpecId argument, not its specIds argument, is
                                // what gets sent as the specIds field.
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
                                                         dismissProgressDialog();
                                                         ToastUtils.showShort("操作成功");
                                                         isAll = false;
                                                         pageIndex = 1;
                                                         loadData(pageIndex);
                                                     }

                                                     @Override
                                                     public void onError(Response<LjbResponse<Object>> response) {
                                                         super.onError(response);
                                                         dismissProgressDialog();
                                                         ApiOnSuccessMsg.onError(response.getException().getMessage());
                                                     }
                                                 }
                                        );

                            }
                        }, carAdapter.getData().get(position).getId() + "", carAdapter.getData().get(position).getGoodsId() + "").show();

                    }
                } else if (view.getId() == R.id.iv_img) {
                    // Tapping the image opens goods details keyed by the row's goodsId.
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("_id", carAdapter.getData().get(position).getGoodsId() + "");
                    startActivity(BGoodDetailsActivity.class, bundle1);
                }
            }
        });
        // This runs before carSXAdapter is created a few steps below, which is why loadData checks
        // that adapter for null.
        loadData(pageIndex);

        //初始化失效商品列表
        mSXRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        carSXAdapter = new SXShoppingCarAdapter();
        mSXRecyclerView.setAdapter(carSXAdapter);
        carSXAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Invalid items only open goods details; tapping them never deletes them or opens
                // the spec dialog.
                if (view.getId() == R.id.iv_img || view.getId() == R.id.ll_details) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("_id", carSXAdapter.getData().get(position).getGoodsId() + "");
                    startActivity(BGoodDetailsActivity.class, bundle1);
                }
            }
        });
        // The invalid list loads once here and afterwards only after the clean action succeeds.
        loadSXData();
    }

    /**
     * Fetches one page of cart items into carAdapter or, for a logged-out user, clears the screen
     * and returns without a request. The pageIndex parameter shadows the field: the success path
     * uses it to choose between replacing and appending, and the error path uses it to roll the
     * field back.
     */
    private void loadData(int pageIndex) {
        // A user counts as logged out only when both USER_ID and sessionId are empty; either one
        // alone keeps the logged-in layout and sends the request.
        if (TextUtils.isEmpty(SharePreUtil.getStringData("USER_ID")) &&
                TextUtils.isEmpty(SharePreUtil.getStringData("sessionId"))) {
            llLogin.setVisibility(View.GONE);
            tvDefaultSub.setVisibility(View.GONE);
            llNoLogin.setVisibility(View.VISIBLE);

            // One empty list clears both adapters and the totals, and the bottom bar returns to
            // checkout mode.
            List<CartListBean.ListBean> list = new ArrayList<>();
            carAdapter.setNewData(list);
            if (carSXAdapter != null) {
                carSXAdapter.setNewData(list);
            }
            ivSelect.setImageResource(R.mipmap.unselect);
            llSx.setVisibility(View.GONE);
            tvMoney.setText("0.0");
            tvNums.setText("商品数量:" + 0 + "件");
            tvDefaultSub.setText("编辑进货单");
            llJiesuan.setVisibility(View.VISIBLE);
            llDelete.setVisibility(View.GONE);
            carAdapter.setType("完成");
            return;
        } else {
            llLogin.setVisibility(View.VISIBLE);
            tvDefaultSub.setVisibility(View.VISIBLE);
            llNoLogin.setVisibility(View.GONE);
        }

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
                                 dismissProgressDialog();
                                 MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));

                                 // Each successful load leaves edit mode, so after a delete or
                                 // follow the bar shows checkout again.
                                 tvDefaultSub.setText("编辑进货单");
                                 llJiesuan.setVisibility(View.VISIBLE);
                                 llDelete.setVisibility(View.GONE);
                                 carAdapter.setType("完成");

                                 // Page 1 replaces the list; later pages append and clear isAll
                                 // first, so doMunch below chooses every item, the new ones
                                 // included.
                                 if (pageIndex == 1) {
                                     carAdapter.setNewData(response.body().getData().getList());
                                 } else {
                                     isAll = false;
                                     carAdapter.addData(response.body().getData().getList());
                                 }

                                 // A page shorter than pageSize 20 ends paging: a page of 20 keeps
                                 // load-more open, while 13 or 0 items call loadMoreEnd(true).
                                 if (response.body().getData().getList().isEmpty() ||
                                         response.body().getData().getList().size() < 20) {
                                     carAdapter.loadMoreEnd(true);
                                 } else {
                                     carAdapter.loadMoreComplete();
                                 }

                                 // When isAll is false, as the reload paths arrange, doMunch marks
                                 // every item chosen and shows the total of in-stock items.
                                 doMunch();

                             }

                             @Override
                             public void onError(Response<LjbResponse<CartListBean>> response) {
                                 super.onError(response);
                                 dismissProgressDialog();
                                 // Only load-more failures roll back: loading page 3 had set the
                                 // field to 3, failure sets it to 2, and the next scroll asks for
                                 // page 3 again; a failed page 1 just shows the error.
                                 if (pageIndex > 1) {
                                     CartFragment.this.pageIndex = pageIndex - 1;
                                     carAdapter.loadMoreFail();
                                 }
                                 ApiOnSuccessMsg.onError(response.getException().getMessage());
                             }
                         }
                );

    }


    /**
     * Loads invalid items as a single page of up to 100 with state 1,2 and shows their section
     * only when there are any; for a logged-out user it returns without a request.
     */
    private void loadSXData() {
        if (TextUtils.isEmpty(SharePreUtil.getStringData("USER_ID")) &&
                TextUtils.isEmpty(SharePreUtil.getStringData("sessionId"))) {
            return;
        }
        // Both callbacks below dismiss this progress dialog.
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
                                 dismissProgressDialog();
                                 MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                                 if(response.body().getData().getList().size()>0){
                                     llSx.setVisibility(View.VISIBLE);
                                     carSXAdapter.setNewData(response.body().getData().getList());
                                 }else{
                                     llSx.setVisibility(View.GONE);
                                 }
                             }

                             @Override
                             public void onError(Response<LjbResponse<CartListBean>> response) {
                                 super.onError(response);
                                 dismissProgressDialog();
                                 ApiOnSuccessMsg.onError(response.getException().getMessage());
                             }
                         }
                );

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Handles the bottom bar, title and login clicks; select-all, checkout and edit mode require
     * CommonUtil.isLogin to pass.
     */
    @OnClick({R.id.iv_select, R.id.tv_select, R.id.tv_delete, R.id.tv_add_follow, R.id.tv_add, R.id.txt_default_sub, R.id.tv_login, R.id.tv_clean})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_select:
            case R.id.tv_select:
                // doMunch toggles, so a second tap clears every choice and zeroes the totals.
                if (CommonUtil.isLogin()){
                    doMunch();
                }
                break;
            case R.id.tv_delete://删除
                doDeleteOrFollow("https://api.shop.example/api/goods/cart/delete", "是否删除当前商品?");
                break;
            case R.id.tv_clean://清空
                // Cleaning calls a separate endpoint with only sessionId and, on success, reloads
                // just the invalid list, not carAdapter.
                showProgressDialog();
                OkGo.<LjbResponse<Object>>get("https://api.shop.example/api/goods/cart/deletUp")
                        .tag(this)
                        .params("sessionId", SharePreUtil.getStringData("sessionId"))
                        .execute(new JsonCallback<LjbResponse<Object>>() {
                                     @Override
                                     public void onSuccess(Response<LjbResponse<Object>> response) {
                                         dismissProgressDialog();
                                         loadSXData();
                                     }

                                     @Override
                                     public void onError(Response<LjbResponse<Object>> response) {
                                         super.onError(response);
                                         dismissProgressDialog();
                                         ApiOnSuccessMsg.onError(response.getException().getMessage());
                                     }
                                 }
                        );
                break;
            case R.id.tv_add_follow://收藏
                doDeleteOrFollow("https://api.shop.example/api/goods/cart/addPass", "是否收藏当前商品?");
                break;
            case R.id.tv_add://加入订单
                if (CommonUtil.isLogin()){

                    // Only chosen items with isNull 0 and isStock above 0 go to the order, while
                    // the money text sent alongside comes from doMunch or event 100031, which
                    // count only isStock equal to 1.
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
                    Bundle bundle1 = new Bundle();
                    // The order screen receives the selected items as a JSON array under _data and
                    // the displayed total under _money.
                    bundle1.putString("_data", new Gson().toJson(list));
                    bundle1.putString("_money", tvMoney.getText().toString());
                    startActivity(OrderSureActivity.class, bundle1);
                }
                break;
            case R.id.tv_login:
                IntentUtils.startLoginActivity(MyApplication.getInstance());
                break;
            case R.id.txt_default_sub:
                if (CommonUtil.isLogin()){
                    // The current title text is the mode state: entering edit mode needs a
                    // non-empty cart and swaps the checkout bar for the delete bar, and the other
                    // branch reverses that.
                    if (tvDefaultSub.getText().toString().equals("编辑进货单")) {
                        if (carAdapter.getData().size() == 0) {
                            ToastUtils.showShort("购物车为空");
                            return;
                        }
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
                }

                break;
        }

    }

    /**
     * Toggles select-all for carAdapter and refreshes the totals. An empty list only zeroes the
     * totals and leaves isAll unchanged. Otherwise a true isAll clears every choice, and a false
     * one chooses every item and sums money and nums for items whose isStock equals 1.
     */
    private void doMunch() {
        if (carAdapter.getData().size() == 0) {
            tvMoney.setText("0.0");
            tvNums.setText("商品数量:" + 0 + "件");
            return;
        }


        double d = 0;
        int num = 0;
        if (isAll) {
            isAll = false;
            ivSelect.setImageResource(R.mipmap.unselect);
            for (int i = 0; i < carAdapter.getData().size(); i++) {
                carAdapter.getData().get(i).setChoose(false);
            }
            tvMoney.setText("0.0");
            tvNums.setText("商品数量:" + 0 + "件");
        } else {
            isAll = true;
            ivSelect.setImageResource(R.mipmap.gou);
            for (int i = 0; i < carAdapter.getData().size(); i++) {
                carAdapter.getData().get(i).setChoose(true);
                // isChoose was just set true, so only the isStock test filters. Example: money
                // 12.5 with 2 pieces and 7.5 with 3, both in stock, give d = 20.0 and a count of
                // 5; an item with isStock 0 is chosen but not counted. A money string that is not
                // a number makes parseDouble throw.
                if (carAdapter.getData().get(i).isChoose() && carAdapter.getData().get(i).getIsStock() == 1) {
                    d = d + Double.parseDouble(carAdapter.getData().get(i).getMoney());
                    num = num + carAdapter.getData().get(i).getNums();
                }
            }
            tvMoney.setText(StringUtils.getTwoDecimal("" + d));
            tvNums.setText("商品数量:" + num + "件");
        }

        // Redraws every row so the chosen marks match the flags just set.
        carAdapter.notifyDataSetChanged();
    }


    /**
     * Collects the chosen items, asks for confirmation with titleStr, then posts their ids to url
     * and reloads page 1 on success.
     */
    private void doDeleteOrFollow(String url, String titleStr) {
        List<CartListBean.ListBean> list = new ArrayList<>();
        for (int i = 0; i < carAdapter.getData().size(); i++) {
            if (carAdapter.getData().get(i).isChoose()) {
                list.add(carAdapter.getData().get(i));
            }
        }

        // With nothing chosen, a toast is shown and neither the dialog nor a request follows.
        if (list.size() == 0) {
            ToastUtils.showShort("还没选择商品呢");
            return;
        }

        // Builds ids with a trailing comma, e.g. "5,8," for ids 5 and 8; at least one item is
        // chosen here, so cutting the last character later stays in bounds and yields "5,8".
        StringBuffer goodsCartIds = new StringBuffer();
        for (int i = 0; i < carAdapter.getData().size(); i++) {
            if (carAdapter.getData().get(i).isChoose()) {
                goodsCartIds.append(carAdapter.getData().get(i).getId() + ",");
            }
        }

        BaseTitleDialog dialog = new BaseTitleDialog(getActivity(), R.style.SubmitDialog, titleStr);
        dialog.show();
        dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
            @Override
            public void onSuccess() {
                showProgressDialog();
                HttpParams params = new HttpParams();
                params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                // The delete endpoint takes the ids under goodsCardIds and any other url under
                // goodsCartIds, so this string compare must match exactly the url that onClick
                // passes.
                if (url.equals("https://api.shop.example/api/goods/cart/delete")) {
                    params.put("goodsCardIds", goodsCartIds.toString().substring(0, goodsCartIds.toString().length() - 1));//ids，多个id逗号分隔
                } else {
                    params.put("goodsCartIds", goodsCartIds.toString().substring(0, goodsCartIds.toString().length() - 1));//ids，多个id逗号分隔
                }

                OkGo.<LjbResponse<Object>>post(url)
                        .tag(this)
                        .params(params)
                        .execute(new JsonCallback<LjbResponse<Object>>() {
                                     @Override
                                     public void onSuccess(Response<LjbResponse<Object>> response) {
                                         dismissProgressDialog();
                                         ToastUtils.showShort("操作成功");
                                         isAll = false;
                                         pageIndex = 1;
                                         loadData(pageIndex);
                                     }

                                     @Override
                                     public void onError(Response<LjbResponse<Object>> response) {
                                         super.onError(response);
                                         dismissProgressDialog();
                                         ApiOnSuccessMsg.onError(response.getException().getMessage());
                                     }
                                 }
                        );
            }

            // Cancelling the dialog leaves the choices and the list as they are.
            @Override
            public void onFail() {

            }
        });
    }

    /**
     * The spinner stops at once rather than when the load finishes; the list then reloads from
     * page 1 with isAll reset.
     */
    @Override
    public void onRefresh() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        isAll = false;
        pageIndex = 1;
        loadData(pageIndex);
    }


    /**
     * Each return to the fragment reloads page 1, and the following doMunch chooses all items
     * again, so earlier choices are not kept.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        isAll = false;
        pageIndex = 1;
        loadData(pageIndex);
    }

    /**
     * Pre-increments the field so it holds the page being requested; loadData's error path undoes
     * this on failure.
     */
    @Override
    public void onLoadMoreRequested() {
        loadData(++pageIndex);
    }

    /**
     * Event 11 reloads like a refresh. Event 100031 recomputes the totals from the current choices
     * without touching isAll or the marks, with the same isStock 1 rule as doMunch.
     */
    @Override
    public void initEvent(MessageEvent event) {
        switch (event.getEventCode()) {
            case 11:
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
                isAll = false;
                pageIndex = 1;
                loadData(pageIndex);
                break;
            case 100031:
                double d = 0;
                int num = 0;
                for (int i = 0; i < carAdapter.getData().size(); i++) {
                    // Unchosen items are skipped, e.g. with only a chosen in-stock item of money
                    // 12.5 and 2 pieces, the totals become 12.5 and 2.
                    if (carAdapter.getData().get(i).isChoose() && carAdapter.getData().get(i).getIsStock() == 1) {
                        d = d + Double.parseDouble(carAdapter.getData().get(i).getMoney());
                        num = num + carAdapter.getData().get(i).getNums();
                    }
                }
                tvMoney.setText(StringUtils.getTwoDecimal("" + d));
                tvNums.setText("商品数量:" + num + "件");
                break;
        }
    }


}
