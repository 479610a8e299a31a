/*
 * Shows one order's details to the merchant and offers the actions allowed in its current state.
 * The order is fetched through BOrderPresenter on every onStart, and the result comes back in
 * getOrderInfo. That method fills the text views, starts a payment countdown, picks which action
 * buttons to show from the state name, and fills the money-record, remark and refund lists. Click
 * handlers then open refund, remark, shipping or logistics screens, or call the server directly to
 * confirm allocation or change the price. Changing the price and returning from the remark screen
 * both reload the order, so the view always comes from the latest getOrderInfo result.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.DeliverGoodActivity;
import com.calvebex.yilaiqueck.activity.user.LogisticActivity;
import com.calvebex.yilaiqueck.adapter.BOrderDetailsListAdapter;
import com.calvebex.yilaiqueck.adapter.BRefundOrderDetailRefundListAdapter;
import com.calvebex.yilaiqueck.adapter.RecoedListAdapter;
import com.calvebex.yilaiqueck.adapter.RemarkListAdapter;
import com.calvebex.yilaiqueck.alipay.AilPay;
import com.calvebex.yilaiqueck.alipay.PayResult;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.BOrderInfoBean;
import com.calvebex.yilaiqueck.data.BOrderListBean;
import com.calvebex.yilaiqueck.data.ExpressBean;
import com.calvebex.yilaiqueck.data.PayBean;
import com.calvebex.yilaiqueck.dialog.BaseEditBottomDialog;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.dialog.BottomChooseDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.presenter.BOrderPresenter;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.TimeUtils;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.view.BOrderView;
import com.calvebex.yilaiqueck.widget.ListViewHeight;
import com.calvebex.yilaiqueck.widget.SnapUpCountDownTimerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description:商家端订单详情
 */

public class BOrderDetailsActivity extends BaseActivity implements BOrderView.View {

