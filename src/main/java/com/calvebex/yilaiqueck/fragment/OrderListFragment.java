/*
 * Shows a paged list of the user's orders for one status and routes each row's buttons to order
 * actions. getData builds a request from status, the page number and the stored sessionId and
 * passes it to OrderPresenter. The presenter answers through the OrderView.View callbacks, chiefly
 * getOrderList, which replaces or appends rows depending on pageIndex. Pull-to-refresh, the event
 * with code 100030 and the success callbacks for cancel, confirm and remove all set pageIndex to 1
 * before reloading, so the next result replaces the list. Row buttons reach onChange with an
 * action type and an adapter position, and it either opens another screen or sends a presenter
 * request.
 */
package com.calvebex.yilaiqueck.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.DiscussGoodsActivity;
import com.calvebex.yilaiqueck.activity.user.LogisticActivity;
import com.calvebex.yilaiqueck.activity.user.OrderDetailsActivity;
import com.calvebex.yilaiqueck.activity.user.RefundOrderDetailsActivity;
import com.calvebex.yilaiqueck.activity.user.UpdateAfterActivity;
import com.calvebex.yilaiqueck.adapter.OrderListAdapter;
import com.calvebex.yilaiqueck.alipay.PayResult;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.ExpressBean;
import com.calvebex.yilaiqueck.data.OrderInfoBean;
import com.calvebex.yilaiqueck.data.OrderListBean;
import com.calvebex.yilaiqueck.data.PayBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.presenter.OrderPresenter;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.IntentUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.view.OrderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One instance serves as the adapter's load-more, child-click and row-action listener, the swipe
 * layout's refresh listener and the presenter's view.
 */
public class OrderListFragment extends EventFragment implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, OrderView.View, SwipeRefreshLayout.OnRefreshListener, OrderListAdapter.IListener {
    private OrderPresenter presenter;
    private OrderListAdapter orderListAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Attached to the adapter as its empty view only once the first result arrives; tapping it
     * requests page 1 again.
     */
    private LinearLayout noDataView;
    private String status = "1"; // -1 为全部
    private String payType;

    /**
     * The status is kept in the arguments too, so an instance the FragmentManager recreates
     * reads it back in initView.
     */
    public static OrderListFragment getInstance(String type) {
        OrderListFragment orderListFragment = new OrderListFragment();
        orderListFragment.status = type;
        Bundle args = new Bundle();
        args.putString("status", type);
        orderListFragment.setArguments(args);
        return orderListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_item;
    }

    @Override
    protected void initView() {
        // The argument takes priority over the field, so a recreated instance, whose field is back
        // at "1", still gets the status it was built with.
        if (getArguments() != null) status = getArguments().getString("status", status);
        presenter = new OrderPresenter(this);
        initData();
    }

    private void initData() {
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(27, 181, 93));

