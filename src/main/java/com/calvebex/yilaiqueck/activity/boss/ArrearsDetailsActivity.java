/*
 * Shows the detail of one collection or refund record picked on an earlier screen. initView takes
 * the record from the intent extra "_bean" and calls getArrears, which fetches the detail by the
 * record's id and the stored session id. The response fills the labels. The record's mType picks
 * the collection or the refund wording, and the payment-type code picks the payment-method text.
 * The back image closes the page.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.ArrearsDetailsBean;
import com.calvebex.yilaiqueck.data.PaymentsPageBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

public class ArrearsDetailsActivity extends EventActivity {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_PreferentialMoney)
    TextView tvPreferentialMoney;
    @BindView(R.id.tv_yh)
    TextView tvYh;
    @BindView(R.id.tv_payType)
    TextView tvPayType;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.tv_toRealName)
    TextView tvToRealName;
    /**
     * Set in initView from the "_bean" extra before getArrears runs; getArrears and its success
     * callback both read it.
     */
    private PaymentsPageBean.ListBean bean;

    @Override
    protected void initView() {
        MyLogUtils.Log_e("账单明细页面");
        txtDefaultTitle.setText("账单明细");
        // If the extra is absent, bean is null, and getArrears throws when it calls bean.getId().
        bean = (PaymentsPageBean.ListBean) getIntent().getSerializableExtra("_bean");
        getArrears();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_arrears_details;
    }


    private void getArrears() {
        HttpParams httpParams = new HttpParams();
        // The detail is looked up by the id of the list record that opened this page.
        httpParams.put("id", bean.getId());
        // The session id saved in shared preferences identifies the logged-in user to the server.
        httpParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
        OkGo
                .<LjbResponse<ArrearsDetailsBean>>get("https://api.shop.example/api/fuzhuang/payments/detail")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<ArrearsDetailsBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<ArrearsDetailsBean>> response) {
                        tvName.setText(response.body().getData().getRealName());
                        // mType "11" uses collection wording and "12" uses refund wording. Any
                        // other value leaves the three money labels with their layout text.
                        if (bean.getmType().equals("11")) {
                            tvPreferentialMoney.setText("本次收款：￥" + response.body().getData().getPreferentialMoney());
                            tvMoney.setText("应收金额：￥" + response.body().getData().getMoney());
                            // The discount is the amount due minus the amount actually taken,
                            // parsed as doubles. For example, money "100" and preferentialMoney
                            // "80" show "优惠金额：￥20.0". A value that is not numeric makes
                            // parseDouble throw.
                            tvYh.setText("优惠金额：￥" + (Double.parseDouble(response.body().getData().getMoney()) - Double.parseDouble(response.body().getData().getPreferentialMoney())));
                        } else if (bean.getmType().equals("12")) {
                            tvPreferentialMoney.setText("本次退款：￥" + response.body().getData().getPreferentialMoney());
                            tvMoney.setText("应退金额：￥" + response.body().getData().getMoney());
                            // For refunds the same difference is shown as the amount deducted. For
                            // example, due "50" and refunded "45" give 5.0.
                            tvYh.setText("扣款金额：￥" + (Double.parseDouble(response.body().getData().getMoney()) - Double.parseDouble(response.body().getData().getPreferentialMoney())));
                        }
                        // Pay-type codes 0, 1, 6, 7 and 8 map to Alipay, WeChat, cash, bank
                        // transfer and other. Any other code leaves tvPayType unchanged.
                        if (response.body().getData().getPayType().equals("0")) {
                            tvPayType.setText("收款方式：支付宝");
                        } else if (response.body().getData().getPayType().equals("1")) {
                            tvPayType.setText("收款方式：微信");
                        } else if (response.body().getData().getPayType().equals("6")) {
                            tvPayType.setText("收款方式：现金");
                        } else if (response.body().getData().getPayType().equals("7")) {
                            tvPayType.setText("收款方式：银行转账");
                        } else if (response.body().getData().getPayType().equals("8")) {
                            tvPayType.setText("收款方式：其他");
                        }
                        tvCreateTime.setText("制单时间：" + response.body().getData().getCreateTime());
                        tvToRealName.setText("制单人：" + response.body().getData().getToRealName());
                    }

                    @Override
                    public void onError(Response<LjbResponse<ArrearsDetailsBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // Shows the failure message from the request's exception through the app's
                        // shared error handler.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @OnClick(R.id.img_default_return)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_default_return) {
            finish();
        }
    }

    /**
     * Required by EventActivity. This page does nothing with posted MessageEvents.
     */
    @Override
    public void initEvent(MessageEvent event) {

    }
}
