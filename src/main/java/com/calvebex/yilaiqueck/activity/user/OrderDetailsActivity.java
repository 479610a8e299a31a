/*
 * Shows one user order and drives the actions allowed in its current state. Each onStart asks
 * OrderPresenter for the order using the intent's orderId, and the presenter answers through the
 * OrderView.View callbacks. The main one, getOrderInfo, stores the bean in infoBean, fills the
 * goods list, status, times, buttons, countdown and refund list, and then calls getInfo to learn
 * whether the account balance covers the order. Click handlers read infoBean and its state to
 * cancel, confirm receipt, remind shipment, open after-sale or logistics screens, or pay through
 * doPay, which hands off to AilPay with mHandler, to the WeChat SDK, or finishes directly for
 * balance. Completed actions post RxBus events and close the screen, and an incoming event 1013
 * sets isPay so that onResume closes it too.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.OrderDetailsListAdapter;
import com.calvebex.yilaiqueck.adapter.RefundOrderDetailRefundAdapter;
import com.calvebex.yilaiqueck.alipay.AilPay;
import com.calvebex.yilaiqueck.alipay.PayResult;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.ExpressBean;
import com.calvebex.yilaiqueck.data.HomeUserInfoBean;
import com.calvebex.yilaiqueck.data.OrderInfoBean;
import com.calvebex.yilaiqueck.data.OrderListBean;
import com.calvebex.yilaiqueck.data.PayBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.dialog.ButtomDialogView;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.presenter.OrderPresenter;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.TimeUtils;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.view.OrderView;
import com.calvebex.yilaiqueck.widget.ListViewHeight;
import com.calvebex.yilaiqueck.widget.SnapUpCountDownTimerView;
import com.calvebex.yilaiqueck.wxapi.WXpayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述:订单详情
 */
