/*
 * Screen for refunding part of an order. initView sets up the goods list, starts the detail
 * request and watches the freight field. getDetails stores the order in data and fills the header,
 * the pay-type label and the list of earlier refunds. A goods row's edit control opens
 * RefundGoodsListActivity with request code 100, and result code 1 returns the selected ids, nums,
 * money and count, which set moneys and the selection summary. Submitting checks for a selection
 * and a total not above the order money, asks for confirmation, and then calls doRefund.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.RefundOrderDetailAdapter;
import com.calvebex.yilaiqueck.adapter.RefundOrderDetailRefundListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.SingleRefundOrderInfoBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.math.BigDecimal;

/**
 * 部分退款
 */
public class RefundOrderSingleDetailsActivity extends BaseActivity {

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
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Adapter for the order's goods. A row's tv_edit child opens the goods picker for that row's
     * goodsId.
     */
    private RefundOrderDetailAdapter carAdapter;
    @BindView(R.id.rv_refund)
    RecyclerView rvRefund;
    @BindView(R.id.tv_text_refund)
    TextView tvTextRefund;
    @BindView(R.id.et_freight)
    EditText etFreight;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_refundNum)
    TextView tvRefundNum;
    @BindView(R.id.tv_payType)
    TextView tvPayType;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    /**
     * id is the order id from the "_id" extra. ids, nums and addNums stay null until the goods
     * picker returns.
     */
    private String id, ids, nums, addNums;
    /**
     * Goods money of the current selection as decimal text. It starts at "0" so the freight
     * watcher can add to it before any goods are picked.
     */
    private String moneys = "0";
    /**
     * The order from the last successful getDetails call. It is null until then, which is why the
     * freight watcher and onClick check it.
     */
    private SingleRefundOrderInfoBean data;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("商品退款页面");
        return R.layout.activity_refund_single_order_details;
    }


    /**
     * id must be read before getDetails runs, because the request sends it as orderId.
     */
    @Override
    protected void initView() {
        txtDefaultTitle.setText("商品退款");
        id = getIntent().getStringExtra("_id");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        carAdapter = new RefundOrderDetailAdapter();
        carAdapter.openLoadAnimation(1);
        mRecyclerView.setAdapter(carAdapter);
        // The picker's reply arrives in onActivityResult under request code 100.
        carAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_edit:
                        Intent intent = new Intent();
                        intent.putExtra("orderId", id + "");
                        intent.putExtra("goodsId", carAdapter.getData().get(position).getGoodsId() + "");
                        intent.setClass(RefundOrderSingleDetailsActivity.this, RefundGoodsListActivity.class);
                        startActivityForResult(intent, 100);
                        break;
                }
            }
        });

        // The request is asynchronous, so data can still be null when the user first types
        // freight.
        getDetails();

        etFreight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "." is skipped because parsing it as a number would throw.
                if (s.toString().length() > 0 && !".".equals(s.toString())) {//输入的运费不能大于实际的运费
                    if (data != null && Double.parseDouble(etFreight.getText().toString()) > data.getFreight()) {
                        // Setting the text runs this watcher again with the capped value. For
                        // example, a limit of 8 and an input of 12 put the limit back into the
                        // field, and both the nested pass and this one compute the total from it.
                        etFreight.setText(data.getFreight() + "");
                    }
                    // The refund total is the typed freight plus the goods money, added as
                    // decimals. For example, freight 5.1 and moneys "30.2" display "35.3".
                    tvRefundMoney.setText(new BigDecimal(etFreight.getText().toString())
                            .add(new BigDecimal(moneys)).toPlainString());
                } else {
                    // An empty freight field, or a lone ".", counts as zero.
                    tvRefundMoney.setText(Double.parseDouble(moneys) + "");
                }
            }
        });
    }


    /**
     * Fetches the order by id with the stored session. The tag ties the request to this activity,
     * so requests can be cancelled by that key.
     */
    private void getDetails() {
        //获取退款的订单信息
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("orderId", id);
        OkGo.<LjbResponse<SingleRefundOrderInfoBean>>get("https://api.shop.example/api/refund/order/refundOrderDetail")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<SingleRefundOrderInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<SingleRefundOrderInfoBean>> response) {
                        // data is assigned first, and the remaining lines read the same response
                        // body again.
                        data = response.body().getData();
                        tvOrderNo.setText("订单号:" + data.getOrderNo());
                        tvMoney.setText("￥" + data.getMoney());//总额
                        tvNum.setText(data.getCount().getNum() + "件");
                        carAdapter.setNewData(response.body().getData().getOrderGoodsList());
                        //当前最大可退的金额
                        tvMoneySong.setText("剩余可退:￥" + response.body().getData().getMoneySong());
                        tvFreight.setText("最多:￥" + response.body().getData().getFreight());

                        // payType 0 and 1 each pick their own label, and any other value falls
                        // back to the balance label.
                        if (data.getPayType() == 0) {
                            tvPayType.setText("将原路退回:支付宝");
                        } else if (data.getPayType() == 1) {
                            tvPayType.setText("将原路退回:微信");
                        } else {
                            tvPayType.setText("将原路退回:余额");
                        }
                        //判断有没有已退款的记录，有记录才展示已退款的列表
                        if (data.getRefundOrderListTwo().size() > 0) {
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
                        // On failure data stays null, so onClick returns without submitting.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }


    /**
     * Only request 100 with result code 1 counts as a selection. Any other result keeps the
     * previous selection and total.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //退款列表选好要退的商品 返回
        if (requestCode == 100 && resultCode == 1) {
            ids = data.getStringExtra("ids");
            nums = data.getStringExtra("nums");
            // moneys replaces the default "0" and feeds both the summary line and the total.
            moneys = data.getStringExtra("money");
            addNums = data.getStringExtra("allNum");
            MyLogUtils.Log_e("选择退款商品>" + ids + "  " + nums + "  " + moneys);

            tvRefundNum.setText(addNums + "件 ￥" + moneys);
            // Same sum as the freight watcher, recomputed here because picking goods changes
            // moneys without touching the freight field.
            if (!TextUtils.isEmpty(etFreight.getText().toString()) && !".".equals(etFreight.getText().toString())) {
                tvRefundMoney.setText(new BigDecimal(etFreight.getText().toString())
                        .add(new BigDecimal(moneys)).toPlainString());
            } else {
                tvRefundMoney.setText(Double.parseDouble(moneys) + "");
            }

        }
    }


    @OnClick({R.id.img_default_return, R.id.tv_refund})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_refund://提交 退款
                // Submission is refused only when both ids and nums are empty. Having either one
                // set lets it continue.
                if (TextUtils.isEmpty(ids) && TextUtils.isEmpty(nums)) {
                    ToastUtils.showShort("请选择退款数量");
                    return;
                }
                // The total is read back from the TextView. It always holds a number turned into
                // text, such as "35.3", and it is compared with the original order money.
                if (data == null) {
                    return;
                }
                // An equal amount passes. Only a total strictly above the order money is refused.
                if (Double.parseDouble(tvRefundMoney.getText().toString()) > data.getMoney()) {
                    ToastUtils.showShort("退款金额不能大于原订单金额");
                    return;
                }
                // The refund request goes out only from the dialog's confirm callback. Cancelling
                // does nothing.
                BaseTitleDialog dialog = new BaseTitleDialog(RefundOrderSingleDetailsActivity.this, R.style.SubmitDialog, "是否确定退款?");
                dialog.show();
                dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {
                        // Sends the displayed total as the money, and the order id from data
                        // rather than the intent extra.
                        doRefund(tvRefundMoney.getText().toString(), data.getId() + "");
                    }

                    @Override
                    public void onFail() {

                    }
                });

                break;

        }
    }

    //提交退款
    private void doRefund(String money, String orderId) {
        // Submits the selection, the total, the typed freight and the description. Freight and
        // description are trimmed and may be empty.
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("ids", ids);
        params.put("nums", nums);
        params.put("money", money);
        params.put("orderId", orderId);
        params.put("freight", etFreight.getText().toString().trim());
        params.put("desc", etDesc.getText().toString().trim());
        OkGo.<LjbResponse<Object>>get("https://api.shop.example/api/refund/order/updateGoodsNum")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        dissMissProgressDialog();
                        ToastUtils.showShort("操作成功");
                        // Posts event code 100030 on RxBus before closing this screen.
                        RxBus.getDefault().post(new MessageEvent<>(100030));
                        finish();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        // Shows the exception message as a toast, whereas getDetails reports its
                        // errors through ApiOnSuccessMsg.
                        ToastUtils.showShort(response.getException().getMessage());
                    }
                });
    }
}
