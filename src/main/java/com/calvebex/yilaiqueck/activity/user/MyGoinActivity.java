/*
 * Shows a funds screen with two parts: a header of settled, unsettled and deposit amounts from the
 * account-info request, and a list of payment records from the payments request, with
 * pull-to-refresh and a tap into each record's details. initView runs once the annotated fields
 * have been bound. It sets up the list and adapter, then starts three requests tagged with this
 * activity: account info, the list load, and a meta value saved in msg for the deposit dialog.
 * Refresh and load-more both go through loadData, whose success handler replaces the adapter data
 * and ends loading. Header clicks arrive in onClick and row clicks in onItemChildClick.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Bundle;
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
import com.calvebex.yilaiqueck.adapter.MyGoinAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.HomeUserInfoBean;
import com.calvebex.yilaiqueck.data.MetaByKeyBean;
import com.calvebex.yilaiqueck.data.MyGoinBean;
import com.calvebex.yilaiqueck.dialog.BaseContentDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

import java.util.List;

public class MyGoinActivity extends EventActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {




    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Starts at 1; refresh puts it back to 1, and each load-more request adds one before calling
     * loadData.
     */
    private int pageIndex = 1;
    private MyGoinAdapter storeRecommendAdapter;
    private LinearLayout noDataView;
    /**
     * Filled by the meta request in initView; until that succeeds, or when its data is null, the
     * deposit dialog is built with null content.
     */
    private String msg;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_settlementAmount)
    TextView tvSettlementAmount;
    @BindView(R.id.tv_unsettledAmount)
    TextView tvUnsettledAmount;
    @BindView(R.id.ll_bao)
    LinearLayout llBao;

    public static MyGoinActivity getInstance() {
        return new MyGoinActivity();
    }


    @OnClick({R.id.img_default_return, R.id.ll_all,  R.id.ll_bao,R.id.tv_unsettledAmount, R.id.ll_details})
    public void onClick(View view) {
        // When AntiShake.check returns true for this view id the click is dropped, so quick
        // repeats do nothing.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.ll_all:
                startActivity(MoreGoinActivity.class, null);
                break;
            case R.id.tv_unsettledAmount:
                startActivity(DaiOrderActivity.class, null);
                break;
            case R.id.ll_bao:
                // The dialog body is whatever msg holds at the moment of the click.
                new BaseContentDialog(this, R.style.SubmitDialog, "运营保证金", msg).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("资金页面1");
        return R.layout.activity_goin_list;
    }

    @Override
    public void initEvent(MessageEvent event) {

    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("资金");
        //下拉刷新
        swipeLayout.setOnRefreshListener(this);
        //列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        storeRecommendAdapter = new MyGoinAdapter();
        // 设置渐变
        storeRecommendAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(storeRecommendAdapter);
        // The empty view is shown by the adapter whenever setNewData leaves it with no items.
        noDataView = getEmptyView(mRecyclerView);
        storeRecommendAdapter.setEmptyView(noDataView);
        //加载更多
        storeRecommendAdapter.setOnLoadMoreListener(this, mRecyclerView);
        //点击
        storeRecommendAdapter.setOnItemChildClickListener(this::onItemChildClick);
        // The account-info and list requests run side by side; their callbacks write to separate
        // views, so their finishing order does not matter.
        getInfo();
        pageIndex = 1;
        loadData(1);


        // The value is read only when the deposit row is clicked, so a slow response just means an
        // earlier click shows null content.
        OkGo.<LjbResponse<MetaByKeyBean>>post("https://api.mall.example/api/meta/getMetaByKey")
                .tag(this)
                .params("key", "baozhengjinshuoming")
                .execute(new JsonCallback<LjbResponse<MetaByKeyBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<MetaByKeyBean>> response) {
                        if (response.body().getData() != null) {
                            msg = response.body().getData().getValue();
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<MetaByKeyBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }



    /**
     * Sends the business id and session id read from shared preferences as query parameters.
     */
    private void loadData(int pageIndex) {
        // The progress dialog opened here is closed in both the success and the error callback.
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("accountUserBusinessId", SharePreUtil.getStringData("accountUserBusinessId"));
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        OkGo.<LjbResponse<List<MyGoinBean>>>get("https://api.mall.example/api/account/user/business/payments/list")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<List<MyGoinBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<MyGoinBean>>> response) {
                        dissMissProgressDialog();

                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        // setNewData replaces the whole list instead of appending, and
                        // loadMoreEnd(true) then tells the adapter that nothing follows, with true
                        // hiding the end-of-list footer.
                        storeRecommendAdapter.setNewData(response.body().getData());
                        storeRecommendAdapter.loadMoreEnd(true);

                    }

                    @Override
                    public void onError(Response<LjbResponse<List<MyGoinBean>>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void onRefresh() {
        // The pull-to-refresh spinner stops at once; the progress dialog opened in loadData covers
        // the wait instead.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.ll:
                Bundle bundle = new Bundle();
                // The tapped position indexes the adapter's current data; id and type are turned
                // into strings with + "" and passed under "_id" and "_type".
                bundle.putString("_id", storeRecommendAdapter.getData().get(position).getId() + "");
                bundle.putString("_type", storeRecommendAdapter.getData().get(position).getType() + "");
                startActivity(MyGoinDetailsActivity.class, bundle);
                break;


        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The increased value is stored so the next refresh or load-more starts from it.
        pageIndex = pageIndex + 1;
        loadData(pageIndex);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Holds the business part of the latest account-info response.
     */
    private HomeUserInfoBean.accountUserBusinessBean businessBean;

    private void getInfo() {
        HttpParams params = new HttpParams();
        params.put("accountId", SharePreUtil.getStringData("USER_ID"));
        OkGo.<LjbResponse<HomeUserInfoBean>>post("https://api.mall.example/api/account/user/getAccountUserInfo")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<HomeUserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<HomeUserInfoBean>> response) {
                        businessBean = response.body().getData().getAccountUserBusiness();
                        tvSettlementAmount.setText(response.body().getData().getAccountUserBusiness().getSettlementAmount());
                        tvUnsettledAmount.setText("待结算 " + response.body().getData().getAccountUserBusiness().getUnsettledAmount());
                        // Balance arrives as a string and is parsed: "0" or "0.00" both give 0.0
                        // and hide the deposit row, while "12.5" keeps it visible; a non-numeric
                        // string makes parseDouble throw here.
                        if (Double.parseDouble(response.body().getData().getAccountUserBusiness().getBalance()) == 0) {
                            llBao.setVisibility(View.GONE);
                        }
                        // The deposit text is set even when its row has just been hidden.
                        tvDeposit.setText("运营保证金 " + response.body().getData().getAccountUserBusiness().getBalance());
                    }

                    @Override
                    public void onError(Response<LjbResponse<HomeUserInfoBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }


}