public class OrderDetailsActivity extends EventActivity implements OrderView.View {
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.list_view)
    ListViewHeight listView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_payTime)
    TextView tvPayTime;
    @BindView(R.id.tv_deliverTime)
    TextView tvDeliverTime;
    @BindView(R.id.tv_payType)
    TextView tvPayType;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.count_down)
    SnapUpCountDownTimerView countDown;
    @BindView(R.id.tv_transactionClosedTime)
    TextView tvTransactionClosedTime;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_discuss)
    TextView tvDiscuss;
    @BindView(R.id.tv_status2)
    TextView tvStatus2;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.tv_freightName)
    TextView tvFreightName;
    @BindView(R.id.tv_see)
    TextView tvSee;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_TextRefund)
    TextView tvTextRefund;
    @BindView(R.id.rv_refund)
    RecyclerView rvRefund;

    /**
     * Created in initView and used for every order request; its results come back through this
     * activity's View callbacks, so it must exist before onStart runs.
     */
    private OrderPresenter presenter;
    /**
     * Read from the intent extra "orderId"; sent as "id" when loading the order and as "order_id"
     * or "orderId" for remind and confirm requests.
     */
    private String orderId;
    private OrderDetailsListAdapter adapter;

    /**
     * Last order delivered to getOrderInfo and null until then; every click branch except return
     * and copy, and getInfo's callback, read it, so they assume the order has already loaded.
     */
    private OrderInfoBean infoBean;

    /**
     * Channel sent to the pay endpoint: the pay dialog sets it to "6", "7" or "2", and doPay's
     * callback reads the field again when the response arrives to choose WeChat, Alipay or balance
     * handling. The default "6" matches the WeChat choice.
     */
    private String payType = "6";
    /**
     * Set only by event 1013 in initEvent; onResume checks it so that coming back to this screen
     * afterwards closes it.
     */
    private boolean isPay = false;

    /**
     * Becomes true when getInfo finds the balance at least equal to the order money; nothing here
     * sets it back to false, so once true it stays true for this activity. The balance row in the
     * pay dialog pays only while it is true.
     */
    private boolean isUserYE = false;

    /**
     * The no-argument Handler binds to the Looper of the thread creating the activity. AilPay
     * results arrive here as what == AilPay.SDK_PAY_FLAG with a String map in obj.
     */
    private Handler mHandler = new Handler() {

        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // Messages with any other what value are ignored.
            if (msg.what == AilPay.SDK_PAY_FLAG) {
                dissMissProgressDialog();
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                // On "9000" it posts event code 100030 on RxBus and closes this screen; any other
                // status shows a failure toast and leaves the screen open.
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                    RxBus.getDefault().post(new MessageEvent<>(100030));
                    finish();
                } else {
                    Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    dissMissProgressDialog();
                }
            }
        }

    };


    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("用户订单详情页面");
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("订单详情");
        // The caller must supply this extra; it is the only key used to load the order in onStart.
        orderId = getIntent().getStringExtra("orderId");
        presenter = new OrderPresenter(this);

        // The adapter starts with an empty list; getOrderInfo replaces its data through
        // refreshDatas each time the order loads.
        List<OrderInfoBean.GoodsBean> lists = new ArrayList<>();
        adapter = new OrderDetailsListAdapter(mContext, lists, R.layout.item_order_list_item);
        listView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        // Reloads the order every time the screen becomes visible, including on return from the
        // after-sale, review or logistics screens, so labels and buttons follow any state change
        // made there. The answer arrives in getOrderInfo or onErrorData.
        super.onStart();
        HttpParams params = new HttpParams();
        params.put("id", orderId);
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        presenter.getOrderInfo(params);
    }

    @Override
    public void onErrorData(String msg) {
        // Hides the progress dialog that click handlers show before presenter calls, and also
        // handles a failed initial load.
        dissMissProgressDialog();
        ToastUtils.showShort(msg);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getOrderInfo(OrderInfoBean bean) {
        // Stored first so click handlers and getInfo's callback work on this order.
        this.infoBean = bean;
        MyLogUtils.Log_e("订单详情>" + new Gson().toJson(bean));
        //商品
        adapter.refreshDatas(bean.getGoodslist());
        //地址
        tvAddressName.setText("收货地址:" + bean.getSheng() + bean.getShi() + bean.getQu() + bean.getAddress());
        tvAddress.setText("联系方式:" + bean.getAddressPhone() + "(" + bean.getAddressName() + ")");
        // State to label: 0 awaiting payment, 2 awaiting shipment, 7 awaiting receipt, 8 and 9
        // completed, any other value closed. tvStatus2 gets the same mapping.
        tvStatus.setText(bean.getState() == 0 ? "待付款" :
                bean.getState() == 2 ? "待发货" : bean.getState() == 7 ? "待收货" :
                        bean.getState() == 8 ? "已完成" : bean.getState() == 9 ? "已完成" : "关闭交易");
        tvStatus2.setText(bean.getState() == 0 ? "待付款" :
                bean.getState() == 2 ? "待发货" : bean.getState() == 7 ? "待收货" :
                        bean.getState() == 8 ? "已完成" : bean.getState() == 9 ? "已完成" : "关闭交易");

        //订单信息
        tvOrderNum.setText(bean.getOrderNo());
        tvFreightName.setText(bean.getFreightName() + "￥" + bean.getFreight());
        tvTime.setText("订单时间:" + bean.getCreateTime());
        // Method and time appear only when both payType and payTime are non-empty. Values "0", "1"
        // and "2" give the Alipay, WeChat and balance labels, and any other value leaves
        // tvPayType's text as it was. Its visibility is set later by the state switch.
        if (!TextUtils.isEmpty(bean.getPayType())) {
            if (!TextUtils.isEmpty(bean.getPayTime())) {
                tvPayTime.setVisibility(View.VISIBLE);
                if (bean.getPayType().equals("0")) {
                    tvPayType.setText("付款方式:支付宝");
                } else if (bean.getPayType().equals("1")) {
                    tvPayType.setText("付款方式:微信");
                } else if (bean.getPayType().equals("2")) {
                    tvPayType.setText("付款方式:余额");
                }
                tvPayTime.setText("付款时间:" + bean.getPayTime());
            }
        }
        // This row is only ever made visible here, never hidden, so otherwise it keeps the
        // layout's initial visibility.
        if (!TextUtils.isEmpty(bean.getDeliverTime())) {
            tvDeliverTime.setVisibility(View.VISIBLE);
            tvDeliverTime.setText("发货时间:" + bean.getDeliverTime());
        }
        //底部金额
        tvGoodsNum.setText(bean.getNums() + "件");

        tvGoodsPrice.setText(" ￥" + bean.getMoney());

        // Tests the label text rather than the state, so the closing time shows for every state
        // outside 0, 2, 7, 8 and 9 whenever the bean carries one.
        if (tvStatus.getText().toString().equals("关闭交易")) {
            if (!TextUtils.isEmpty(bean.getTransactionClosedTime())) {
                tvTransactionClosedTime.setVisibility(View.VISIBLE);
                tvTransactionClosedTime.setText("关闭时间:" + bean.getTransactionClosedTime());
            }
        }


        // Hidden first on every load; only state 8 turns the review button back on.
        tvDiscuss.setVisibility(View.GONE);
        // Each branch sets the bottom buttons and their labels; only states 0 and 7 show a
        // countdown.
        switch (bean.getState()) {
            case 0:
                //待付款
                tvCancel.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);
                llBtn.setVisibility(View.VISIBLE);
                tvRefund.setVisibility(View.GONE);
                tvCancel.setText("取消订单");
                tvPay.setText("去付款");
                //倒计时
                countDown.setVisibility(View.VISIBLE);
                countDown.setTitle("付款倒计时:");
                tvPayType.setVisibility(View.GONE);
                //计算倒计时天数
                String systemTime = TimeUtils.date2TimeStamp(bean.getSystemTime(), "yyyy-MM-dd HH:mm:ss");
                String createTime = TimeUtils.date2TimeStamp(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
                int time = Integer.parseInt(systemTime) - Integer.parseInt(createTime);
                // One day (86400) minus the time elapsed since creation. For example, creation
                // 3600 before system time leaves 82800, shown as 23:00:00; zero or less hides the
                // countdown instead of starting it.
                int daoJiShi = 24 * 60 * 60 - time;
                MyLogUtils.Log_e(daoJiShi + "倒计时");
                if (daoJiShi > 0) {
                    // Splits the remainder into h:m:s. For example, 5000 gives 1 hour, and the
                    // remainder 1400 gives 23 minutes 20 seconds. Hours are not capped at 24.
                    int totalHours = daoJiShi / 3600;
                    int totalMinute = daoJiShi % 3600;
                    int minutes = totalMinute / 60;
                    int seconds = totalMinute % 60;
                    countDown.setTime(totalHours, minutes, seconds);
                    countDown.start();
                } else {
                    countDown.setVisibility(View.GONE);
                }

                break;
            case 2:
                //待发货
                tvCancel.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);
                llBtn.setVisibility(View.VISIBLE);
                tvRefund.setVisibility(View.GONE);
                tvPayType.setVisibility(View.VISIBLE);
                tvCancel.setText("取消订单");
                break;
            case 7:
                //待收货
                tvCancel.setVisibility(View.VISIBLE);
                // tvPay becomes the confirm-receipt button. tvCancel becomes the after-sale entry,
                // labelled by refundState: 0 after-sale, 1 in progress, and any other value hides
                // it.
                tvPay.setVisibility(View.VISIBLE);
                llBtn.setVisibility(View.VISIBLE);
                tvRefund.setVisibility(View.GONE);
                tvPayType.setVisibility(View.VISIBLE);
                tvSee.setVisibility(View.VISIBLE);
                tvPay.setText("确认收货");
                if (bean.getRefundState() == 0) {
                    tvCancel.setText("售后");
                } else if (bean.getRefundState() == 1) {
                    tvCancel.setText("售后中");
                } else {
                    tvCancel.setVisibility(View.GONE);
                }

                countDown.setVisibility(View.VISIBLE);
                countDown.setTitle("收货倒计时:");
                //计算倒计时天数
                String systemTime7 = TimeUtils.date2TimeStamp(bean.getSystemTime(), "yyyy-MM-dd HH:mm:ss");
                String createTime7 = TimeUtils.date2TimeStamp(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
                int time7 = Integer.parseInt(systemTime7) - Integer.parseInt(createTime7);
                // Ten days (864000), counted from creation time rather than delivery time. For
                // example, elapsed 100000 leaves 764000, which is 212 hours with 800 left over,
                // that is 13 minutes 20 seconds.
                int daoJiShi7 = 10 * 24 * 60 * 60 - time7;

                MyLogUtils.Log_e(daoJiShi7 + "倒计时");
                if (daoJiShi7 > 0) {
                    int totalHours = daoJiShi7 / 3600;
                    int totalMinute = daoJiShi7 % 3600;
                    int minutes = totalMinute / 60;
                    int seconds = totalMinute % 60;
                    countDown.setTime(totalHours, minutes, seconds);
                    countDown.start();
                } else {
                    countDown.setVisibility(View.GONE);
                }

                break;
            case 8:
                //已完成
                tvSee.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);
                llBtn.setVisibility(View.VISIBLE);
                tvDiscuss.setVisibility(View.VISIBLE);
                tvRefund.setVisibility(View.GONE);
                tvPayType.setVisibility(View.VISIBLE);
                if (bean.getRefundState() == 0) {
                    tvCancel.setVisibility(View.VISIBLE);
                    tvCancel.setText("售后");
                } else if (bean.getRefundState() == 1) {
                    tvCancel.setVisibility(View.VISIBLE);
                    tvCancel.setText("售后中");
                } else {
                    tvCancel.setVisibility(View.GONE);
                }
                break;
            case 9:
                //已完成
                tvSee.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);
                llBtn.setVisibility(View.VISIBLE);
                tvRefund.setVisibility(View.GONE);
                tvPayType.setVisibility(View.VISIBLE);
                if (bean.getRefundState() == 0) {
                    tvCancel.setVisibility(View.VISIBLE);
                    tvCancel.setText("售后");
                } else if (bean.getRefundState() == 1) {
                    tvCancel.setVisibility(View.VISIBLE);
                    tvCancel.setText("售后中");
                } else {
                    tvCancel.setVisibility(View.GONE);
                }
                break;
            default:
                // Any other state hides the whole button bar and its buttons.
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                llBtn.setVisibility(View.GONE);
                tvRefund.setVisibility(View.GONE);
                tvPayType.setVisibility(View.VISIBLE);
                break;
        }

        // The refund list is shown only when non-empty, with a new adapter and layout manager on
        // each load. When it is empty, these views keep their current visibility. size() is called
        // directly, so the list must not be null.
        if (bean.getRefundOrderList().size() > 0) {
            tvTextRefund.setVisibility(View.VISIBLE);
            rvRefund.setVisibility(View.VISIBLE);
            RefundOrderDetailRefundAdapter refundAdapter = new RefundOrderDetailRefundAdapter();
            rvRefund.setLayoutManager(new LinearLayoutManager(mContext));
            rvRefund.setAdapter(refundAdapter);
            refundAdapter.setNewData(bean.getRefundOrderList());
        }
        // Called only after infoBean is set, because its callback compares the balance against
        // infoBean.getMoney().
        getInfo();
    }

    @Override
    public void getExpress(ExpressBean bean) {

    }

    @Override
    public void remove() {

    }

    @Override
    public void getOrderList(List<OrderListBean.ListBean> beans) {

    }

    @Override
    public void cancel() {
        // Presenter callback after a successful cancellation: posts 100030 and closes the screen.
        RxBus.getDefault().post(new MessageEvent<>(100030));
        finish();
    }

    @Override
    public void payment(PayBean bean) {
        // Passes pay_str to AilPay with mHandler, so the result comes back to mHandler as an
        // SDK_PAY_FLAG message.
        AilPay.aliPay(bean.getPay_str(), this, mHandler);
    }

    @Override
    public void confirm() {
        RxBus.getDefault().post(new MessageEvent<>(100030));
        finish();
    }

    @Override
    public void remind() {
        // Hides the progress dialog shown in the tv_pay state-2 branch before presenter.remind.
        dissMissProgressDialog();
        ToastUtils.showShort("已提醒发货");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isPay comes from event 1013; the screen finishes and event 100030 is posted in the same
        // call.
        if (isPay) {
            finish();
            RxBus.getDefault().post(new MessageEvent<>(100030));
        }
    }

    private void getInfo() {

        HttpParams params = new HttpParams();
        // The account id comes from the "USER_ID" preference, unlike the order calls, which send
        // "sessionId".
        params.put("accountId", SharePreUtil.getStringData("USER_ID"));

        OkGo.<LjbResponse<HomeUserInfoBean>>post("https://shop.example/api/account/user/getAccountUserInfo")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<HomeUserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<HomeUserInfoBean>> response) {

                        // Both strings are parsed with Double.parseDouble. For example, balance
                        // "50.00" against money "49.90" sets the flag, while "49.00" leaves it
                        // unchanged. A null or non-numeric value throws inside this callback.
                        if (Double.parseDouble(response.body().getData().getBalance()) >= Double.parseDouble(infoBean.getMoney())) {
                            isUserYE = true;
                        }

                    }

                    /**
                     * 对返回数据进行错误处理
                     * @param response
                     */
                    @Override
                    public void onError(Response<LjbResponse<HomeUserInfoBean>> response) {
                        super.onError(response);
                        // The exception message is passed to ApiOnSuccessMsg; isUserYE is
                        // unchanged, so balance payment stays refused unless it was already
                        // allowed.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });


    }

    @OnClick({R.id.img_default_return, R.id.tv_cancel, R.id.tv_pay, R.id.tv_refund, R.id.tv_discuss,
            R.id.iv_copy, R.id.tv_see})
    public void onClick(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped before any
        // branch runs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.iv_copy:
                String orderNum = tvOrderNum.getText().toString();
                // Above HONEYCOMB the content ClipboardManager takes a ClipData; older levels use
                // the deprecated text ClipboardManager.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", orderNum));
                } else {
                    @SuppressWarnings("deprecation")
                    android.text.ClipboardManager cmb = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(orderNum);
                }
                ToastUtils.showShort("复制成功");
                break;
            case R.id.tv_cancel:
                // States 0 and 2 ask for confirmation and then request state 6 for this order
                // number; states 7, 8 and 9 open after-sale screens; other states do nothing.
                switch (infoBean.getState()) {
                    case 0:
                    case 2:
                        //取消
                        BaseTitleDialog dialog = new BaseTitleDialog(OrderDetailsActivity.this, R.style.SubmitDialog, "是否取消订单?");
                        dialog.show();
                        dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                            @Override
                            public void onSuccess() {
                                OrderDetailsActivity.this.showProgressDialog();
                                HttpParams params = new HttpParams();
                                params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                                params.put("orderNo", infoBean.getOrderNo());
                                params.put("state", 6);
                                presenter.cancel(params);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                        break;
                    case 7:
                    case 8:
                    case 9:
                        Bundle bundleRefund = new Bundle();

                        // refundState 0 opens the after-sale form with the order id, while 1 and 2
                        // open the refund details with the refund order id. Any other value opens
                        // nothing.
                        if (infoBean.getRefundState() == 0) {
                            bundleRefund.putString("orderId", infoBean.getId() + "");
                            startActivity(UpdateAfterActivity.class, bundleRefund);

                        } else if (infoBean.getRefundState() == 1) {
                            bundleRefund.putString("orderId", infoBean.getRefundOrderId() + "");
                            startActivity(RefundOrderDetailsActivity.class, bundleRefund);
                        } else if (infoBean.getRefundState() == 2) {
                            bundleRefund.putString("orderId", infoBean.getRefundOrderId() + "");
                            startActivity(RefundOrderDetailsActivity.class, bundleRefund);
                        }

                        //售后
                        break;
                }


                break;
            case R.id.tv_discuss:
                Bundle bundle = new Bundle();
                // Passes the bean's id under "_orderId", not the intent's orderId string.
                bundle.putString("_orderId", infoBean.getId() + "");
                startActivity(DiscussGoodsActivity.class, bundle);
                break;
            case R.id.tv_pay:

                // By order state: 0 opens the pay dialog, 2 sends a shipment reminder, and 3 and 7
                // ask to confirm receipt. Other states do nothing.
                switch (infoBean.getState()) {
                    case 0:
                        //支付
                        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
                        ButtomDialogView dialogView = new ButtomDialogView(this, view1, true, true);
                        ImageView ivWeixin = view1.findViewById(R.id.iv_weixin);
                        ImageView ivZhifubao = view1.findViewById(R.id.iv_zhifubao);
                        LinearLayout llYue = view1.findViewById(R.id.ll_yue);
                        // The balance row is always shown, but it pays only when isUserYE is true;
                        // otherwise it shows a toast and the dialog stays open.
                        llYue.setVisibility(View.VISIBLE);
                        // Each choice sets payType before calling doPay, because both the request
                        // and its callback read that field.
                        ivWeixin.setOnClickListener(v -> {
                            dialogView.dismiss();
                            payType = "6";
                            doPay(infoBean.getOrderNo());
                        });
                        ivZhifubao.setOnClickListener(v -> {
                            payType = "7";
                            dialogView.dismiss();
                            doPay(infoBean.getOrderNo());
                        });
                        llYue.setOnClickListener(v -> {
                            if (isUserYE) {
                                payType = "2";
                                dialogView.dismiss();
                                doPay(infoBean.getOrderNo());
                            } else {
                                ToastUtils.showShort("你的余额不足，无法使用余额支付");
                            }

                        });
                        dialogView.show();
                        break;
                    case 2:
                        //提醒
                        showProgressDialog();
                        HttpParams httpParams1 = new HttpParams();
                        // The remind request and the state-3 confirm send the intent's orderId as
                        // "order_id"; the state-7 confirm sends "sessionId" and "orderId" instead.
                        httpParams1.put("order_id", orderId);
                        presenter.remind(httpParams1);
                        break;
                    case 3:
                        //收货
                        BaseTitleDialog dialog = new BaseTitleDialog(OrderDetailsActivity.this, R.style.SubmitDialog, "确定收货?");
                        dialog.show();
                        dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                            @Override
                            public void onSuccess() {
                                OrderDetailsActivity.this.showProgressDialog();
                                // An exception while building or sending the request is only
                                // printed; the dialog is dismissed either way.
                                try {
                                    HttpParams params = new HttpParams();
                                    params.put("order_id", orderId);
                                    presenter.confirm(params);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                dialog.dismiss();
                            }

                            @Override
                            public void onFail() {
                                dialog.dismiss();
                            }
                        });
                        break;
                    case 7:
                        BaseTitleDialog dialog3 = new BaseTitleDialog(OrderDetailsActivity.this, R.style.SubmitDialog, "是否确定收货?");
                        dialog3.show();
                        dialog3.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                            @Override
                            public void onSuccess() {
                                OrderDetailsActivity.this.showProgressDialog();
                                try {
                                    HttpParams params = new HttpParams();
                                    params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                                    params.put("orderId", orderId);
                                    presenter.confirm(params);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                dialog3.dismiss();
                            }

                            @Override
                            public void onFail() {
                                dialog3.dismiss();
                            }
                        });
                        break;

                }

                break;
            case R.id.tv_see:
                Bundle bundle1 = new Bundle();
                // The logistics screen receives the order number and the logistic code under
                // "_orderNo" and "_logisticCode".
                bundle1.putString("_orderNo", infoBean.getOrderNo());
                bundle1.putString("_logisticCode", infoBean.getLogisticCode());
                startActivity(LogisticActivity.class, bundle1);
                break;
        }
    }

    /**
     * The parameter receives the order number and sends it as "orderNo", with "type" fixed at 0.
     * payType is read here for the request and again in the callback.
     */
    private void doPay(String orderId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", 0);
        httpParams.put("payType", payType);
        httpParams.put("orderNo", orderId);
        httpParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
        OkGo.<LjbResponse<PayBean>>post("https://shop.example/api/pay/pay")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<PayBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<PayBean>> response) {

                        // Null data does nothing, and no event is posted. Otherwise the current
                        // payType picks the path: "7" hands pay_str to AilPay with mHandler, "6"
                        // builds a WeChat PayReq with the fixed packageValue "Sign=WXPay", and "2"
                        // treats the response as a finished payment and closes the screen.
                        if (response.body().getData() != null) {
                            PayBean data = response.body().getData();
                            if (payType.equals("7")) {
                                String payinfo = data.getPay_str(); // 从服务器获取支付参数
                                AilPay.aliPay(payinfo, OrderDetailsActivity.this, mHandler);
                            } else if (payType.equals("6")) {
                                PayReq request = new PayReq();
                                request.appId = data.getAppid();
                                request.partnerId = data.getPartnerid();
                                request.prepayId = data.getPrepayid();
                                request.packageValue = "Sign=WXPay";
                                request.nonceStr = data.getNoncestr();
                                request.timeStamp = data.getTimestamp();
                                request.sign = data.getPaySign();
                                WXpayUtils.Pay(request);
                            } else if (payType.equals("2")) {
                                Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                                RxBus.getDefault().post(new MessageEvent<>(100030));
                                finish();

                            }
                            // Event code 11 is posted for every non-null response after the
                            // channel branch, including the balance case that has already called
                            // finish().
                            RxBus.getDefault().post(new MessageEvent<>(11));
                        }

                    }

                    /**
                     * 对返回数据进行错误处理
                     * @param response
                     */
                    @Override
                    public void onError(Response<LjbResponse<PayBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
        // Only event code 1013 is handled; every other code is ignored.
        switch (messageEvent.getEventCode()) {
            case 1013:
                //支付成功
                isPay = true;
                break;
        }
    }


}
