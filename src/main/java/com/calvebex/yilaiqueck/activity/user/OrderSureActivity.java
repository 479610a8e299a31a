/*
 * Shows an order confirmation screen for cart items passed in as JSON. It lets the user pick a
 * delivery address, a delivery method and one of three payment types, then places the order and
 * starts payment. Data flows from the intent extras into beanList and the goods total; getAddress
 * loads the chosen address and chains into getFreight, and picking a delivery option calls
 * doFreight to price freight, refresh the total and rerun checkBalance. Submitting calls
 * postOrder, whose order number feeds doPay, which hands off to Alipay through mHandler, to
 * WeChat, or finishes a balance payment directly. The isPay and isOrder flags make onResume leave
 * for the order list once payment has started; otherwise onResume refreshes the balance through
 * getInfo.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.OrderSureGoodsAdapter;
import com.calvebex.yilaiqueck.alipay.AilPay;
import com.calvebex.yilaiqueck.alipay.PayResult;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.AddressListBean;
import com.calvebex.yilaiqueck.data.CartListBean;
import com.calvebex.yilaiqueck.data.FirstAddressBean;
import com.calvebex.yilaiqueck.data.FreightAmountBean;
import com.calvebex.yilaiqueck.data.FreightListBean;
import com.calvebex.yilaiqueck.data.HomeUserInfoBean;
import com.calvebex.yilaiqueck.data.PayBean;
import com.calvebex.yilaiqueck.data.SaveOrderBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.dialog.BottomListDialog;
import com.calvebex.yilaiqueck.dialog.BottomOrderDatailDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.AppManager;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.wxapi.WXpayUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderSureActivity extends EventActivity {
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.recycler_view)
    RecyclerView rvGoods;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_ali)
    ImageView ivAli;
    @BindView(R.id.iv_money)
    ImageView ivMoney;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_freightAmount)
    TextView tvFreightAmount;
    @BindView(R.id.tv_money2)
    TextView tvMoney2;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_nums)
    TextView tvNums;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rl_choose_address)
    RelativeLayout rlChooseAddress;
    @BindView(R.id.ll_no_address)
    LinearLayout llNoAddress;

    /**
     * Adapter for the horizontal goods strip; it is given beanList, so the strip and the
     * item-detail dialog show the same items.
     */
    private OrderSureGoodsAdapter carAdapter;
    /**
     * Cart items decoded from the "_data" extra; postOrder and doFreight both build their
     * comma-joined id lists from this list in its stored order.
     */
    private List<CartListBean.ListBean> beanList = new ArrayList<>();
    /**
     * Delivery method names shown in the bottom dialog, filled in the same order as freightList so
     * a picked name can be matched back to its FreightListBean id.
     */
    private List<String> strFreightList = new ArrayList<>();
    private List<FreightListBean> freightList = new ArrayList<>();
    private FirstAddressBean addressData;
    /**
     * addressId stays "-1" until an address is known, and the delivery picker refuses to open
     * while it holds that value; freightId stays null until a delivery name is matched; mBalance
     * stays null until getInfo answers; payType starts at "6", matching the WeChat checkmark set
     * in initView.
     */
    private String addressId = "-1", freightId, mBalance, payType = "6";
    /**
     * isUserYE is true only when the balance covers the current total; isPay is set by the Alipay
     * result or bus event 1013; isOrder is set once pay parameters have been fetched. Either of
     * the last two makes onResume leave this screen.
     */
    private boolean isUserYE = false, isPay = false, isOrder = false;
    /**
     * Address flag from the user info; 0 sends an address tap to the add-address screen instead of
     * the address list.
     */
    private int isAddress = 0;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("订单确认页面");
        return R.layout.activity_order_sure;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("订单确认");
        // "_money" is the goods amount as a decimal string. It is parsed here for the total, which
        // getInfo compares against the balance.
        tvMoney2.setText(getIntent().getStringExtra("_money"));
        //账单金额 = 商品金额+运费
        tvMoney.setText(new BigDecimal(tvMoney2.getText().toString()).add(new BigDecimal(tvFreightAmount.getText().toString())).toPlainString());
        // Decodes the cart items with a TypeToken because the generic list type is otherwise lost
        // at runtime.
        beanList = new Gson().fromJson(getIntent().getStringExtra("_data"), new TypeToken<List<CartListBean.ListBean>>() {
        }.getType());
        int num = 0;
        // Counts units rather than lines: two items with nums 2 and 3 show 5.
        for (int i = 0; i < beanList.size(); i++) {
            //商品数量
            num += beanList.get(i).getNums();
        }
        tvNums.setText(num + "");
        carAdapter = new OrderSureGoodsAdapter();
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvGoods.setAdapter(carAdapter);
        carAdapter.setNewData(beanList);

        // Sets the default payment checkmark so the icons agree with the initial payType.
        doPayVisibility("6");

        carAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // When AntiShake.check returns true for the view id, the click is dropped before any
            // dialog opens.
            if (AntiShake.check(view.getId())) return;
            if (view.getId() == R.id.ll) {
                // The detail dialog receives the whole beanList, not just the tapped item.
                new BottomOrderDatailDialog(OrderSureActivity.this, R.style.bottomDialog, beanList).show();
            }
        });

        // Starts the address chain: a found address triggers getFreight, which fills the delivery
        // options used by the picker.
        getAddress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isOrder is set before the user is sent to an external pay app, so coming back here,
        // whatever the payment outcome, goes to the order list and closes this screen, the cart
        // and the goods detail screen.
        if (isPay || isOrder) {
            startActivity(OrderListActivity.class, null);
            AppManager.getAppManager().finishActivity(OrderSureActivity.class);
            AppManager.getAppManager().finishActivity(CartActivity.class);
            AppManager.getAppManager().finishActivity(BGoodDetailsActivity.class);
        } else {
            // Runs on every return to the foreground, so the balance and the address flag are
            // reloaded after the user edits addresses or tops up elsewhere.
            getInfo();
        }
    }

    @OnClick({R.id.img_default_return, R.id.ll_ali_pay, R.id.tv_freight, R.id.ll_wx_pay, R.id.ll_money_pay, R.id.tv_add, R.id.ll_no_address, R.id.rl_choose_address})
    public void onClick(View view) {
        // Drops repeated taps on the same view id before any branch runs.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;

            //选择收货地址
            case R.id.ll_no_address:
            case R.id.rl_choose_address:
                // With no address on record, opens the add screen with a null "ListBean";
                // otherwise opens the address list in choose mode, and its result arrives in
                // onActivityResult.
                if (isAddress == 0) {
                    Intent intent = new Intent(OrderSureActivity.this, AddAddressActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ListBean", null);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "选择");
                    Intent intents = new Intent();
                    intents.putExtras(bundle);
                    intents.setClass(OrderSureActivity.this, AddressListActivity.class);
                    // Request code 1001 must match the check in onActivityResult, which also
                    // expects result code 1001.
                    startActivityForResult(intents, 1001);
                }
                break;

            //选择物流
            case R.id.tv_freight:
                // Delivery options depend on the address, so the picker stays closed until
                // addressId leaves its "-1" start value.
                if (addressId.equals("-1")) {
                    ToastUtils.showShort("请选择地址");
                    return;
                }
                BottomListDialog d = new BottomListDialog(OrderSureActivity.this, R.style.bottomDialog, new BottomListDialog.Callback() {
                    @Override
                    public void onTimeSelected(String time) {
                        tvFreight.setText(time);
                        // Maps the picked name back to an id; the first entry with that name wins,
                        // and with no match freightId keeps its earlier value.
                        for (int i = 0; i < freightList.size(); i++) {
                            if (time.equals(freightList.get(i).getName())) {
                                freightId = freightList.get(i).getId();
                                break;
                            }
                        }
                        // Prices the chosen method, which updates the freight, the total and the
                        // balance check.
                        doFreight(freightId);
                    }
                }, strFreightList);
                d.show();
                break;

            //微信支付
            case R.id.ll_wx_pay:
                doPayVisibility("6");
                break;

            //支付宝支付
            case R.id.ll_ali_pay:
                doPayVisibility("7");
                break;

            //余额支付
            case R.id.ll_money_pay:
                // Balance payment can be chosen only after checkBalance has found that the balance
                // covers the total with freight.
                if (isUserYE) {
                    doPayVisibility("2");
                } else {
                    ToastUtils.showShort("你的余额不足，无法使用余额支付");
                }
                break;

            case R.id.tv_add:
                // Delivery text is the gate for submitting; doFreight clears it on a pricing
                // error, so a failed quote forces the user to pick again.
                if (TextUtils.isEmpty(tvFreight.getText().toString())) {
                    ToastUtils.showShort("请选择配送方式");
                    ToastUtils.shake(tvFreight);
                    return;
                }
                // Only balance payment asks for confirmation first; cancelling the dialog does
                // nothing and no order is sent.
                if (payType.equals("2")) {
                    BaseTitleDialog baseTitleDialog = new BaseTitleDialog(this, R.style.SubmitDialog, "是否确定支付?");
                    baseTitleDialog.show();
                    baseTitleDialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                        @Override
                        public void onSuccess() {
                            postOrder();
                        }

                        @Override
                        public void onFail() {
                        }
                    });
                } else {
                    postOrder();
                }
                break;
        }
    }

    /**
     * Records the payment type and moves the checkmark; a type other than "6", "7" or "2" still
     * sets payType but leaves the icons as they were.
     */
    private void doPayVisibility(String type) {
        MyLogUtils.Log_e(type);
        payType = type;
        if (type.equals("6")) {
            //微信
            ivWx.setImageResource(R.mipmap.gou);
            ivAli.setImageResource(R.mipmap.unselect);
            ivMoney.setImageResource(R.mipmap.unselect);
        } else if (type.equals("7")) {
            //支付宝
            ivWx.setImageResource(R.mipmap.unselect);
            ivAli.setImageResource(R.mipmap.gou);
            ivMoney.setImageResource(R.mipmap.unselect);
        } else if (type.equals("2")) {
            //余额支付
            payType = "2";
            ivWx.setImageResource(R.mipmap.unselect);
            ivAli.setImageResource(R.mipmap.unselect);
            ivMoney.setImageResource(R.mipmap.gou);
        }
    }

    /**
     * 下单
     */
    private void postOrder() {
        showProgressDialog();
        // Builds cartIds from the spec-level cart ids nested under each item's attributes, not
        // from the item ids that doFreight sends.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < beanList.size(); i++) {
            for (int j = 0; j < beanList.get(i).getAttributeName().size(); j++) {
                for (int k = 0; k < beanList.get(i).getAttributeName().get(j).getSpecCart().size(); k++) {
                    buffer.append(beanList.get(i).getAttributeName().get(j).getSpecCart().get(k).getcId() + ",");
                }
            }
        }
        HttpParams params = new HttpParams();
        // Cuts the trailing comma, e.g. "3,7,9," becomes "3,7,9"; at least one spec entry must
        // exist, because an empty buffer gives substring(0, -1), which throws.
        params.put("cartIds", buffer.toString().substring(0, buffer.toString().length() - 1));
        // Sends the freight as currently shown, so it reflects the last successful doFreight
        // quote.
        params.put("freightAmount", tvFreightAmount.getText().toString());
        params.put("addressId", addressId);
        params.put("freightId", freightId);
        params.put("payType", payType);
        params.put("remark", etRemark.getText().toString().trim());
        MyLogUtils.Log_e("订单：" + new Gson().toJson(params));
        MyLogUtils.Log_e(tvFreightAmount.getText().toString());
        // sessionId is added after the log line, so it does not appear in the logged parameters.
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        OkGo.<LjbResponse<SaveOrderBean>>get("https://shop.example/api/order/saveCartOrder")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<SaveOrderBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<SaveOrderBean>> response) {
                        dissMissProgressDialog();
                        // An empty data field ends the flow here with the progress dialog closed
                        // and no payment started.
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
     * 获取支付调起参数
     *
     * @param orderNo 订单号
     */
    private void doPay(String orderNo) {
        HttpParams params = new HttpParams();
        params.put("type", 0);
        params.put("payType", payType);
        // The order number from postOrder ties this pay request to the order just created.
        params.put("orderNo", orderNo);
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));

        OkGo.<LjbResponse<PayBean>>post("https://shop.example/api/pay/pay")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<PayBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<PayBean>> response) {
                        if (response.body().getData() != null) {
                            // Set before any handoff so that onResume, on returning from the pay
                            // app, moves on to the order list.
                            isOrder = true;
                            PayBean bean = response.body().getData();
                            if (payType.equals("7")) {
                                //支付宝
                                //调起支付宝
                                AilPay.aliPay(bean.getPay_str(), OrderSureActivity.this, mHandler);
                            } else if (payType.equals("6")) {
                                //微信
                                //调起微信支付
                                PayReq req = new PayReq();
                                req.appId = bean.getAppid();
                                req.partnerId = bean.getPartnerid();
                                req.prepayId = bean.getPrepayid();
                                // Fixed package value sent with every WeChat pay request; the
                                // other fields come from the server response.
                                req.packageValue = "Sign=WXPay";
                                req.nonceStr = bean.getNoncestr();
                                req.timeStamp = bean.getTimestamp();
                                req.sign = bean.getPaySign();
                                WXpayUtils.Pay(req);
                            } else if (payType.equals("2")) {
                                //余额支付
                                Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                                MyLogUtils.Log_e("4");
                                // Balance payment has no external app step, so navigation happens
                                // here instead of in onResume.
                                startActivity(OrderListActivity.class, null);
                                AppManager.getAppManager().finishActivity(OrderSureActivity.class);
                                AppManager.getAppManager().finishActivity(CartActivity.class);
                                AppManager.getAppManager().finishActivity(BGoodDetailsActivity.class);
                                MyLogUtils.Log_e("余额支付接口" + new Gson().toJson(response.body().getData()));
                            }
                            // Posted for every payment type whenever pay data arrived, including
                            // the WeChat and Alipay paths before their outcome is known.
                            RxBus.getDefault().post(new MessageEvent<>(11));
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
     * 选择配送方式
     *
     * @param freightId 配送方式id
     */
    private void doFreight(String freightId) {
        // Three parallel lists built from beanList in the same order, so position n in cartIds,
        // goodsIds and amounts describes the same item.
        StringBuffer carIds = new StringBuffer();
        StringBuffer goodsIds = new StringBuffer();
        StringBuffer nums = new StringBuffer();
        for (int i = 0; i < beanList.size(); i++) {
            carIds.append(beanList.get(i).getId() + ",");
        }
        for (int i = 0; i < beanList.size(); i++) {
            goodsIds.append(beanList.get(i).getGoodsId() + ",");
        }
        for (int i = 0; i < beanList.size(); i++) {
            nums.append(beanList.get(i).getNums() + ",");
        }
        HttpParams params = new HttpParams();
        params.put("cartIds", carIds.toString().substring(0, carIds.toString().length() - 1));
        params.put("goodsIds", goodsIds.toString().substring(0, goodsIds.toString().length() - 1));
        // Quantities as sent to the freight quote, e.g. items with nums 2 and 1 give "2,1"; as in
        // postOrder, an empty beanList would make substring throw.
        params.put("amounts", nums.toString().substring(0, nums.toString().length() - 1));
        params.put("addressId", addressId);
        params.put("freightId", freightId);
        params.put("accountId", SharePreUtil.getStringData("USER_ID"));

        OkGo.<LjbResponse<FreightAmountBean>>get("https://shop.example/api/freight/selectFreightAmount")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<FreightAmountBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<FreightAmountBean>> response) {
                        if (response.body().getData() != null) {
                            // Replaces the freight and recomputes the total, e.g. goods "12.50"
                            // with freight "5" gives "17.50".
                            tvFreightAmount.setText(response.body().getData().getFreightAmount());
                            tvMoney.setText(new BigDecimal(tvMoney2.getText().toString())
                                    .add(new BigDecimal(tvFreightAmount.getText().toString())).toPlainString());
                            // Runs the balance check again because the total has just changed.
                            checkBalance();
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<FreightAmountBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                        // Clearing the delivery text makes the submit button demand a delivery
                        // method again.
                        tvFreight.setText(null);
                    }
                });
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
        // Event 1013 only raises isPay; the navigation itself happens on the next onResume.
        if (messageEvent.getEventCode() == 1013) {
            isPay = true;
        } else if (messageEvent.getEventCode() == 100043) {
            HttpParams paramsB = new HttpParams();
            paramsB.put("sessionId", SharePreUtil.getStringData("sessionId"));
            OkGo.<LjbResponse<FirstAddressBean>>get("https://shop.example/api/address/getByChoice")
                    .tag(this)
                    .params(paramsB)
                    .execute(new JsonCallback<LjbResponse<FirstAddressBean>>() {
                        @Override
                        public void onSuccess(Response<LjbResponse<FirstAddressBean>> response) {
                            if (response.body().getData() != null) {
                                rlChooseAddress.setVisibility(View.VISIBLE);
                                llNoAddress.setVisibility(View.GONE);
                                // A payload of "返回" only restores the address row and keeps the
                                // current address and freight.
                                if (messageEvent.getData().toString().equals("返回")) {
                                    return;
                                }
                                // Any other payload is read as a JSON AddressListBean.ListBean and
                                // must parse, or Gson throws.
                                AddressListBean.ListBean data = new Gson().fromJson(messageEvent.getData().toString(), AddressListBean.ListBean.class);
                                addressId = data.getId() + "";
                                tvName.setText(data.getName() + "(" + data.getMobile() + ")");
                                tvAddressName.setText(data.getSheng() + data.getShi() + data.getQu() + data.getAddress());
                                // A new address re-fetches the delivery options and, if a method
                                // was already picked, re-prices it.
                                getFreight(data.getId() + "");
                            } else {
                                ToastUtils.showShort("你还没有设置默认地址");
                                rlChooseAddress.setVisibility(View.GONE);
                                llNoAddress.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onError(Response<LjbResponse<FirstAddressBean>> response) {
                            super.onError(response);
                            ApiOnSuccessMsg.onError(response.getException().getMessage());
                        }
                    });
        } else if (messageEvent.getEventCode() == 100044) {
            // Event 100044 reloads the address through the same path as initView.
            getAddress();
        }
    }

    /**
     * 获取用户信息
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
                        // Reads the balance from data without a null check, so this path expects
                        // user info to be present.
                        tvBalance.setText("(" + response.body().getData().getBalance() + ")");
                        mBalance = response.body().getData().getBalance();
                        // Drives both the address row visibility here and the branch taken when
                        // the address area is tapped.
                        isAddress = response.body().getData().getIsAddress();
                        if (isAddress == 0) {
                            rlChooseAddress.setVisibility(View.GONE);
                            llNoAddress.setVisibility(View.VISIBLE);
                        } else {
                            rlChooseAddress.setVisibility(View.VISIBLE);
                            llNoAddress.setVisibility(View.GONE);
                        }
                        // Balance payment is unlocked by comparing against the total with freight
                        // in tvMoney, and is checked again whenever a new freight amount arrives.
                        checkBalance();
                    }

                    @Override
                    public void onError(Response<LjbResponse<HomeUserInfoBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    private void checkBalance() {
        // Skipped until getInfo has stored a balance, so a freight quote that arrives first leaves
        // balance payment locked.
        if (mBalance == null) return;
        //可以余额支付
        isUserYE = Double.parseDouble(mBalance) >= Double.parseDouble(tvMoney.getText().toString());
        // If the total grows past the balance while balance payment is selected, the choice falls
        // back to WeChat.
        if (!isUserYE && payType.equals("2")) {
            doPayVisibility("6");
        }
    }

    /**
     * 获取默认收获地址
     */
    private void getAddress() {
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        OkGo.<LjbResponse<FirstAddressBean>>get("https://shop.example/api/address/getByChoice")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<FirstAddressBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<FirstAddressBean>> response) {
                        if (response.body().getData() != null) {
                            rlChooseAddress.setVisibility(View.VISIBLE);
                            llNoAddress.setVisibility(View.GONE);
                            addressData = response.body().getData();
                            // Stores the id of the chosen address so that the delivery picker and
                            // postOrder use it.
                            addressId = addressData.getId();
                            tvName.setText(addressData.getName() + "(" + addressData.getMobile() + ")");
                            tvAddressName.setText(addressData.getSheng() + addressData.getShi() + addressData.getQu() + addressData.getAddress());
                            // Loads the delivery options for this address before the user can open
                            // the picker.
                            getFreight(addressData.getId());
                        } else {
                            // With no chosen address, only the no-address row stays visible and
                            // addressId keeps its last value.
                            rlChooseAddress.setVisibility(View.GONE);
                            llNoAddress.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<FirstAddressBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * 地址配送类型
     *
     * @param id 地址id
     */
    private void getFreight(String id) {
        HttpParams params = new HttpParams();
        params.put("addressId", id);
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        OkGo.<LjbResponse<List<FreightListBean>>>get("https://shop.example/api/freight/getFreightType")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<List<FreightListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<FreightListBean>>> response) {
                        // Clears and refills the same list object the picker reads, so stale names
                        // from a previous address do not remain.
                        strFreightList.clear();
                        // Replaces freightList with the server list, keeping it aligned by index
                        // with strFreightList for the name lookup.
                        freightList = response.body().getData();
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            strFreightList.add(response.body().getData().get(i).getName());
                        }
                        // Re-quotes the already picked method for the new address, so the freight
                        // and total follow address changes.
                        if (!TextUtils.isEmpty(freightId)) {
                            doFreight(freightId);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<FreightListBean>>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * 调取支付宝结果回调
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Handles the Alipay SDK result posted under SDK_PAY_FLAG; other message codes are
                // ignored.
                case AilPay.SDK_PAY_FLAG: {
                    // SDK_PAY_FLAG carries the Alipay result map from AilPay.aliPay.
                    dissMissProgressDialog();
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Status "9000" takes the success branch; every other status takes the failure
                    // branch.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        dissMissProgressDialog();
                        isPay = true;
                        MyLogUtils.Log_e("2");
                        startActivity(OrderListActivity.class, null);
                        AppManager.getAppManager().finishActivity(OrderSureActivity.class);
                        AppManager.getAppManager().finishActivity(CartActivity.class);
                        AppManager.getAppManager().finishActivity(BGoodDetailsActivity.class);
                    } else {
                        // A failed or cancelled payment still sets isPay and goes to the order
                        // list, closing this screen, the cart and the goods detail screen the same
                        // way as a success, with only the toast different.
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                        dissMissProgressDialog();
                        isPay = true;
                        MyLogUtils.Log_e("3");
                        startActivity(OrderListActivity.class, null);
                        AppManager.getAppManager().finishActivity(OrderSureActivity.class);
                        AppManager.getAppManager().finishActivity(CartActivity.class);
                        AppManager.getAppManager().finishActivity(BGoodDetailsActivity.class);
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1001, so leaving the address list without setting that result changes
        // nothing.
        if (requestCode == 1001 && resultCode == 1001) {
            //获取默认地址
            HttpParams paramsB = new HttpParams();
            paramsB.put("sessionId", SharePreUtil.getStringData("sessionId"));
            // This request only sets row visibility; the address itself comes from the returned
            // extra below.
            OkGo.<LjbResponse<FirstAddressBean>>get("https://shop.example/api/address/getByChoice")
                    .tag(this)
                    .params(paramsB)
                    .execute(new JsonCallback<LjbResponse<FirstAddressBean>>() {
                        @Override
                        public void onSuccess(Response<LjbResponse<FirstAddressBean>> response) {
                            if (response.body().getData() != null) {
                                rlChooseAddress.setVisibility(View.VISIBLE);
                                llNoAddress.setVisibility(View.GONE);

                            } else {
                                ToastUtils.showShort("你还没有设置默认地址");
                                rlChooseAddress.setVisibility(View.GONE);
                                llNoAddress.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onError(Response<LjbResponse<FirstAddressBean>> response) {
                            super.onError(response);
                            ApiOnSuccessMsg.onError(response.getException().getMessage());
                        }
                    });
            // Logs the returned address bean as JSON before it is applied.
            MyLogUtils.Log_e("选择地区>" + new Gson().toJson(data.getSerializableExtra("_bean")));

            // Applied at once, before the visibility request returns; data must be non-null and
            // carry a "_bean" AddressListBean.ListBean.
            AddressListBean.ListBean data2 = (AddressListBean.ListBean) data.getSerializableExtra("_bean");
            addressId = data2.getId() + "";
            tvName.setText(data2.getName() + "(" + data2.getMobile() + ")");
            tvAddressName.setText(data2.getSheng() + data2.getShi() + data2.getQu() + data2.getAddress());
            // Reloads the delivery options for the newly chosen address, which also re-prices any
            // method already picked.
            getFreight(data2.getId() + "");
        }
    }


}
