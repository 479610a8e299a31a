/*
 * Lists orders page by page from a paged order search endpoint, filtered by keyword, order state
 * and an optional storehouse, and lets the user act on each row. Every search tap, filter change,
 * pull-to-refresh and successful row request resets pageIndex to 1 and calls loadData, which
 * replaces the adapter's data, while load-more increments pageIndex and appends. The fields state
 * and storehouseId and the keyword text are read when each request is built, so a load carries the
 * filters in force at that moment. Row actions either open another screen keyed by the order id or
 * send a request and then reload the first page.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.calvebex.yilaiqueck.activity.user.DeliverGoodActivity;
import com.calvebex.yilaiqueck.activity.user.LogisticActivity;
import com.calvebex.yilaiqueck.adapter.BOrderListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.BOrderListBean;
import com.calvebex.yilaiqueck.data.HomeTagListBean;
import com.calvebex.yilaiqueck.dialog.BaseEditBottomDialog;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.dialog.BottomCKDialog;
import com.calvebex.yilaiqueck.dialog.BottomChooseDialog;
import com.calvebex.yilaiqueck.dialog.BottomListDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own pull-to-refresh and load-more listener; both callbacks end in loadData with a
 * page number.
 */
public class OrderGoodsSearchActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;


    @BindView(R.id.tv_state)
    TextView tvState;

    @BindView(R.id.et_name)
    EditText etName;

    /**
     * Holds the order rows shown in the list; every load writes into its data, and the row
     * callbacks read the tapped order from it by position.
     */
    private BOrderListAdapter storeRecommendAdapter;
    /**
     * One-based number of the most recently requested page: reset to 1 for a fresh list, raised by
     * load-more and stepped back when a later page fails.
     */
    private int pageIndex = 1;
    private int state=0;//0全部 1待付款 2待配货 3待发货 4待收货 5已完成 6关闭交易

    @BindView(R.id.tv_storehouse)
    TextView tvStorehouse;
    /**
     * -1 means no storehouse filter, so loadData leaves the storehouseId parameter out; otherwise
     * it holds the id picked in the storehouse dialog.
     */
    private int storehouseId = -1;
    /**
     * Storehouse list handed back by the storehouse dialog and passed into it again the next time
     * it opens.
     */
    private List<HomeTagListBean> ckList=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_goods_search;
    }

    private LinearLayout noDataView;

    @Override
    protected void initView() {
        MyLogUtils.Log_e("订单搜索页面");
        txtDefaultTitle.setText("搜索订单");
        swipeLayout.setOnRefreshListener(this);
        List<BOrderListBean.ListBean> mData = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        storeRecommendAdapter = new BOrderListAdapter(R.layout.item_b_order_list2, mData);
        storeRecommendAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(storeRecommendAdapter);
        storeRecommendAdapter.setOnLoadMoreListener(this, mRecyclerView);
        noDataView = getEmptyView(mRecyclerView);
        // The adapter shows this view whenever its data is empty, such as a keyword that matches
        // no order.
        storeRecommendAdapter.setEmptyView(noDataView);
        // Dispatches on the id of the tapped child view inside a row; position indexes the
        // adapter's current data.
        storeRecommendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId() == R.id.ll) {
                        //跳转页面
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", storeRecommendAdapter.getData().get(position).getId() + "");
                        startActivity(BOrderDetailsActivity.class, bundle);
                    } else if (view.getId() == R.id.tv_ddbz) {
                        //订单备注
                        Intent intent = new Intent();
                        intent.setClass(mContext, SaveRemarkActivity.class);
                        intent.putExtra("_id", storeRecommendAdapter.getData().get(position).getId() + "");
                        startActivityForResult(intent, 100);
                    } else if (view.getId() == R.id.tv_change_money) {
                        // Asks for a new price, which the callback receives as the entered text.
                        new BaseEditBottomDialog(OrderGoodsSearchActivity.this, -1, "请输入修改价格", R.style.bottomDialog, price -> {
                            // Both sides are parsed as doubles: with an order money of 99.5, an
                            // entry of 80 is sent on, while 120 is rejected with a toast and no
                            // request is made.
                            if (Double.parseDouble(price) > Double.parseDouble(storeRecommendAdapter.getData().get(position).getMoney())) {
                                ToastUtils.showShort("修改价格不能大于原来价格");
                                return;
                            }
                            //请求修改 刷新
                            doChangeMoney(price, storeRecommendAdapter.getData().get(position).getId() + "");
                        }).show();

                    } else if (view.getId() == R.id.tv_fh) {
                        Bundle bundle = new Bundle();
                        bundle.putString("_id", storeRecommendAdapter.getData().get(position).getId() + "");
                        startActivity(DeliverGoodActivity.class, bundle);
                    } else if (view.getId() == R.id.tv_refund) {
                        List<String> list = new ArrayList<>();
                        list.add("商品退款");
                        list.add("整单退款");
                        // The choice is matched by its label; the first option opens the
                        // single-item refund screen and any other choice opens the whole-order
                        // refund screen, both with the order id.
                        new BottomChooseDialog(OrderGoodsSearchActivity.this, R.style.bottomDialog, s -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("_id", storeRecommendAdapter.getData().get(position).getId() + "");
                            if (s.equals("商品退款")) {
                                //跳转商品退款
                                startActivity(RefundOrderSingleDetailsActivity.class, bundle);
                            } else {
                                //跳转整单退款
                                startActivity(RefundOrderAllDetailsActivity.class, bundle);
                            }
                        }, list).show();
                    } else if (view.getId() == R.id.tv_see) {
                        //查看物流信息
                        Bundle bundle = new Bundle();
                        bundle.putString("_orderNo", storeRecommendAdapter.getData().get(position).getOrderNo());
                        bundle.putString("_logisticCode", storeRecommendAdapter.getData().get(position).getLogisticCode());
                        bundle.putInt("_user", 1);
                        startActivity(LogisticActivity.class, bundle);
                    } else if (view.getId() == R.id.tv_ph) {
                        //确认配货
                        BaseTitleDialog dialog = new BaseTitleDialog(OrderGoodsSearchActivity.this, R.style.SubmitDialog, "是否确定配货?");
                        dialog.show();
                        dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                            @Override
                            public void onSuccess() {
                                // On confirm, sends the order id with type 0 and the stored
                                // session id; success reloads from page 1, and failure reports the
                                // exception message.
                                showProgressDialog();
                                HttpParams params = new HttpParams();
                                params.put("id", storeRecommendAdapter.getData().get(position).getId());
                                params.put("type", 0);
                                params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                                OkGo.<LjbResponse<Object>>get("https://api.shop.example/api/fuzhuang/order/saveGoodsOrder").tag(this).params(params).execute(new JsonCallback<LjbResponse<Object>>() {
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

                                // Dismissed right after the request is queued, without waiting for
                                // the response; the progress dialog covers the wait.
                                dialog.dismiss();
                            }

                            @Override
                            public void onFail() {
                                dialog.dismiss();
                            }
                        });
                    }
                }
        );
        // First load runs with no filters: state 0, no storehouse and the keyword field's initial
        // text.
        loadData(pageIndex);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Requests one page of 20 orders for the current state, optional storehouse and trimmed
     * keyword; page 1 replaces the adapter data and later pages are appended.
     */
    private void loadData(int index) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("pageNumber", index);
        // The page size must match the 20 checked after the response arrives, or paging would stop
        // early or never stop.
        params.put("pageSize", 20);
        params.put("state", state);
        if (storehouseId != -1) {
            params.put("storehouseId", storehouseId);
        }
        params.put("keyword", etName.getText().toString().trim());
        MyLogUtils.Log_e("入参：" + params.toString());
        // Added after the parameters are logged, so the session id stays out of the log line.
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        OkGo.<LjbResponse<BOrderListBean>>get("https://api.shop.example/api/order/pageSelectTwo").tag(this).params(params).execute(new JsonCallback<LjbResponse<BOrderListBean>>() {
            @Override
            public void onSuccess(Response<LjbResponse<BOrderListBean>> response) {
                dissMissProgressDialog();
                MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                if (index == 1) {
                    storeRecommendAdapter.setNewData(response.body().getData().getList());
                } else {
                    storeRecommendAdapter.addData(response.body().getData().getList());
                }
                // A full page tells the adapter more may follow; a shorter or empty page ends
                // load-more. For example, 20 rows keep paging and 7 rows stop it.
                if (!response.body().getData().getList().isEmpty() && response.body().getData().getList().size() >= 20) {
                    storeRecommendAdapter.loadMoreComplete();
                } else {
                    storeRecommendAdapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onError(Response<LjbResponse<BOrderListBean>> response) {
                super.onError(response);
                dissMissProgressDialog();
                // Only a failed later page is rolled back: pageIndex is decremented if it still
                // equals the failed page, so the next load-more asks for it again. If page 3
                // fails, pageIndex goes back to 2. A failed first page leaves the list as it was.
                if (index > 1) {
                    if (pageIndex == index) {
                        pageIndex--;
                    }
                    storeRecommendAdapter.loadMoreFail();
                }
                ApiOnSuccessMsg.onError(response.getException().getMessage());
            }
        });


    }

    @OnClick({R.id.img_default_return, R.id.iv_search, R.id.ll_ck, R.id.tv_state})
    public void onClick(View v) {
        // AntiShake.check is keyed by view id; when it returns true the click is ignored.
        if (AntiShake.check(v.getId())) return;
        switch (v.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.iv_search:
                //点击搜索
                pageIndex = 1;
                loadData(pageIndex);
                break;
            case R.id.ll_ck:
                //仓库筛选
                new BottomCKDialog(OrderGoodsSearchActivity.this, R.style.bottomDialog, new BottomCKDialog.Callback() {
                    @Override
                    public void onSelected(String s,int id,List<HomeTagListBean> list) {
                        tvStorehouse.setText(s);
                        tvStorehouse.setTextColor(Color.parseColor("#ff4500"));
                        storehouseId = id;
                        ckList=list;
                        pageIndex = 1;
                        loadData(pageIndex);
                    }
                },ckList,storehouseId,"choose").show();
                break;
            case R.id.tv_state:
                //订单状态
                List<String> list = new ArrayList<>();
                list.add("全部");
                list.add("待付款");
                list.add("待配货");
                list.add("待发货");
                list.add("待收货");
                list.add("已完成");
                list.add("关闭交易");
                // Labels are added in the order of the state codes in the field comment, and the
                // callback maps the chosen label back to 0 through 6; a label that matches none
                // leaves state unchanged.
                new BottomListDialog(OrderGoodsSearchActivity.this, R.style.bottomDialog, s -> {
                    tvState.setText(s);
                    tvState.setTextColor(Color.parseColor("#ff0000"));
                    if (s.equals("全部")) {
                        state = 0;
                    } else if (s.equals("待付款")) {
                        state = 1;
                    } else if (s.equals("待配货")) {
                        state = 2;
                    } else if (s.equals("待发货")) {
                        state = 3;
                    }else if (s.equals("待收货")) {
                        state = 4;
                    }else if (s.equals("已完成")) {
                        state = 5;
                    }else if (s.equals("关闭交易")) {
                        state = 6;
                    }
                    pageIndex = 1;
                    loadData(pageIndex);
                }, list).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The swipe spinner stops at once, and the progress dialog shown by loadData covers the
        // reload instead.
        if (null != swipeLayout) {
            swipeLayout.setRefreshing(false);
        }

        pageIndex = 1;
        loadData(pageIndex);

    }

    @Override
    public void onLoadMoreRequested() {
        // Advances before loading; loadData steps it back if this page fails.
        pageIndex++;
        loadData(pageIndex);
    }

    /*
    * 修改订单价格*/
    private void doChangeMoney(String money, String orderId) {
        // Posts the new price and order id with the session id; success reloads from page 1, and
        // failure only reports the message. No progress dialog is shown for this request.
        HttpParams params = new HttpParams();
        params.put("money", money);
        params.put("orderId", orderId);
        MyLogUtils.Log_e(params.toString());
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        OkGo.<LjbResponse<Object>>post("https://api.shop.example/api/fuzhuang/order/updateMoney").params(params).execute(new JsonCallback<LjbResponse<Object>>() {
            @Override
            public void onSuccess(Response<LjbResponse<Object>> response) {
                ToastUtils.showShort("操作成功");
                pageIndex = 1;
                loadData(pageIndex);
            }

            @Override
            public void onError(Response<LjbResponse<Object>> response) {
                super.onError(response);
                ApiOnSuccessMsg.onError(response.getException().getMessage());
            }
        });
    }

}
