/*
 * Shows a sales and account statistics screen filled from a single backend request. initView loads
 * once, and a pull-to-refresh loads again. Each load posts the session id and writes the money,
 * count and order-number values for today, yesterday, the last seven days and the last thirty
 * days, plus the stock and account figures, into the bound TextViews. The return icon closes the
 * screen.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.BOrderDataBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

/**
 * 数据统计页面
 */
public class BOrderDataListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;

    // 今日
    @BindView(R.id.tv_today_moneys)
    TextView tvTodayMoneys;
    @BindView(R.id.tv_today_num)
    TextView tvTodayNum;
    @BindView(R.id.tv_today_orderNo)
    TextView tvTodayNo;

    // 昨日
    @BindView(R.id.tv_yesterday_moneys)
    TextView tvYesterdayMoneys;
    @BindView(R.id.tv_yesterday_num)
    TextView tvYesterdayNum;
    @BindView(R.id.tv_yesterday_orderNo)
    TextView tvYesterdayNo;

    // 近七天
    @BindView(R.id.tv_seven_moneys)
    TextView tvSevenMoneys;
    @BindView(R.id.tv_seven_num)
    TextView tvSevenNum;
    @BindView(R.id.tv_seven_orderNo)
    TextView tvSevenNo;

    // 近三十天
    @BindView(R.id.tv_thirty_moneys)
    TextView tvThirtyMoneys;
    @BindView(R.id.tv_thirty_num)
    TextView tvThirtyNum;
    @BindView(R.id.tv_thirty_orderNo)
    TextView tvThirtyNo;

    // 库存统计
    @BindView(R.id.tv_stock_count)
    TextView tvStockCount;
    @BindView(R.id.tv_stock_counts)
    TextView tvStockCounts;
    @BindView(R.id.tv_stock_num)
    TextView tvStockNum;

    // 账号信息
    @BindView(R.id.tv_account_count)
    TextView tvAccountCount;
    @BindView(R.id.tv_account_num)
    TextView tvAccountNum;
    @BindView(R.id.tv_account_payment)
    TextView tvAccountPay;
    @BindView(R.id.tv_account_money)
    TextView tvAccountMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_data;
    }

    @Override
    protected void initView() {
        MyLogUtils.Log_e("数据统计页面");
        // Only the sub-title text is set here; its visibility is left to the layout.
        txtDefaultSub.setText("趋势图");
        swipeLayout.setOnRefreshListener(this);
        // Data is fetched when the view is created, not in onResume, so coming back to this screen
        // shows the old figures until the user pulls to refresh.
        loadData();
    }

    private void loadData() {
        showProgressDialog();
        HttpParams params = new HttpParams();
        // The session id is the only parameter; the response body decides every figure shown.
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        OkGo.<LjbResponse<BOrderDataBean>>post("https://shop-backend.example/api/order/dataV")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<BOrderDataBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<BOrderDataBean>> response) {
                        dissMissProgressDialog();
                        Gson gson = new Gson();
                        MyLogUtils.Log_e(gson.toJson(response.body().getData()));
                        // Every nested object is dereferenced without a check, so a response
                        // missing its data or any period, stock or account object throws inside
                        // this callback.
                        BOrderDataBean oataBean = response.body().getData();
                        // Only the money values get the full-width yen prefix; counts and order
                        // numbers are passed to setText as returned.
                        tvTodayMoneys.setText("￥" + oataBean.getForDay().getMoney());
                        tvTodayNum.setText(oataBean.getForDay().getNum());
                        tvTodayNo.setText(oataBean.getForDay().getNumber());

                        tvYesterdayMoneys.setText("￥" + oataBean.getYesterday().getMoney());
                        tvYesterdayNum.setText(oataBean.getYesterday().getNum());
                        tvYesterdayNo.setText(oataBean.getYesterday().getNumber());

                        tvSevenMoneys.setText("￥" + oataBean.getSeven().getMoney());
                        tvSevenNum.setText(oataBean.getSeven().getNum());
                        tvSevenNo.setText(oataBean.getSeven().getNumber());

                        tvThirtyMoneys.setText("￥" + oataBean.getThirty().getMoney());
                        tvThirtyNum.setText(oataBean.getThirty().getNum());
                        tvThirtyNo.setText(oataBean.getThirty().getNumber());

                        // Stock figures come from getStcokObj, whose name is used as spelled.
                        tvStockCount.setText(oataBean.getStcokObj().getGoodsCount());
                        tvStockCounts.setText(oataBean.getStcokObj().getGoodsCounts());
                        tvStockNum.setText(oataBean.getStcokObj().getGoodsNum());

                        tvAccountCount.setText(oataBean.getAccountObj().getAccountCount());
                        // The member value from the account object goes into tvAccountNum.
                        tvAccountNum.setText(oataBean.getAccountObj().getAccountMember());
                        tvAccountPay.setText(oataBean.getAccountObj().getPayments());
                        tvAccountMoney.setText(oataBean.getAccountObj().getMoneys());
                    }

                    @Override
                    public void onError(Response<LjbResponse<BOrderDataBean>> response) {
                        super.onError(response);
                        // On failure only the error message is shown; the TextViews keep the
                        // values from the last successful load.
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Only the return icon is handled; it closes the screen.
     */
    @OnClick({R.id.img_default_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once; the progress dialog from loadData shows the
        // request instead.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        loadData();
    }
}