    /**
     * ButterKnife fills each annotated field with the view of the matching id. The tv_refund,
     * tv_ddbz, tv_qfh, tv_qdph, tv_see and tv_xgje buttons and the ll_btn bar holding them are
     * shown or hidden per order state in getOrderInfo.
     */
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_payType)
    TextView tvPayType;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.list_view)
    ListViewHeight listView;
    @BindView(R.id.goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.goods_new_price)
    TextView goodsNewPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_overGoodsTime)
    TextView tvOverGoodsTime;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_addressName)
    TextView tvAddressName;
    @BindView(R.id.tv_leaveMessage)
    TextView tvLeaveMessage;
    @BindView(R.id.tv_payTime)
    TextView tvPayTime;
    @BindView(R.id.tv_transactionClosedTime)
    TextView tvTransactionClosedTime;
    @BindView(R.id.tv_countdownTime)
    TextView tvCountdownTime;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.rv_remark)
    RecyclerView rvRemark;
    @BindView(R.id.rv_refund)
    RecyclerView rvRefund;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_TextRefund)
    TextView tvTextRefund;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_ddbz)
    TextView tvDdbz;
    @BindView(R.id.tv_qfh)
    TextView tvQfh;
    @BindView(R.id.tv_qdph)
    TextView tvQdph;
    @BindView(R.id.tv_see)
    TextView tvSee;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tv_xgje)
    TextView tvXgje;
    @BindView(R.id.tv_freightName)
    TextView tvFreightName;
    /**
     * Shows the time left to pay, and is set and started only when the state name is 待付款 and some
     * of the 24-hour window remains.
     */
    @BindView(R.id.count_down)
    SnapUpCountDownTimerView countDown;

    /**
     * Goods-list adapter. It is created empty in initView and refilled by each getOrderInfo call
     * through refreshDatas.
     */
    private BOrderDetailsListAdapter adapter;
    /**
     * The order last delivered to getOrderInfo. The tv_see and tv_xgje handlers read it, so they
     * rely on at least one load having finished.
     */
    private BOrderInfoBean infoBean;
    private BOrderPresenter presenter;
    /**
     * Order id taken from the intent extra "orderId". It is sent as "id" when loading and passed
     * as "_id" to the refund, remark and shipping screens.
     */
    private String orderId;
    private RecoedListAdapter recoedListAdapter;
    private RemarkListAdapter remarkListAdapter;
    private String payType = "0";

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("商家端订单详情页面");
        return R.layout.activity_b_order_details;
    }

    /**
     * Only prepares the views and the presenter. The order itself is loaded in onStart, which runs
     * after this.
     */
    @Override
    protected void initView() {
        txtDefaultTitle.setText("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        presenter = new BOrderPresenter(this);

        // The list view gets an empty adapter now, so getOrderInfo only has to swap the data in.
        List<BOrderInfoBean.GoodslistBean> list = new ArrayList<>();
        adapter = new BOrderDetailsListAdapter(mContext, list, R.layout.item_order_list_item);
        listView.setAdapter(adapter);
    }

    /**
     * Reloads the order each time the screen becomes visible again, so changes made on the refund
     * or shipping screens show up on return without a result code.
     */
    @Override
    protected void onStart() {
        super.onStart();
        HttpParams mapParams = new HttpParams();
        mapParams.put("id", orderId);
        mapParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
        presenter.getOrderInfo(mapParams);
    }

    /**
     * Presenter error path: closes any open progress dialog and shows the server message as a
     * toast.
     */
    @Override
    public void onErrorData(String message) {
        dissMissProgressDialog();
        ToastUtils.showShort(message);
    }

    /**
     * Renders one order response. Views are only switched to VISIBLE here when their data is
     * present. The state name then decides which action buttons appear.
     */
    @SuppressLint({"SetTextI18n", "ResourceType"})
    @Override
    public void getOrderInfo(BOrderInfoBean bOrderInfoBean) {
        this.infoBean = bOrderInfoBean;
        adapter.refreshDatas(bOrderInfoBean.getGoodslist());
        tvOrderNum.setText("订单号:" + bOrderInfoBean.getOrderNo());
        tvFreightName.setText(bOrderInfoBean.getFreightName() + "￥" + bOrderInfoBean.getFreight());
        tvTime.setText("订单时间:" + bOrderInfoBean.getCreateTime());
        // The close time is shown only when the state name is exactly 关闭交易.
        if ("关闭交易".equals(bOrderInfoBean.getStateName())) {
            tvTransactionClosedTime.setVisibility(View.VISIBLE);
            tvTransactionClosedTime.setText("关闭时间:" + bOrderInfoBean.getTransactionClosedTime());
        }
        // When the current money differs from the original, the modified amount appears beside the
        // original price, which tvGoodsPrice always shows from getOldMoney.
        if (bOrderInfoBean.getOldMoney() != bOrderInfoBean.getMoney()) {
            goodsNewPrice.setVisibility(View.VISIBLE);
            goodsNewPrice.setText("修改金额:" + bOrderInfoBean.getMoney());
        }
        // The pay time row appears only for a non-empty pay time. The delivery time row below
        // follows the same rule.
        if (bOrderInfoBean.getPayTime() != null && !TextUtils.isEmpty(bOrderInfoBean.getPayTime())) {
            tvPayTime.setText("交易时间:" + bOrderInfoBean.getPayTime());
            tvPayTime.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(bOrderInfoBean.getDeliverTime())) {
            tvOverGoodsTime.setText("发货时间:" + bOrderInfoBean.getDeliverTime());
            tvOverGoodsTime.setVisibility(View.VISIBLE);
        }
        tvGoodsNum.setText(bOrderInfoBean.getNums() + "件");
        tvGoodsPrice.setText("￥" + bOrderInfoBean.getOldMoney());
        tvNick.setText("下单人:" + bOrderInfoBean.getNick());
        tvPhone.setText("下单人电话:" + bOrderInfoBean.getPhone());
        // The recipient line joins name, phone and the province, city, district and street parts,
        // and the copy button later copies it exactly as shown.
        tvAddressName.setText("收货人:" + bOrderInfoBean.getAddressName() + "，" + bOrderInfoBean.getAddressPhone() + "，" + bOrderInfoBean.getSheng() + bOrderInfoBean.getShi() + bOrderInfoBean.getQu() + bOrderInfoBean.getAddress());
        tvLeaveMessage.setText("客户留言:" + bOrderInfoBean.getLeaveMessage());

        // Pay type codes 0 to 4 map to their labels. Any other value leaves the text as it was in
        // the layout.
        if (bOrderInfoBean.getPayType() == 0) {
            tvPayType.setText("付款方式:支付宝");
        } else if (bOrderInfoBean.getPayType() == 1) {
            tvPayType.setText("付款方式:微信");
        } else if (bOrderInfoBean.getPayType() == 2) {
            tvPayType.setText("付款方式:余额");
        }else if(bOrderInfoBean.getPayType()==3){
            tvPayType.setText("付款方式:微信公众号");
        }else if(bOrderInfoBean.getPayType()==4){
            tvPayType.setText("付款方式:小程序");
        }
        tvStatus.setText(bOrderInfoBean.getStateName());
        // The state name selects the button set. 待付款 gives the countdown and price change. 待配货
        // gives refund, remark and confirm allocation. 待发货 gives refund, remark and ship. 待收货
        // gives logistics, refund and remark. 已完成 gives logistics only. Any other state hides the
        // whole bar.
        if (!TextUtils.isEmpty(bOrderInfoBean.getStateName())) {
            if (bOrderInfoBean.getStateName().equals("待付款")) {
                tvPayType.setVisibility(View.GONE);
                tvSee.setVisibility(View.GONE);
                countDown.setVisibility(View.VISIBLE);
                // Both times are parsed with the same pattern. The server's current time stands in
                // for "now", and the creation time marks when the window started.
                String startTime = TimeUtils.date2TimeStamp(bOrderInfoBean.getSystemTime(), "yyyy-MM-dd HH:mm:ss");
                String endTime = TimeUtils.date2TimeStamp(bOrderInfoBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
                // seconds left of the 24-hour payment window
                int hours = 24 * 60 * 60 - (Integer.parseInt(startTime) - Integer.parseInt(endTime));
                // Example: created 10:00:00, server time 12:30:00. The difference is 9000, so
                // 86400 − 9000 = 77400 seconds remain. If the window has already passed, the
                // result is zero or negative and the countdown is never started.
                if (hours > 0) {
                    // 77400 splits into 77400 / 3600 = 21 hours, 77400 % 3600 / 60 = 30 minutes
                    // and 77400 % 60 = 0 seconds.
                    int hour = hours / 3600;
                    int min = hours % 3600 / 60;
                    int sc = hours % 60;
                    countDown.setTime(hour, min, sc);
                    countDown.start();
                }
                // The price-change button is offered only while the order is unpaid.
                llBtn.setVisibility(View.VISIBLE);
                tvXgje.setVisibility(View.VISIBLE);
            }  else if (bOrderInfoBean.getStateName().equals("待配货")) {
                tvSee.setVisibility(View.GONE);
                tvRefund.setVisibility(View.VISIBLE);
                tvDdbz.setVisibility(View.VISIBLE);
                tvQdph.setVisibility(View.VISIBLE);
                llBtn.setVisibility(View.VISIBLE);
                tvPayType.setVisibility(View.VISIBLE);
            } else if (bOrderInfoBean.getStateName().equals("待发货")) {
                tvSee.setVisibility(View.GONE);
                tvRefund.setVisibility(View.VISIBLE);
                tvDdbz.setVisibility(View.VISIBLE);
                tvQfh.setVisibility(View.VISIBLE);
                llBtn.setVisibility(View.VISIBLE);
                tvPayType.setVisibility(View.VISIBLE);
            } else if (bOrderInfoBean.getStateName().equals("待收货")) {
                tvSee.setVisibility(View.VISIBLE);
                tvRefund.setVisibility(View.VISIBLE);
                tvDdbz.setVisibility(View.VISIBLE);
                tvQfh.setVisibility(View.GONE);
                llBtn.setVisibility(View.VISIBLE);
                tvPayType.setVisibility(View.GONE);
            } else if (bOrderInfoBean.getStateName().equals("已完成")) {
                tvSee.setVisibility(View.VISIBLE);
                tvRefund.setVisibility(View.GONE);
                tvDdbz.setVisibility(View.GONE);
                tvQfh.setVisibility(View.GONE);
                llBtn.setVisibility(View.VISIBLE);
                tvPayType.setVisibility(View.GONE);
            } else {
                llBtn.setVisibility(View.GONE);
            }
        }

        // Each of the three lists is read with size() directly, so the bean must supply a list,
        // even an empty one. A section is only made visible when its list has entries, and a fresh
        // adapter is attached on each load.
        if (bOrderInfoBean.getOrderMoneyRecordList().size() > 0) {
            tvRecord.setVisibility(View.VISIBLE);
            rvRecord.setVisibility(View.VISIBLE);
            rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
            recoedListAdapter = new RecoedListAdapter();
            rvRecord.setAdapter(recoedListAdapter);
            recoedListAdapter.setNewData(bOrderInfoBean.getOrderMoneyRecordList());
        }
        if (bOrderInfoBean.getOrderAccountRemarkList().size() > 0) {
            tvRemark.setVisibility(View.VISIBLE);
            rvRemark.setVisibility(View.VISIBLE);
            rvRemark.setLayoutManager(new LinearLayoutManager(mContext));
            remarkListAdapter = new RemarkListAdapter();
            rvRemark.setAdapter(remarkListAdapter);
            remarkListAdapter.setNewData(bOrderInfoBean.getOrderAccountRemarkList());
        }
        if (bOrderInfoBean.getRefundOrderList().size() > 0) {
            tvTextRefund.setVisibility(View.VISIBLE);
            rvRefund.setVisibility(View.VISIBLE);
            rvRefund.setLayoutManager(new LinearLayoutManager(mContext));
            // A local adapter that belongs only to the refund section. It is separate from the
            // goods-list field of the same name.
            BRefundOrderDetailRefundListAdapter adapter = new BRefundOrderDetailRefundListAdapter();
            rvRefund.setAdapter(adapter);
            adapter.setNewData(bOrderInfoBean.getRefundOrderList());
        }

    }

    /**
     * These view callbacks serve other screens that share BOrderView and do nothing here.
     */
    @Override
    public void getExpress(ExpressBean expressBean) {

    }

    @Override
    public void getOrderList(List<BOrderListBean.ListBean> listBeans) {

    }

    @Override
    public void remove() {

    }

    /**
     * After a cancel, posts a MessageEvent with code 100030 on RxBus for other subscribers before
     * closing this screen.
     */
    @Override
    public void cancel() {
        RxBus.getDefault().post(new MessageEvent<String>(100030));
        finish();
    }

    /**
     * Hands the server's signed pay string to the payment helper together with mHandler, which
     * will later receive the result.
     */
    @Override
    public void payment(PayBean payBean) {
        // The Alipay result comes back through mHandler as a message with what == SDK_PAY_FLAG.
        AilPay.aliPay(payBean.getPay_str(),this,mHandler);
    }

    /**
     * Reminder sent: closes the progress dialog and confirms with a toast.
     */
    @Override
    public void remind() {
        dissMissProgressDialog();
        ToastUtils.showShort("已提醒发货");
    }

    /**
     * After a confirm action, asks the presenter for the order again so the screen is rebuilt.
     */
    @Override
    public void confirm() {
        HttpParams mapParams = new HttpParams();
        mapParams.put("order_id",orderId);
        presenter.getOrderInfo(mapParams);
    }


    /**
     * A single handler for the title back button, every state action button and the address copy
     * icon, dispatched by view id.
     */
    @OnClick({R.id.img_default_return, R.id.tv_refund, R.id.tv_ddbz, R.id.tv_qfh, R.id.tv_qdph, R.id.tv_see, R.id.tv_xgje,R.id.iv_copy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_refund:
                // The bottom sheet offers refunding single goods or the whole order. The chosen
                // text decides the target screen.
                List<String> list = new ArrayList<>();
                list.add("商品退款");
                list.add("整单退款");
                new BottomChooseDialog(BOrderDetailsActivity.this, R.style.bottomDialog, new BottomChooseDialog.Callback() {
                    @Override
                    public void onSelected(String string) {
                        Bundle bundle = new Bundle();
                        bundle.putString("_id", orderId);
                        // Only the exact text 商品退款 opens the single-item refund screen. Any other
                        // choice opens the whole-order refund screen.
                        if (string.equals("商品退款")) {
                            BOrderDetailsActivity.this.startActivity(RefundOrderSingleDetailsActivity.class, bundle);
                        } else {
                            BOrderDetailsActivity.this.startActivity(RefundOrderAllDetailsActivity.class, bundle);
                        }
                    }
                }, list).show();
                break;
            case R.id.tv_ddbz:
                // Request code 100 is what onActivityResult checks before reloading after a remark
                // is saved.
                Intent intent = new Intent();
                intent.setClass(mContext, SaveRemarkActivity.class);
                intent.putExtra("_id", orderId);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_qfh:
                // The shipping screen is started without a result. The reload on return comes from
                // onStart.
                Bundle bundle = new Bundle();
                bundle.putString("_id", orderId);
                startActivity(DeliverGoodActivity.class, bundle);
                break;
            case R.id.tv_qdph:
                // Allocation is confirmed through a yes/no dialog before any request is sent.
                final BaseTitleDialog dialog = new BaseTitleDialog(BOrderDetailsActivity.this, R.style.SubmitDialog, "是否确定配货?");
                dialog.show();
                dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {
                        showProgressDialog();
                        HttpParams mapParams = new HttpParams();
                        mapParams.put("id", orderId);
                        // type 0 is sent with the order id and session to the allocation endpoint.
                        mapParams.put("type", 0);
                        mapParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
                        // If the call succeeds, a toast is shown, MessageEvent 100030 is posted so
                        // other screens can refresh, and this screen finishes instead of
                        // reloading.
                        OkGo.<LjbResponse<Object>>get("https://shop.example/api/fuzhuang/order/saveGoodsOrder").tag(this).params(mapParams).execute(new JsonCallback<LjbResponse<Object>>() {
                            @Override
                            public void onSuccess(Response<LjbResponse<Object>> response) {
                                dissMissProgressDialog();
                                ToastUtils.showShort("操作成功");
                                RxBus.getDefault().post(new MessageEvent<String>(100030));
                                finish();
                            }

                            @Override
                            public void onError(Response<LjbResponse<Object>> response) {
                                super.onError(response);
                                dissMissProgressDialog();
                                // On a network or parse failure, the progress dialog is closed and
                                // the exception message is passed to the shared error display.
                                ApiOnSuccessMsg.onError(response.getException().getMessage());
                            }
                        });
                        // The dialog closes as soon as the request is queued. The progress dialog
                        // covers the wait for the reply.
                        dialog.dismiss();
                    }

                    @Override
                    public void onFail() {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.tv_see:
                //查看物流
                Bundle bundle1 = new Bundle();
                // Uses the loaded infoBean. The logistic code is concatenated with "", so a null
                // code reaches the logistics screen as the string "null".
                bundle1.putString("_orderNo",infoBean.getOrderNo());
                bundle1.putString("_logisticCode",infoBean.getLogisticCode()+"");
                // _user is set to 1 for the logistics screen opened from this merchant view.
                bundle1.putInt("_user",1);
                startActivity(LogisticActivity.class,bundle1);
                break;
            case R.id.tv_xgje:
                // The price editor lets the merchant enter a new order amount.
                new BaseEditBottomDialog(this, -1, "请输入修改价格", R.style.bottomDialog, new BaseEditBottomDialog.Callback() {
                    @Override
                    public void onSelected(String string) {
                        // The input is compared with the current money, not the original. With
                        // money 100, entering 120 is refused and 80 is sent. Text that is not a
                        // number makes parseDouble throw a NumberFormatException.
                        if (Double.parseDouble(string) > infoBean.getMoney()) {
                            ToastUtils.showShort("修改价格不能大于原来价格");
                        } else {
                            // The server id from infoBean is sent here, not the intent's orderId.
                            doChangeMoney(string, infoBean.getId() + "");
                        }
                    }
                }).show();
                break;
            case R.id.iv_copy:
                //获取剪贴板管理器：
                String shares = tvAddressName.getText().toString();
                // Newer API levels use the content ClipboardManager with a plain-text ClipData.
                // Older ones fall back to the deprecated text clipboard.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", shares);
                    clip.setPrimaryClip(mClipData);
                } else {
                    android.text.ClipboardManager clip = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setText(shares);
                }
                ToastUtils.showShort("复制成功");
                break;
        }
    }

    /**
     * Posts the new amount with the session and order id. On success it reloads the order with the
     * same id and session fields that onStart uses, so the modified amount and the money records
     * refresh.
     */
    private void doChangeMoney(String money, String order_id) {

        HttpParams mapParams = new HttpParams();
        mapParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
        mapParams.put("money", money);
        mapParams.put("orderId", order_id);
        // Logs the outgoing parameters before the request.
        MyLogUtils.Log_e(mapParams.toString());
        OkGo.<LjbResponse<Object>>post("https://shop.example/api/fuzhuang/order/updateMoney").params(mapParams).execute(new JsonCallback<LjbResponse<Object>>() {
            @Override
            public void onSuccess(Response<LjbResponse<Object>> response) {
                ToastUtils.showShort("操作成功");
                HttpParams mapParams = new HttpParams();
                mapParams.put("id", order_id);
                mapParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
                presenter.getOrderInfo(mapParams);
            }

            @Override
            public void onError(Response<LjbResponse<Object>> response) {
                super.onError(response);
                ApiOnSuccessMsg.onError(response.getException().getMessage());
            }
        });
    }

    /**
     * Built with the no-argument Handler, so it runs on the thread that creates the activity,
     * where the payment helper posts its result.
     */
    private Handler mHandler=new Handler(){
        public void handleMessage(android.os.Message msg){
            // Only AilPay.SDK_PAY_FLAG is handled. Every other message is ignored.
            if(msg.what==AilPay.SDK_PAY_FLAG){
                dissMissProgressDialog();
                // msg.obj is cast to a string map and wrapped in PayResult to read the status.
                PayResult payResult=new PayResult((Map<String,String>)msg.obj);
                String resultInfo=payResult.getResult();//同步返回需要验证的信息
                String resultStatus=payResult.getResultStatus();
                // Only the status string 9000 counts as success and closes the screen. Any other
                // status, including a null one, shows the failure toast and keeps the screen open.
                if(TextUtils.equals(resultStatus,"9000")){
                    Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
                else{
                    Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    dissMissProgressDialog();
                }
            }
        }
    };

    /**
     * Reloads only when the remark screen, request code 100, returns result code 1. Other results
     * leave the data as it is until the next onStart.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 1) {
            //刷新当前页面
            HttpParams mapParams = new HttpParams();
            mapParams.put("id", orderId);
            mapParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
            presenter.getOrderInfo(mapParams);
        }

    }
}
