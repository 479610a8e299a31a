/*
 * Shows the detail of one payment, settlement or deduction record together with the orders
 * attached to it. initView reads the "_id" and "_type" intent extras and sets the title from the
 * type, then calls getInfo. getInfo posts the stored account, session and business ids plus the
 * record id. Its callback fills up to five text rows, with labels that depend on type, and loads
 * the record's order list into the adapter. The response is kept in data so that a later tap on an
 * order can check the record's own type before opening GoinDetailsActivity.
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.MyGoinDetailsAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.GoinDetailsListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

/**
 * @Description: 资金结算明细页面
 */
public class MyGoinDetailsActivity extends EventActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Shows the orders attached to the record, taken from getAccountUserBusinessOrderList in the
     * response.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    /**
     * tv_1 to tv_5 are the detail rows filled in getInfo: type "1" hides tv_5, type "2" hides tv_4
     * and tv_5, and type "0" shows tv_5 only when the record has a remark.
     */
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private MyGoinDetailsAdapter storeRecommendAdapter;
    private LinearLayout noDataView;
    /**
     * Nothing in this class changes pageIndex, so getInfo always takes its first-page branch and
     * replaces the list.
     */
    private int pageIndex = 1;
    /**
     * Value of the "_id" extra, sent as the "id" request parameter.
     */
    private String orderId;
    /**
     * Value of the "_type" extra: "1", "2" and "0" pick specific titles and row labels, and any
     * other value falls back to the generic funds wording.
     */
    private String type;

    /**
     * Latest response payload, written in onSuccess and read by onItemChildClick; it stays null
     * until the first response arrives.
     */
    private GoinDetailsListBean data;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("资金结算页面");
        return R.layout.activity_goin_details_list;
    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("_id");
        type = getIntent().getStringExtra("_type");

        // The title is chosen from the intent's type before any data is loaded, so it shows while
        // the request is in flight.
        if (type.equals("1")) {
            txtDefaultTitle.setText("平台打款明细");
        } else if (type.equals("2")) {
            txtDefaultTitle.setText("订单结算明细");
        } else if (type.equals("0")) {
            txtDefaultTitle.setText("扣款明细");
        } else {
            txtDefaultTitle.setText("资金明细");
        }

        swipeLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        storeRecommendAdapter = new MyGoinDetailsAdapter();
        storeRecommendAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(storeRecommendAdapter);
        // The empty view appears whenever the adapter holds no rows, including before the first
        // response.
        noDataView = getEmptyView(mRecyclerView);
        storeRecommendAdapter.setEmptyView(noDataView);
        // Load-more is registered but onLoadMoreRequested does nothing, so getInfo calls
        // loadMoreEnd(true) after filling the list to stop the footer from staying in a loading
        // state.
        storeRecommendAdapter.setOnLoadMoreListener(this, mRecyclerView);
        storeRecommendAdapter.setOnItemChildClickListener(this);
        getInfo();
    }

    @Override
    public void onRefresh() {
        // The refresh spinner is cleared at once instead of when the response arrives, so a slow
        // request shows no indicator.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        getInfo();
    }

    /**
     * Does nothing: the whole order list comes in one response, and getInfo closes load-more right
     * after setting it.
     */
    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // When AntiShake.check reports a repeat tap on the same view id, the tap is dropped.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll:
                // The branch tests the type returned by the server, not the "_type" extra, and
                // only type 2 opens a detail page; the tapped order's numeric id is sent as a
                // string, e.g. 57 becomes "57".
                if (data.getType() == 2) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("_id", storeRecommendAdapter.getData().get(position).getId() + "");
                    startActivity(GoinDetailsActivity.class, bundle1);
                }
                break;
        }
    }

    @OnClick(R.id.img_default_return)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
        }
    }

    @Override
    public void initEvent(MessageEvent event) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Posts the account id, session id and business id from shared preferences together with
     * orderId; the tag ties the request to this activity.
     */
    private void getInfo() {
        HttpParams params = new HttpParams();
        params.put("accountId", SharePreUtil.getStringData("USER_ID"));
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("accountUserBusinessId", SharePreUtil.getStringData("accountUserBusinessId"));
        params.put("id", orderId);
        OkGo.<LjbResponse<GoinDetailsListBean>>post("https://backend.example/api/account/user/business/payments/detail")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<GoinDetailsListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<GoinDetailsListBean>> response) {
                        // Stored before the views are filled so that item taps can read the
                        // record's type.
                        data = response.body().getData();
                        // The same type string used for the title picks the row labels; each
                        // branch reads money, content and creation time, and most also read the
                        // bill number.
                        if (type.equals("1")) {
                            tv_1.setText("打款金额：" + response.body().getData().getMoney());
                            tv_2.setText("打款状态：" + response.body().getData().getContent());
                            tv_3.setText("打款时间：" + response.body().getData().getCreateTime());
                            tv_4.setText("账单单号：" + response.body().getData().getPaymentsNo());
                            tv_5.setVisibility(View.GONE);
                        } else if (type.equals("2")) {
                            tv_1.setText("结算金额：" + response.body().getData().getMoney());
                            tv_2.setText("结算状态：" + response.body().getData().getContent());
                            tv_3.setText("结算时间：" + response.body().getData().getCreateTime());
                            tv_4.setVisibility(View.GONE);
                            tv_5.setVisibility(View.GONE);
                        } else if (type.equals("0")) {
                            tv_1.setText("扣款金额：" + response.body().getData().getMoney());
                            tv_2.setText("扣款状态：" + response.body().getData().getContent());
                            tv_3.setText("扣款时间：" + response.body().getData().getCreateTime());
                            tv_4.setText("账单单号：" + response.body().getData().getPaymentsNo());
                            // The remark row is hidden for an empty or null remark and shown
                            // otherwise, so a refresh can switch it either way.
                            if (TextUtils.isEmpty(response.body().getData().getRemark())) {
                                tv_5.setVisibility(View.GONE);
                            } else {
                                tv_5.setText("备注：" + response.body().getData().getRemark());
                                tv_5.setVisibility(View.VISIBLE);
                            }
                        } else {
                            txtDefaultTitle.setText("资金明细");
                            tv_1.setText("资金金额：" + response.body().getData().getMoney());
                            tv_2.setText("资金状态：" + response.body().getData().getContent());
                            tv_3.setText("创建时间：" + response.body().getData().getCreateTime());
                            tv_4.setText("账单单号：" + response.body().getData().getPaymentsNo());
                            tv_5.setVisibility(View.GONE);
                        }
                        // With pageIndex at 1, the order list replaces the adapter's data and
                        // load-more is ended with its footer hidden.
                        if (pageIndex == 1) {
                            storeRecommendAdapter.setNewData(response.body().getData().getAccountUserBusinessOrderList());
                            storeRecommendAdapter.loadMoreEnd(true);
                        } else {
                            storeRecommendAdapter.addData(response.body().getData().getAccountUserBusinessOrderList());
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<GoinDetailsListBean>> response) {
                        super.onError(response);
                        // The exception message from the failed response is passed to
                        // ApiOnSuccessMsg.onError for display.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());

                    }
                });
    }
}
