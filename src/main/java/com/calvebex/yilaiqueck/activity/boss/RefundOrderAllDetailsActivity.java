/*
 * Shows the whole-order refund screen. initView fetches the refund detail for the intent's _id and
 * stores the bean in data. It fills in the order number, count, paid and remaining amounts, the
 * pay channel label and any earlier refunds. The click handler reads data for the fill-all toggle
 * and for validation. A confirm dialog then calls doRefund, which submits the typed amount, and on
 * success broadcasts an event and closes.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.RefundOrderDetailRefundListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.SingleRefundOrderInfoBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

/**
 * 整单退款: refunds an amount of the whole order "_id", at most the order's money. iv_choose fills
 * in everything still refundable.
 */
public class RefundOrderAllDetailsActivity extends BaseActivity {
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_moneySong)
    TextView tvMoneySong;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_payType)
    TextView tvPayType;
    @BindView(R.id.rv_refund)
    RecyclerView rvRefund;
    @BindView(R.id.tv_text_refund)
    TextView tvTextRefund;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.iv_choose)
    ImageView ivChoose;
    /**
     * Null until the detail request succeeds. The toggle and the refund button both return early
     * while it is null, so taps before loading do nothing.
     */
    private SingleRefundOrderInfoBean data;
    /**
     * Tracks the fill-all toggle. It flips on each tap of iv_choose and decides the icon, the text
     * and whether etMoney can be edited.
     */
    private boolean isAll = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_all_order_details;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("整单退款");
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        // The request uses the intent extra _id, while doRefund later sends the id returned in the
        // response.
        params.put("orderId", getIntent().getStringExtra("_id"));
        OkGo.<LjbResponse<SingleRefundOrderInfoBean>>get("https://api.shop.example/api/refund/order/refundOrderDetail")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<SingleRefundOrderInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<SingleRefundOrderInfoBean>> response) {
                        data = response.body().getData();
                        tvOrderNo.setText("订单号:" + data.getOrderNo());
                        tvMoney.setText("￥" + data.getMoney());
                        tvNum.setText(data.getCount().getNum() + "件");
                        tvMoneySong.setText("剩余可退:￥" + data.getMoneySong());
                        tvAllMoney.setText("全额退款 ￥" + data.getMoneySong());
                        // Pay types 0 and 1 pick the two named channels; every other value falls
                        // through to the balance label.
                        if (data.getPayType() == 0) {
                            tvPayType.setText("将原路退回:支付宝");
                        } else if (data.getPayType() == 1) {
                            tvPayType.setText("将原路退回:微信");
                        } else {
                            tvPayType.setText("将原路退回:余额");
                        }
                        // The earlier-refunds heading and its list become visible only when the
                        // response has at least one entry; otherwise they keep their layout
                        // visibility.
                        if (data.getRefundOrderListTwo() != null && data.getRefundOrderListTwo().size() > 0) {
                            tvTextRefund.setVisibility(View.VISIBLE);
                            rvRefund.setVisibility(View.VISIBLE);
                            rvRefund.setLayoutManager(new LinearLayoutManager(mContext));
                            RefundOrderDetailRefundListAdapter adapter = new RefundOrderDetailRefundListAdapter();
                            rvRefund.setAdapter(adapter);
                            adapter.setNewData(data.getRefundOrderListTwo());
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<SingleRefundOrderInfoBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @OnClick({R.id.iv_choose, R.id.img_default_return, R.id.tv_refund})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.iv_choose:
                if (data == null) return;
                isAll = !isAll;
                ivChoose.setImageResource(isAll ? R.mipmap.gou : R.mipmap.unselect);
                // Turning the toggle on copies getMoneySong into etMoney and locks the field.
                // Turning it off empties and unlocks the field, so a value typed before is lost.
                etMoney.setText(isAll ? data.getMoneySong() : "");
                etMoney.setEnabled(!isAll);
                break;
            case R.id.tv_refund:
                if (data == null) return;
                String money = etMoney.getText().toString().trim();
                // Empty and non-numeric input get the same toast and shake. For example, "12a"
                // fails parseDouble and is handled like an empty field.
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("请输入退款金额");
                    ToastUtils.shake(etMoney);
                    return;
                }
                double refund;
                try {
                    refund = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入退款金额");
                    ToastUtils.shake(etMoney);
                    return;
                }
                // The parsed value is compared with data.getMoney(). With money 100, an entry of
                // 120 is rejected, while 100 or 99.5 pass.
                if (refund > data.getMoney()) {
                    ToastUtils.showShort("退款金额不能大于原订单金额");
                    return;
                }
                BaseTitleDialog dialog = new BaseTitleDialog(this, R.style.SubmitDialog, "是否确定退款?");
                dialog.show();
                dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {
                        // The trimmed text is sent, not the parsed double, so an entry like "50."
                        // reaches the server as typed.
                        doRefund(money);
                    }

                    @Override
                    public void onFail() {
                    }
                });
                break;
        }
    }

    private void doRefund(String money) {
        // The progress dialog shown here is dismissed in both the success and the error callback.
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("orderId", data.getId());
        params.put("money", money);
        // The description is optional; an empty etDesc sends an empty desc value.
        params.put("desc", etDesc.getText().toString().trim());
        OkGo.<LjbResponse<Object>>get("https://api.shop.example/api/refund/order/refundAll")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        dissMissProgressDialog();
                        ToastUtils.showShort("操作成功");
                        // Posts an RxBus MessageEvent with code 100030, then closes this screen;
                        // no result intent is set.
                        RxBus.getDefault().post(new MessageEvent<>(100030));
                        finish();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // The error message comes from the response's exception and is passed to
                        // ApiOnSuccessMsg.onError.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }
}
