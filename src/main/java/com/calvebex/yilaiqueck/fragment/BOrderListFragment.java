/*
 * Shows one tab of an order list, filtered by the order state string given to getInstance, with a
 * header count of goods in that state and buttons for each order. initView creates the presenter
 * first; initData then builds the list and requests page 1, and getAllGoodsNum fetches the header
 * total in a separate request. Pages are requested through BOrderPresenter by getData, and results
 * come back through the BOrderView.View callbacks getOrderList or onErrorData. Those callbacks use
 * the shared pageIndex to decide whether to replace rows or append them. Actions that change an
 * order, and pull-to-refresh, reset pageIndex to 1 and reload from the first page.
 */
package com.calvebex.yilaiqueck.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.calvebex.yilaiqueck.activity.boss.BOrderDetailsActivity;
import com.calvebex.yilaiqueck.activity.boss.BQueckPHListActivity;
import com.calvebex.yilaiqueck.activity.boss.RefundOrderAllDetailsActivity;
import com.calvebex.yilaiqueck.activity.boss.RefundOrderSingleDetailsActivity;
import com.calvebex.yilaiqueck.activity.boss.SaveRemarkActivity;
import com.calvebex.yilaiqueck.activity.user.DeliverGoodActivity;
import com.calvebex.yilaiqueck.activity.user.LogisticActivity;
import com.calvebex.yilaiqueck.adapter.BOrderListAdapter;
import com.calvebex.yilaiqueck.alipay.PayResult;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.BOrderGoodsNumBean;
import com.calvebex.yilaiqueck.data.BOrderInfoBean;
import com.calvebex.yilaiqueck.data.BOrderListBean;
import com.calvebex.yilaiqueck.data.ExpressBean;
import com.calvebex.yilaiqueck.data.PayBean;
import com.calvebex.yilaiqueck.dialog.BaseEditBottomDialog;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.dialog.BottomChooseDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.presenter.BOrderPresenter;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.IntentUtils;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.view.BOrderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BOrderListFragment extends EventFragment implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, BOrderView.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Order state sent as the "state" parameter of both list and count requests. The value "0"
     * also turns on the row filter in getOrderList. It defaults to "1" when no argument is given.
     */
    private String status = "1";

    private BOrderListAdapter orderListAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private BOrderPresenter presenter;
    private String payType;
    /**
     * Last page requested; 1 means the next result replaces the list and higher values append to
     * it. It is incremented before each load-more request and rolled back by onErrorData when that
     * request fails.
     */
    private int pageIndex = 1;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_go)
    TextView tvGo;
    /**
     * Empty-state view from getEmptyView; tapping it requests page 1 again.
     */
    private LinearLayout noDataView;


    /**
     * Status is stored both in the field and in the arguments bundle, because Android recreates
     * fragments through the no-arg constructor and only the arguments survive; initView reads the
     * value back from them.
     */
    public static BOrderListFragment getInstance(String status) {
        BOrderListFragment fragment = new BOrderListFragment();
        fragment.status = status;
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_b_order_item;
    }

    @OnClick(R.id.tv_go)
    public void onClick(View v) {
        // A click that AntiShake.check flags is dropped, so a quick double tap does not open the
        // screen twice.
        if (AntiShake.check(v.getId())) {
            return;
        }
        if (v.getId() == R.id.tv_go) {
            startActivity(BQueckPHListActivity.class, null);
        }
    }


    @Override
    protected void initView() {
        // Keeps the current status if the key is absent. The presenter must exist before initData
        // runs, because initData calls getData at once.
        if (getArguments() != null) status = getArguments().getString("status", status);
        presenter = new BOrderPresenter(this);
        initData();
        getAllGoodsNum();
    }


    /**
     * Fetches the total goods count for the current state and fills the header. The title text and
     * the visibility of tv_go depend on status, and tv_go is shown only for "2". A status outside
     * "1" to "4", such as "0", leaves the title as laid out but still sets the count.
     */
    private void getAllGoodsNum() {
        OkGo.<LjbResponse<BOrderGoodsNumBean>>get("https://shop.example/api/fuzhuang/order/orderGoodsAll")
                .tag(this)
                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                .params("state", status)
                .execute(new JsonCallback<LjbResponse<BOrderGoodsNumBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<BOrderGoodsNumBean>> response) {
                        if (status.equals("1")) {
                            tvTitle.setText("总付款商品:");
                            tvGo.setVisibility(View.GONE);
                        } else if (status.equals("2")) {
                            tvGo.setVisibility(View.VISIBLE);
                            tvTitle.setText("总待配商品:");
                        } else if (status.equals("3")) {
                            tvGo.setVisibility(View.GONE);
                            tvTitle.setText("总待发商品:");
                        } else if (status.equals("4")) {
                            tvGo.setVisibility(View.GONE);
                            tvTitle.setText("总待收商品:");
                        }


                        tvNum.setText(response.body().getData().getCount());
                    }

                    @Override
                    public void onError(Response<LjbResponse<BOrderGoodsNumBean>> response) {
                        // On failure the header keeps whatever it showed before; the message goes
                        // to ApiOnSuccessMsg.
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }


    /**
     * Wires the refresh, load-more and child-click listeners to this fragment, starts the adapter
     * with an empty list and requests page 1. The empty view is only handed to the adapter in
     * getOrderList, so it cannot appear before the first response arrives.
     */
    private void initData() {
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(27, 181, 93));
        List<BOrderListBean.ListBean> list = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        orderListAdapter = new BOrderListAdapter(R.layout.item_b_order_list2, list);
        orderListAdapter.setOnLoadMoreListener(this, mRecyclerView);
        orderListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        orderListAdapter.setOnItemChildClickListener(this);
        noDataView = getEmptyView(mRecyclerView);
        noDataView.setOnClickListener(v -> {
            getData(1);
        });
        mRecyclerView.setAdapter(orderListAdapter);
        getData(1);
    }


    /**
     * Builds a paged request of 20 rows and passes it to the presenter; the reply arrives later in
     * getOrderList or onErrorData. The 20 here must match the 20 that getOrderList uses to detect
     * the last page.
     */
    public void getData(int page) {
        HttpParams params = new HttpParams();
        params.put("state", status);
        params.put("pageNumber", page);
        params.put("pageSize", 20);
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        presenter.getOrderList(params);
    }


    @Override
    public void onLoadMoreRequested() {
        // Pre-increments, so the request asks for the page after the last one loaded; onErrorData
        // undoes the increment if the request fails.
        getData(++pageIndex);
    }


    @Override
    public void initEvent(MessageEvent event) {
        // Event 1013 carries an int result: 0 opens the order list activity with 2, and any other
        // value shows a failure toast. The cast requires the event data to be an Integer. Event
        // 100030 reloads from page 1.
        if (event.getEventCode() == 1013) {
            dismissProgressDialog();
            int payRes = (int) event.getData();
            if (payRes == 0) {
                IntentUtils.startOrderListActivity(mContext, 2);
            } else {
                Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
            }
        } else if (event.getEventCode() == 100030) {
            pageIndex = 1;
            getData(pageIndex);
        }
    }

    @Override
    public void onErrorData(String msg) {
        dismissProgressDialog();
        // Only a load-more failure rolls pageIndex back. If page 3 fails it returns to 2, so the
        // next load-more asks for page 3 again. A failed first page leaves pageIndex at 1 and only
        // stops the spinner.
        if (pageIndex > 1) {
            pageIndex--;
            orderListAdapter.loadMoreFail();
        }
        // The binding sets swipeLayout to null on unbind, so this check covers a response that
        // arrives after the view is gone.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void getOrderList(List<BOrderListBean.ListBean> list) {
        // For status "0", orders whose state is 7, 8 or 9 are left out; every other status keeps
        // all rows in server order.
        List<BOrderListBean.ListBean> listBeans = new ArrayList<>();
        for (int index = 0; index < list.size(); index++) {
            if (status.equals("0")) {
                if (list.get(index).getState() != 7 && list.get(index).getState() != 8 && list.get(index).getState() != 9) {
                    listBeans.add(list.get(index));
                }
            } else {
                listBeans.add(list.get(index));
            }
        }


        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        orderListAdapter.setEmptyView(noDataView);
        // Page 1 replaces the list, which also drops rows from a previous refresh; later pages are
        // appended.
        if (pageIndex == 1) {
            orderListAdapter.replaceData(listBeans);
        } else {
            orderListAdapter.addData(listBeans);
        }
        // The end of data is judged on the filtered count. With status "0", a full page of 20 that
        // holds one order in state 7 yields 19 rows, and this branch ends paging.
        if (listBeans.isEmpty() || listBeans.size() < 20) {
            orderListAdapter.loadMoreEnd(false);
        } else {
            orderListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getExpress(ExpressBean expressBean) {
    }

    @Override
    public void getOrderInfo(BOrderInfoBean infoBean) {
    }

    /**
     * After the presenter reports a cancellation, the list reloads from page 1 so the row shows
     * the order's current state.
     */
    @Override
    public void cancel() {
        dismissProgressDialog();
        pageIndex = 1;
        getData(pageIndex);
    }

    @Override
    public void payment(PayBean payBean) {
        switch (payType) {
        }
    }

    @Override
    public void remind() {
        dismissProgressDialog();
        ToastUtils.showShort("已提醒发货");
    }

    @Override
    public void confirm() {
        // Resetting to 1 makes the reload replace the list instead of appending a duplicate first
        // page.
        pageIndex = 1;
        getData(pageIndex);
        dismissProgressDialog();
    }

    @Override
    public void remove() {
        pageIndex = 1;
        getData(pageIndex);
        dismissProgressDialog();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        getData(pageIndex);
        getAllGoodsNum();
    }

    /**
     * 按钮点击事件
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        // Each branch reads the order at position from the adapter's current data. The dialog
        // callbacks read it again when they fire, not at the moment of the tap.
        if (view.getId() == R.id.ll) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", "" + orderListAdapter.getData().get(position).getId());
            startActivity(BOrderDetailsActivity.class, bundle);
        } else if (view.getId() == R.id.tv_change_money) {
            new BaseEditBottomDialog(mContext, -1, "请输入修改价格", R.style.bottomDialog, new BaseEditBottomDialog.Callback() {
                @Override
                public void onSelected(String content) {
                    // A new price above the order's current money is refused; an equal or lower
                    // price, such as 80 against 100, goes on to doChangeMoney. Both sides are
                    // parsed as doubles.
                    if (Double.parseDouble(content) > Double.parseDouble(orderListAdapter.getData().get(position).getMoney())) {
                        ToastUtils.showShort("修改价格不能大于原来价格");
                        return;
                    }
                    doChangeMoney(content, "" + orderListAdapter.getData().get(position).getId());
                }
            }).show();
        } else if (view.getId() == R.id.tv_fh) {
            Bundle bundle = new Bundle();
            bundle.putString("_id", "" + orderListAdapter.getData().get(position).getId());
            startActivity(DeliverGoodActivity.class, bundle);
        } else if (view.getId() == R.id.tv_refund) {
            // The first option opens the single-item refund details screen, and any other choice
            // opens the whole-order refund details screen; both receive the order id under "_id".
            List<String> list = new ArrayList<>();
            list.add("商品退款");
            list.add("整单退款");
            new BottomChooseDialog(mContext, R.style.bottomDialog, new BottomChooseDialog.Callback() {
                @Override
                public void onSelected(String content) {
                    Bundle bundle = new Bundle();
                    bundle.putString("_id", "" + orderListAdapter.getData().get(position).getId());
                    if (content.equals("商品退款")) {
                        startActivity(RefundOrderSingleDetailsActivity.class, bundle);
                    } else {
                        startActivity(RefundOrderAllDetailsActivity.class, bundle);
                    }
                }
            }, list).show();

        } else if (view.getId() == R.id.tv_ph) {
            // Asks for confirmation, then sends saveGoodsOrder with type 0 for this order. On
            // success it reloads page 1 and the header count.
            BaseTitleDialog dialog = new BaseTitleDialog(mContext, R.style.SubmitDialog, "是否确定配货?");
            dialog.show();
            dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                @Override
                public void onSuccess() {
                    showProgressDialog();
                    HttpParams params = new HttpParams();
                    params.put("id", "" + orderListAdapter.getData().get(position).getId());
                    params.put("type", 0);
                    params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                    OkGo.<LjbResponse<Object>>get("https://shop.example/api/fuzhuang/order/saveGoodsOrder")
                            .tag(this)
                            .params(params)
                            .execute(new JsonCallback<LjbResponse<Object>>() {
                                @Override
                                public void onSuccess(Response<LjbResponse<Object>> response) {
                                    dismissProgressDialog();
                                    ToastUtils.showShort("操作成功");
                                    pageIndex = 1;
                                    getData(pageIndex);
                                    getAllGoodsNum();
                                }

                                @Override
                                public void onError(Response<LjbResponse<Object>> response) {
                                    super.onError(response);
                                    dismissProgressDialog();
                                    ApiOnSuccessMsg.onError(response.getException().getMessage());
                                }
                            });
                    // The confirmation dialog closes as soon as the request is queued, without
                    // waiting for the response; the progress dialog covers the wait.
                    dialog.dismiss();
                }

                @Override
                public void onFail() {
                    dialog.dismiss();
                }
            });
        } else if (view.getId() == R.id.tv_ddbz) {
            Intent intent = new Intent();
            intent.setClass(mContext, SaveRemarkActivity.class);
            intent.putExtra("_id", "" + orderListAdapter.getData().get(position).getId());
            startActivityForResult(intent, 100);
        } else if (view.getId() == R.id.tv_see) {
            Bundle bundle = new Bundle();
            // Order number and logistic code are passed as strings; string concatenation turns a
            // null value into the text "null".
            bundle.putString("_orderNo", "" + orderListAdapter.getData().get(position).getOrderNo());
            bundle.putString("_logisticCode", "" + orderListAdapter.getData().get(position).getLogisticCode());
            bundle.putInt("_user", 1);
            startActivity(LogisticActivity.class, bundle);
        }


    }

    /**
     * Posts the new price for one order; on success it reloads page 1 and the header total. No
     * progress dialog is shown during this call.
     */
    private void doChangeMoney(String price, String orderId) {
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("money", price);
        params.put("orderId", orderId);
        MyLogUtils.Log_e("money=" + price + ", orderId=" + orderId);
        OkGo.<LjbResponse<Object>>post("https://shop.example/api/fuzhuang/order/updateMoney")
                .params(params).execute(new JsonCallback<LjbResponse<Object>>() {
            @Override
            public void onSuccess(Response<LjbResponse<Object>> response) {
                ToastUtils.showShort("操作成功");
                pageIndex = 1;
                getData(pageIndex);
                getAllGoodsNum();
            }

            @Override
            public void onError(Response<LjbResponse<Object>> response) {
                super.onError(response);
                ApiOnSuccessMsg.onError(response.getException().getMessage());
            }
        });

    }


    /**
     * For message what 1, wraps the map in msg.obj in a PayResult. Result status "9000" shows a
     * success toast and opens the order list activity with 2; any other status shows a failure
     * toast.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    dismissProgressDialog();
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        IntentUtils.startOrderListActivity(mContext, 2);
                    } else {
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();
                    }
                    break;
                }
            }
        }
    };
}
