/*
 * Recharge screen: it loads the selectable amounts into a three-column grid and shows the account
 * balance, and the user picks an amount. The add button then offers two payment choices. Choosing
 * one creates a recharge order for the selected money. The order number goes to the pay endpoint,
 * and its response either goes to AilPay, with mHandler as the result callback, or is turned into
 * a PayReq for WXpayUtils. Shared fields tie the flow together: money is set by the list load or a
 * tap, payType by the dialog, and isPay, once set, makes every later onResume reload the balance.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.SingleChooseAdapter;
import com.calvebex.yilaiqueck.alipay.AilPay;
import com.calvebex.yilaiqueck.alipay.PayResult;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.CashMoneyBean;
import com.calvebex.yilaiqueck.data.HomeUserInfoBean;
import com.calvebex.yilaiqueck.data.PayBean;
import com.calvebex.yilaiqueck.data.SaveOrderBean;
import com.calvebex.yilaiqueck.dialog.ButtomDialogView;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.CommonUtil;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.wxapi.WXpayUtils;

import java.util.List;
import java.util.Map;

/**
 * 充值页面
 */
public class VipActivity extends EventActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_balance)
    TextView tvBalance;


    //UI 配置部分
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;


    /**
     * Adapter for the amount grid; its data items are CashMoneyBean, and setPosition marks the
     * highlighted cell.
     */
    private SingleChooseAdapter mAdapter;
    /**
     * Null until getVipGoods succeeds or a grid cell is tapped; doOrderCreat sends whatever value
     * it holds at that moment.
     */
    private String money;   //充值金额
    /**
     * Starts as "6"; each dialog icon overwrites it before ordering, and doPay reads it again
     * inside its response callback to choose the payment path.
     */
    private String payType = "6";
    /**
     * Nothing in this class ever sets it back to false, so once a payment result or event 1013
     * sets it, every onResume after that re-fetches the balance.
     */
    private boolean isPay=false;

    @OnClick({R.id.img_default_return, R.id.tv_add})
    public void onViewClicked(View view) {
        // When AntiShake.check returns true for this view id, the click ends here with no action.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_add:
                // The icons are looked up in view1, the same view the bottom dialog displays, so
                // their listeners act on what the user sees.
                View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
                ButtomDialogView view2 = new ButtomDialogView(this, view1, true, true);
                ImageView imageView = view1.findViewById(R.id.iv_weixin);
                ImageView imageView2 = view1.findViewById(R.id.iv_zhifubao);
                // Both listeners set payType before calling doOrderCreat, because doPay reads the
                // field instead of taking the type as an argument.
                imageView.setOnClickListener(v -> {
                    view2.dismiss();
                    payType = "6";
                    doOrderCreat();
                });
                imageView2.setOnClickListener(v -> {
                    payType = "7";
                    view2.dismiss();
                    doOrderCreat();

                });
                view2.show();
                break;
        }
    }

    /**
     * 创建订单
     */
    private void doOrderCreat() {
        // The progress dialog is closed in both callbacks below; doPay does not open or close one
        // of its own.
        showProgressDialog("订单生成中...");
        // Posts sessionId and the selected money. A response with null data ends the flow with no
        // message; otherwise its order number is passed on to doPay.
        OkGo.<LjbResponse<SaveOrderBean>>post("https://shop.example/api/rechargeOrder/save")
                .tag(this)
                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                .params("money", money)
                .execute(new JsonCallback<LjbResponse<SaveOrderBean>>() {

                    @Override
                    public void onSuccess(Response<LjbResponse<SaveOrderBean>> response) {
                        dissMissProgressDialog();
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        if(response.body().getData()!=null){
                            doPay(response.body().getData().getOrderNo());
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<SaveOrderBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                        dissMissProgressDialog();
                    }
                });
    }

    /**
     * Requests payment parameters for an order created by doOrderCreat. The type is always 1 here,
     * and the branch taken on success depends on payType at the time the response arrives, not
     * when the request was sent.
     */
    private void doPay(String orderNo) {
        HttpParams params=new HttpParams();
        params.put("type",1);
        params.put("payType",payType);//6:微信支付。7：支付宝支付
        params.put("orderNo",orderNo);
        // Logged before sessionId is added, so the log line carries only type, payType and
        // orderNo.
        MyLogUtils.Log_e("充值订单："+new Gson().toJson(params));
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        OkGo.<LjbResponse<PayBean>>post("https://shop.example/api/pay/pay")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<PayBean>>(){
                    @Override
                    public void onSuccess(Response<LjbResponse<PayBean>> response) {
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        if(response.body().getData()!=null){
                            PayBean data=response.body().getData();
                            // For "7", the returned pay_str goes to AilPay.aliPay, and the result
                            // comes back later through mHandler; any other value builds a PayReq
                            // instead.
                            if(payType.equals("7")){
                                String pay_str=data.getPay_str();
                                AilPay.aliPay(pay_str,VipActivity.this,mHandler);
                            }else {
                                // Each PayReq field is copied from PayBean except packageValue,
                                // which is a fixed string. No callback on this path sets isPay; in
                                // this class only mHandler and initEvent with code 1013 do that.
                                final PayReq request = new PayReq();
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
                    }

                    @Override
                    public void onError(Response<LjbResponse<PayBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Built with the no-argument Handler constructor while the activity is being created, so
     * handleMessage runs on that thread's Looper and may update tvBalance through getInfo.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg){
            // Only SDK_PAY_FLAG is handled; its obj must be a Map<String, String> of result fields,
            // or the cast fails.
            switch (msg.what){
                case AilPay.SDK_PAY_FLAG:
                    dissMissProgressDialog();
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(BaseActivity.mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        // On success the balance is reloaded at once. The failure branch below
                        // also sets isPay, so the next onResume reloads the balance either way.
                        isPay=true;
                        getInfo();
                    } else {
                        Toast.makeText(BaseActivity.mContext, "支付失败", Toast.LENGTH_SHORT).show();
                        dissMissProgressDialog();
                        isPay=true;
                    }
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("vip升级页面");
        return R.layout.activity_vip;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the request until isPay is set; initView already loads the balance once when the
        // screen starts.
        if(isPay){
            getInfo();
        }
    }

    /**
     * Looks the account up by the stored USER_ID, shows its balance in tvBalance, and stores the
     * whole HomeUserInfoBean through CommonUtil.saveUserInfo2.
     */
    private void getInfo() {
        HttpParams params = new HttpParams();
        params.put("accountId", SharePreUtil.getStringData("USER_ID"));
        OkGo.<LjbResponse<HomeUserInfoBean>>post("https://shop.example/api/account/user/getAccountUserInfo")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<HomeUserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<HomeUserInfoBean>> response) {
                        tvBalance.setText(response.body().getData().getBalance());
                        CommonUtil.saveUserInfo2(response.body().getData());
                    }
                    @Override
                    public void onError(Response<LjbResponse<HomeUserInfoBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });

    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("充值");
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new SingleChooseAdapter();
        rv.setAdapter(mAdapter);
        // Only taps on a cell's tv_name child count. They move the highlight to that position and
        // copy that item's money into the field used by the next order.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_name:
                        mAdapter.setPosition(position);
                        money=((CashMoneyBean)adapter.getData().get(position)).getMoney();
                        break;
                }
            }
        });
        // The amount list and balance requests run side by side with no ordering between them;
        // money stays unset until the list arrives.
        getVipGoods();
        getInfo();
    }

    /**
     * 获取充值列表
     */
    private void getVipGoods() {
        OkGo.<LjbResponse<List<CashMoneyBean>>>post("https://shop.example/api/cash/getMoney")
                .tag(this)
                .execute(new JsonCallback<LjbResponse<List<CashMoneyBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<CashMoneyBean>>> response) {
                        // The first amount is preselected both in the adapter and in money, so
                        // paying without tapping uses item 0. For example, a list of three amounts
                        // highlights cell 0 and sets money to that item's getMoney().
                        mAdapter.setNewData(response.body().getData());
                        mAdapter.setPosition(0);
                        money=response.body().getData().get(0).getMoney();
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<CashMoneyBean>>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
        // Code 1013 only sets isPay; the balance reload waits for the next onResume.
        if (messageEvent.getEventCode() == 1013) {
            isPay=true;
        }
    }
}