        List<OrderListBean.ListBean> listBeans = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with an empty list, which getOrderList fills.
        orderListAdapter = new OrderListAdapter(R.layout.item_order_list2, listBeans);
        // When the user scrolls to the end of mRecyclerView the adapter calls onLoadMoreRequested.
        orderListAdapter.setOnLoadMoreListener(this, mRecyclerView);
        orderListAdapter.openLoadAnimation(1);
        orderListAdapter.setOnItemChildClickListener(this);
        orderListAdapter.setiListener(this);
        noDataView = getEmptyView(mRecyclerView);
        noDataView.setOnClickListener(view -> getData(1));
        mRecyclerView.setAdapter(orderListAdapter);
        getData(1);
    }

    /**
     * 接口请求
     */
    public void getData(int page) {
        // 查询订单列表
        HttpParams params = new HttpParams();
        // For "-1" no state parameter is sent at all, so the request is not filtered by state.
        if (!status.equals("-1")) {
            params.put("state", status);
        }
        params.put("pageNumber", page);
        // The page size of 20 matches the threshold in getOrderList that decides whether more
        // pages remain.
        params.put("pageSize", 20);
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        presenter.getOrderList(params);
    }

    @Override
    public void onLoadMoreRequested() {
        // pageIndex moves forward before the request, and onErrorData steps it back on failure.
        // For example, a failed load of page 3 leaves pageIndex at 2, so the next scroll asks for
        // page 3 again.
        pageIndex++;
        loadingMore = true;
        getData(pageIndex);
    }

    private int pageIndex = 1;
    /**
     * True only while a load-more request is outstanding, so onErrorData can tell a failed page
     * load from a failed refresh.
     */
    private boolean loadingMore;

    @Override
    public void initEvent(MessageEvent update) {
        // Only the event with code 100030 causes a reload; other codes are ignored here.
        if (update.getEventCode() == 100030) {
            pageIndex = 1;
            getData(1);
        }
    }

    @Override
    public void onErrorData(String msg) {
        dismissProgressDialog();
        if (swipeLayout != null)
            swipeLayout.setRefreshing(false);
        // Only a failed load-more rolls the page back; a failed page-1 load keeps pageIndex at 1
        // and only shows the message.
        if (loadingMore && pageIndex > 1) {
            loadingMore = false;
            pageIndex--;
            orderListAdapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void getExpress(ExpressBean payBean) {

    }

    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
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
                default:
                    break;
            }
        }
    };

    @Override
    public void getOrderInfo(OrderInfoBean infoBean) {

    }

    @Override
    public void getOrderList(List<OrderListBean.ListBean> list) {
        // Cleared on every success, so a later error is not taken for a failed page load.
        loadingMore = false;
        List<OrderListBean.ListBean> orderListBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Under status "0", orders in state 7, 8 or 9 are dropped; every other status keeps
            // each returned order.
            if (status.equals("0")) {
                if (list.get(i).getState() != 7 && list.get(i).getState() != 8 && list.get(i).getState() != 9) {
                    orderListBeans.add(list.get(i));
                }
            } else {
                orderListBeans.add(list.get(i));
            }
        }
        if (swipeLayout != null)
            swipeLayout.setRefreshing(false);
        // The empty view is attached only now, so it never shows before the first response
        // arrives.
        orderListAdapter.setEmptyView(noDataView);
        // pageIndex 1 means a fresh load, so these rows replace the list; any higher page is
        // appended.
        if (pageIndex == 1) {
            orderListAdapter.replaceData(orderListBeans);
        } else {
            orderListAdapter.addData(orderListBeans);
        }
        // The count is taken after filtering, so only a page with at least 20 kept rows leaves
        // load-more open. For example, 20 returned rows with one in state 8 under status "0" give
        // 19 and end paging.
        if (!orderListBeans.isEmpty() && orderListBeans.size() >= 20) {
            orderListAdapter.loadMoreComplete();
        } else {
            orderListAdapter.loadMoreEnd(false);
        }
    }

    /**
     * Success callback of presenter.cancel; reloads page 1 so the cancelled order appears in its
     * new state.
     */
    @Override
    public void cancel() {
        dismissProgressDialog();
        pageIndex = 1;
        getData(1);
    }

    @Override
    public void payment(PayBean payBean) {
        switch (payType) {
            case "ALIPAY"://支付宝
                break;
            case "WX":
                break;
            case "Bank_B2c"://云闪付
                break;
            case "Bank_b2b"://网银支付
                break;
            case "Bank_wap"://wap支付
                break;
            case "Bank_unionPayQr"://银联二维码
                break;
        }
    }

    /**
     * A reminder only shows a message; the list is not reloaded.
     */
    @Override
    public void remind() {
        dismissProgressDialog();
        ToastUtils.showShort("已提醒发货");
    }

    /**
     * Success callbacks for confirm and remove reload page 1 the same way cancel does.
     */
    @Override
    public void confirm() {
        pageIndex = 1;
        getData(1);
        dismissProgressDialog();
    }

    @Override
    public void remove() {
        pageIndex = 1;
        getData(1);
        dismissProgressDialog();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        getData(1);
    }

    /**
     * type is the action the adapter reports for the row at position, which indexes the adapter's
     * current data; types with no case are ignored.
     */
    @Override
    public void onChange(int type, int position) {
        switch (type) {
            // Type 0 has no statements of its own and falls through to case 2, so both types show
            // the cancel dialog.
            case 0:
                //取消订单
            case 2:
                BaseTitleDialog dialog = new BaseTitleDialog(getActivity(), R.style.SubmitDialog, "是否取消订单?");
                dialog.show();
                dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {
                        showProgressDialog();
                        HttpParams params = new HttpParams();
                        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                        params.put("orderNo", orderListAdapter.getData().get(position).getOrderNo());
                        // The cancel request identifies the order by its order number and sends
                        // state 6.
                        params.put("state", 6);
                        presenter.cancel(params);
                    }

                    @Override
                    public void onFail() {

                    }
                });

                break;

            // Type 1 opens the details screen with the order id converted to a string.
            case 1:
                Bundle bundle1 = new Bundle();
                bundle1.putString("orderId", orderListAdapter.getData().get(position).getId() + "");
                startActivity(OrderDetailsActivity.class, bundle1);
                break;
            case 3://确定收货
                BaseTitleDialog baseTitleDialog = new BaseTitleDialog(mContext, R.style.SubmitDialog, "是否确定收货?");
                baseTitleDialog.show();
                baseTitleDialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {
                        showProgressDialog();
                        // An exception while building or sending the request is printed, and the
                        // dialog is still dismissed below.
                        try {
                            HttpParams params = new HttpParams();
                            params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                            params.put("orderId", orderListAdapter.getData().get(position).getId());
                            presenter.confirm(params);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        baseTitleDialog.dismiss();
                    }

                    @Override
                    public void onFail() {
                        baseTitleDialog.dismiss();
                    }
                });
                break;
            case 4://查看物流
                Bundle bundle = new Bundle();
                bundle.putString("_orderNo", orderListAdapter.getData().get(position).getOrderNo());
                bundle.putString("_logisticCode", orderListAdapter.getData().get(position).getLogisticCode());
                startActivity(LogisticActivity.class, bundle);
                break;
            // The remind and remove requests send the id under the key order_id and carry no
            // sessionId, unlike cancel and confirm.
            case 5://提醒发货
                showProgressDialog();
                HttpParams params = new HttpParams();
                params.put("order_id", orderListAdapter.getData().get(position).getId());
                presenter.remind(params);
                break;
            case 7:
                showProgressDialog();
                HttpParams params2 = new HttpParams();
                params2.put("order_id", orderListAdapter.getData().get(position).getId());
                presenter.remove(params2);
                break;
            case 10://售后
                Bundle bundle2 = new Bundle();
                // When refundState is 0 the after-sales form opens for the order id; any other
                // value opens the refund details using getRefundOrderId.
                if (orderListAdapter.getData().get(position).getRefundState() == 0) {
                    bundle2.putString("orderId", orderListAdapter.getData().get(position).getId() + "");
                    startActivity(UpdateAfterActivity.class, bundle2);
                } else {
                    bundle2.putString("orderId", orderListAdapter.getData().get(position).getRefundOrderId() + "");
                    startActivity(RefundOrderDetailsActivity.class, bundle2);
                }
                break;
            case 12://评价
                Bundle bundle3 = new Bundle();
                // The review screen reads its id under the key _orderId.
                bundle3.putString("_orderId", orderListAdapter.getData().get(position).getId() + "");
                startActivity(DiscussGoodsActivity.class, bundle3);
                break;
        }
    }

    private void doRelationList(String order_id, String order_amount, String price_currency) {
        HttpParams params = new HttpParams();
        params.put("parent_sn", order_id);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // When AntiShake.check returns true for this view id, the click is dropped.
        if (AntiShake.check(view.getId()))
            return;
        // Only the R.id.ll child opens order details; clicks on other children do nothing here.
        if (view.getId() == R.id.ll) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", "" + orderListAdapter.getData().get(position).getId());
            startActivity(OrderDetailsActivity.class, bundle);
        }
    }

    private void doPay(int payType, String order_id, String order_amount) {
    }
}
