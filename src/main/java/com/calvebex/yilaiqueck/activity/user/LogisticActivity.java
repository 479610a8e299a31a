/*
 * Shows the logistics trail of one order. The order number and tracking code arrive as intent
 * extras, and loadData posts them with the stored session id, then fills the header text views and
 * a reversed trace list, or shows the empty view on error. getDelivery fetches the courier
 * companies once at start into two parallel lists, names and beans, which the company picker later
 * reads. When the intent flag "_user" is 1, two extra actions appear that post a new tracking code
 * or company id to the same update endpoint and then reload the trail from page 1.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.calvebex.yilaiqueck.adapter.LogisticAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.FollowGoodsBean;
import com.calvebex.yilaiqueck.data.HomeTagListBean;
import com.calvebex.yilaiqueck.data.LogisticBean;
import com.calvebex.yilaiqueck.dialog.AddGoodsDialog;
import com.calvebex.yilaiqueck.dialog.BottomEditDialog;
import com.calvebex.yilaiqueck.dialog.BottomListDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the adapter child-click, load-more and swipe-refresh listeners; within initView only
 * the refresh listener is registered with this activity, and row clicks go to the anonymous
 * listener set there.
 */
public class LogisticActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tv_logisticCode)
    TextView tvLogisticCode;
    @BindView(R.id.tv_logisticsCompanyName)
    TextView tvLogisticsCompanyName;
    @BindView(R.id.tv_deliverTime)
    TextView tvDeliverTime;
    @BindView(R.id.tv_deliverRemark)
    TextView tvDeliverRemark;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.ll_noData)
    LinearLayout noDataView;
    @BindView(R.id.tv_change_logisticCode)
    TextView tvChangeLogisticCode;
    @BindView(R.id.tv_change_logisticsCompanyId)
    TextView tvChangeLogisticsCompanyId;
    /**
     * Adapter for the trace rows; each successful loadData replaces its whole data set through
     * setNewData rather than appending to it.
     */
    private LogisticAdapter storeRecommendAdapter;
    /**
     * Page sent as pageNumber: reset to 1 by refresh and after each successful update, and
     * incremented by onLoadMoreRequested.
     */
    private int pageIndex = 1;
    /**
     * Read once from the intent in initView and sent unchanged with every trajectory request;
     * orderNo also names the order in both update calls.
     */
    private String orderNo;
    private String logisticCode;
    /**
     * Parallel lists filled together by getDelivery, so index i of the names matches index i of
     * the beans; the company picker shows the names and maps the chosen one back to an id by
     * scanning deliveryList.
     */
    private List<String> deliveryStrList = new ArrayList<>();
    private List<HomeTagListBean> deliveryList = new ArrayList<>();
    /**
     * Intent extra "_user"; only the value 1 reveals the two change actions, and any other value,
     * including the default 0 when the extra is absent, leaves their visibility as laid out.
     */
    private int user = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistic_list;
    }

    @Override
    protected void initView() {
        MyLogUtils.Log_e("物流列表页面");
        txtDefaultTitle.setText("物流");
        user = getIntent().getIntExtra("_user", 0);
        if (user == 1) {
            tvChangeLogisticCode.setVisibility(View.VISIBLE);
            tvChangeLogisticsCompanyId.setVisibility(View.VISIBLE);
        }
        orderNo = getIntent().getStringExtra("_orderNo");
        logisticCode = getIntent().getStringExtra("_logisticCode");
        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        storeRecommendAdapter = new LogisticAdapter();
        storeRecommendAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(storeRecommendAdapter);
        // Handles taps on child views of a row: the row container opens the goods detail screen
        // with the row's id, and the add button opens a dialog whose result is posted to the cart.
        storeRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll) {
                    Bundle bundle = new Bundle();
                    // The id is passed as a string in the "_id" extra by concatenating it with an
                    // empty string.
                    bundle.putString("_id", "" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getId());
                    startActivity(BGoodDetailsActivity.class, bundle);
                } else if (view.getId() == R.id.tv_add) {
                    // The last constructor argument is the same row id as a string; the dialog
                    // reports back goods id, spec ids, quantities and session id, which are
                    // forwarded as-is.
                    AddGoodsDialog dialog = new AddGoodsDialog(LogisticActivity.this, R.style.bottomDialog, new AddGoodsDialog.Callback() {
                        @Override
                        public void onClicked(String goodId, String specIds, String nums, String sessionId) {
                            showProgressDialog();
                            HttpParams params = new HttpParams();
                            params.put("goodsId", goodId);
                            params.put("specIds", specIds);
                            params.put("nums", nums);
                            params.put("sessionId", sessionId);
                            OkGo.<LjbResponse<Object>>post("https://shop.example/api/goods/cart/saveGoodsCart")
                                    .tag(this)//
                                    .params(params)//
                                    .execute(new JsonCallback<LjbResponse<Object>>() {
                                        @Override
                                        public void onSuccess(Response<LjbResponse<Object>> response) {
                                            // The progress dialog shown before the post is
                                            // dismissed in both callbacks, so it does not stay on
                                            // screen after the request ends.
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
                    }, "" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getId());
                    dialog.show();
                }
            }
        });
        // The trajectory load and the courier fetch run independently; the company picker reads
        // deliveryStrList, which stays empty until getDelivery succeeds.
        loadData(pageIndex);
        getDelivery();
    }

    /**
     * Posts without params and, on success, appends every returned courier to both lists in the
     * same order; since only initView calls it, the lists are filled once per screen.
     */
    private void getDelivery() {
        OkGo.<LjbResponse<List<HomeTagListBean>>>post("https://shop.example/api/order/delivery")
                .tag(this)//
                .execute(new JsonCallback<LjbResponse<List<HomeTagListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            deliveryStrList.add(response.body().getData().get(i).getName());
                            deliveryList.add(response.body().getData().get(i));
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        super.onError(response);
                        // On failure both lists stay empty and only the error message is shown.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }

                });
    }

    /**
     * Shows progress, then posts the session id, the page, a fixed page size of 200, orderNo and
     * logisticCode; the parameter shadows the field, so the page sent is whatever the caller
     * passed.
     */
    private void loadData(int pageIndex) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("pageNumber", pageIndex);
        params.put("pageSize", 200);
        params.put("orderNo", orderNo);
        params.put("logisticCode", logisticCode);
        OkGo.<LjbResponse<LogisticBean>>post("https://shop.example/api/logistics/company/logisticsTrajectory")
                .tag(this)//
                .params(params)//
                .execute(new JsonCallback<LjbResponse<LogisticBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<LogisticBean>> response) {
                        // Returns before touching any view when the activity is finishing, since
                        // the response can arrive after the user has left the screen.
                        if (isFinishing())
                            return;
                        dissMissProgressDialog();
                        MyLogUtils.Log_e(new Gson().toJson(response.body()));
                        // Any success swaps the empty view for the list, even when no trace data
                        // follows.
                        noDataView.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        // Each header field is set only when its value is non-empty, so an empty
                        // or null value keeps the text the view already had, for example from an
                        // earlier load.
                        if (!TextUtils.isEmpty(response.body().getData().getOrder().getLogisticCode())) {
                            tvLogisticCode.setText("物流单号:" + response.body().getData().getOrder().getLogisticCode());
                        }
                        if (!TextUtils.isEmpty(response.body().getData().getOrder().getLogisticsCompanyName())) {
                            tvLogisticsCompanyName.setText("快递:" + response.body().getData().getOrder().getLogisticsCompanyName());
                        }
                        if (!TextUtils.isEmpty(response.body().getData().getOrder().getDeliverTime())) {
                            tvDeliverTime.setText("发货时间:" + response.body().getData().getOrder().getDeliverTime());
                        }
                        if (!TextUtils.isEmpty(response.body().getData().getOrder().getDeliverRemark())) {
                            tvDeliverRemark.setText("发货备注:" + response.body().getData().getOrder().getDeliverRemark());
                        }
                        // Traces are reversed in place before display, so the server's last
                        // element appears first; when jsonObject is null the adapter keeps its
                        // previous rows.
                        if (response.body().getData().getJsonObject() != null) {
                            List<LogisticBean.TracesBean> tracesBeans = response.body().getData().getJsonObject().getTraces();
                            Collections.reverse(tracesBeans);
                            storeRecommendAdapter.setNewData(tracesBeans);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<LogisticBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // Failure shows a fixed toast rather than the server message and swaps the
                        // list for the empty view.
                        ToastUtils.showShort("没有物流信息，请联系客服查询");
                        noDataView.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }

                });
    }

    /**
     * Bound through the generated binding for the back image and both change actions; when
     * AntiShake.check reports true for the view id, the click is ignored.
     */
    @OnClick({R.id.img_default_return, R.id.tv_change_logisticCode, R.id.tv_change_logisticsCompanyId})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_change_logisticCode:
                //物流单号
                BottomEditDialog dialog = new BottomEditDialog(LogisticActivity.this, R.style.bottomDialog, new BottomEditDialog.Callback() {
                    @Override
                    public void onTimeSelected(final String str) {
                        showProgressDialog();
                        HttpParams params = new HttpParams();
                        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                        params.put("logisticCode", str);
                        params.put("orderNo", orderNo);
                        OkGo.<LjbResponse<Object>>post("https://shop.example/api/order/updateDelivery")//
                                .tag(this)//
                                .params(params)//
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
                }, "快递单号");
                dialog.show();
                break;
            case R.id.tv_change_logisticsCompanyId:
                //物流公司
                BottomListDialog dialog1 = new BottomListDialog(LogisticActivity.this, R.style.bottomDialog, new BottomListDialog.Callback() {
                    @Override
                    public void onTimeSelected(String str) {
                        // Stays 0 when no name matches, and 0 is then sent as logisticsCompanyId;
                        // e.g. if the chosen name equals the second entry's name but not the
                        // first's, the second entry's getId() is sent.
                        int id = 0;
                        for (int i = 0; i < deliveryList.size(); i++) {
                            if (deliveryList.get(i).getName().equals(str)) {
                                id = deliveryList.get(i).getId();
                                break;
                            }
                        }
                        int pid = id;
                        showProgressDialog();
                        HttpParams params = new HttpParams();
                        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                        params.put("logisticsCompanyId", pid);
                        params.put("orderNo", orderNo);
                        OkGo.<LjbResponse<Object>>post("https://shop.example/api/order/updateDelivery")
                                .tag(this)//
                                .params(params)//
                                .execute(new JsonCallback<LjbResponse<Object>>() {
                                    @Override
                                    public void onSuccess(Response<LjbResponse<Object>> response) {
                                        dissMissProgressDialog();
                                        ToastUtils.showShort("操作成功");
                                        // Same reload as after a code change, so the header shows
                                        // the new company name.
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
                }, deliveryStrList);
                dialog1.show();
                break;
        }
    }


    /**
     * Required by the implemented interface; row clicks are handled by the anonymous listener set
     * in initView instead.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once rather than after loading; the progress dialog from
        // loadData shows the work instead.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before loading; loadData replaces the list with that page's traces
        // rather than appending them.
        pageIndex++;
        loadData(pageIndex);
    }
}
