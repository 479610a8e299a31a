/*
 * Drives a purchaser upgrade: the title extra picks the membership type, which both the fee query
 * and the order creation send. Tapping the add button opens a bottom sheet; the chosen channel
 * sets payType, createOrder posts a membership order, and doPay fetches payment parameters for the
 * returned order number. Alipay results come back through mHandler, WeChat results through a bus
 * event that sets isPay for the next onResume; both paths end in getInfo re-reading the level.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.alipay.AilPay;
import com.calvebex.yilaiqueck.alipay.PayResult;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.HomeUserInfoBean;
import com.calvebex.yilaiqueck.data.MetaByKeyBean;
import com.calvebex.yilaiqueck.data.PayBean;
import com.calvebex.yilaiqueck.data.SaveOrderBean;
import com.calvebex.yilaiqueck.dialog.ButtomDialogView;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.CommonUtil;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.wxapi.WXpayUtils;

import java.util.Map;

/**
 * Purchaser level upgrade (extra "_title": "升级普通采购商" or "升级VIP采购商"). Shows the current
 * level and the membership fee, and pays a membership order with WeChat Pay or Alipay. The level
 * is only ever read back from the server after a payment; this screen never sets it.
 */
public class UpdateVipActivity extends EventActivity {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * Membership order type: 2 ordinary purchaser (as BottomUpDataDialog asks), 1 VIP purchaser.
     */
    private int memberType = 2;
    /**
     * "6" is set by the WeChat button and "7" by the Alipay one; doPay branches on this value, so
     * it is set before createOrder starts.
     */
    private String payType = "6";
    /**
     * Set by event 1013 and consumed on the next onResume, so the level is re-read once per such
     * event.
     */
    private boolean isPay = false;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("采购商升级页面");
        return R.layout.activity_update_vip;
    }

    @Override
    protected void initView() {
        // A missing or empty extra falls back to the ordinary title; any title containing "VIP"
        // (case-sensitive) selects type 1, e.g. "升级VIP采购商" gives 1 and "升级vip" gives 2.
        String title = getIntent().getStringExtra("_title");
        if (TextUtils.isEmpty(title)) {
            title = "升级普通采购商";
        }
        txtDefaultTitle.setText(title);
        if (title.contains("VIP")) {
            memberType = 1;
            tvLevel.setText("开通等级：VIP采购商");
        } else {
            tvLevel.setText("开通等级：普通采购商");
        }
        // memberType is fixed above before these run, so the fee and any later order use the same
        // type; the two requests are independent and may finish in any order.
        getMoney();
        getInfo();
    }

    private void getMoney() {
        OkGo.<LjbResponse<MetaByKeyBean>>post("https://api.shop.example/api/memberOrder/createMoney")
                .tag(this)
                .params("type", memberType)
                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                .execute(new JsonCallback<LjbResponse<MetaByKeyBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<MetaByKeyBean>> response) {
                        // A null data body leaves the fee line as the layout set it.
                        if (response.body().getData() != null) {
                            tvMoney.setText("开通费用：￥" + response.body().getData().getMoney());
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
     * Reads the level the server holds, shows it and stores it as "UserInfo2".
     */
    private void getInfo() {
        OkGo.<LjbResponse<HomeUserInfoBean>>get("https://api.shop.example/api/account/user/getAccountUserInfo")
                .tag(this)
                .params("accountId", SharePreUtil.getStringData("USER_ID"))
                .execute(new JsonCallback<LjbResponse<HomeUserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<HomeUserInfoBean>> response) {
                        HomeUserInfoBean data = response.body().getData();
                        // The data is stored before the level is shown; levels map 4 to VIP
                        // purchaser, 3 to ordinary purchaser, any other value to ordinary user.
                        CommonUtil.saveUserInfo2(data);
                        int level = data.getLevelDesc();
                        tvVip.setText("当前等级：" + (level == 4 ? "VIP采购商" : level == 3 ? "普通采购商" : "普通用户"));
                    }

                    @Override
                    public void onError(Response<LjbResponse<HomeUserInfoBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Clicks AntiShake flags are dropped; the return image closes the screen, and the only other
     * bound id, tv_add, opens the payment sheet.
     */
    @OnClick({R.id.img_default_return, R.id.tv_add})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.img_default_return) {
            finish();
            return;
        }
        // The sheet is built anew on each tap; each icon handler dismisses it first, then sets
        // payType and creates the order.
        View sheet = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        ButtomDialogView dialog = new ButtomDialogView(this, sheet, true, true);
        sheet.findViewById(R.id.iv_weixin).setOnClickListener(v -> {
            dialog.dismiss();
            payType = "6";
            createOrder();
        });
        sheet.findViewById(R.id.iv_zhifubao).setOnClickListener(v -> {
            dialog.dismiss();
            payType = "7";
            createOrder();
        });
        dialog.show();
    }

    private void createOrder() {
        // A new membership order is created on every payment attempt; a null data body dismisses
        // the dialog and stops without paying.
        showProgressDialog("订单生成中...");
        OkGo.<LjbResponse<SaveOrderBean>>post("https://api.shop.example/api/memberOrder/save")
                .tag(this)
                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                .params("type", memberType)
                .execute(new JsonCallback<LjbResponse<SaveOrderBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<SaveOrderBean>> response) {
                        dissMissProgressDialog();
                        if (response.body().getData() != null) {
                            doPay(response.body().getData().getOrderNo());
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<SaveOrderBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * pay/pay with type 2 (membership order; 0 is a goods order, 1 a recharge).
     */
    private void doPay(String orderNo) {
        // The order number from createOrder is paid with the payType chosen in the sheet; a null
        // data body ends the flow without a message.
        OkGo.<LjbResponse<PayBean>>post("https://api.shop.example/api/pay/pay")
                .tag(this)
                .params("type", 2)
                .params("payType", payType)
                .params("orderNo", orderNo)
                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                .execute(new JsonCallback<LjbResponse<PayBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<PayBean>> response) {
                        PayBean data = response.body().getData();
                        if (data == null) {
                            return;
                        }
                        if (payType.equals("7")) {
                            // Alipay gets the server's pay string and mHandler, which handles
                            // messages whose what equals AilPay.SDK_PAY_FLAG.
                            AilPay.aliPay(data.getPay_str(), UpdateVipActivity.this, mHandler);
                        } else {
                            // WeChat takes the prepay fields from the same PayBean; packageValue
                            // is the fixed "Sign=WXPay" the WeChat app-pay request takes.
                            PayReq request = new PayReq();
                            request.appId = data.getAppid();
                            request.partnerId = data.getPartnerid();
                            request.prepayId = data.getPrepayid();
                            request.packageValue = "Sign=WXPay";
                            request.nonceStr = data.getNoncestr();
                            request.timeStamp = data.getTimestamp();
                            request.sign = data.getPaySign();
                            WXpayUtils.Pay(request);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<PayBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread and may update views; any
     * what other than the Alipay flag is ignored.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == AilPay.SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // Only resultStatus "9000" counts as success; either way the level is re-read
                // afterwards.
                ToastUtils.showShort(TextUtils.equals(payResult.getResultStatus(), "9000") ? "支付成功" : "支付失败");
                getInfo();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // back from the WeChat payment screen: read the level again
        if (isPay) {
            isPay = false;
            getInfo();
        }
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
        // Other event codes are ignored; 1013 only marks isPay, and the re-read waits for onResume
        // so it runs once the activity is in front again.
        if (messageEvent.getEventCode() == 1013) {
            isPay = true;
        }
    }
}
