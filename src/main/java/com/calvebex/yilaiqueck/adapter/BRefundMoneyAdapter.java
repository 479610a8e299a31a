/*
 * Renders each refund payment record with its time, operator, amount and user, and maps the
 * numeric payType to the channel the money went back to.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.RefundMoneyBean;

import java.util.ArrayList;

public class BRefundMoneyAdapter extends BaseQuickAdapter<RefundMoneyBean.PaymentListBean, BaseViewHolder> {

    public BRefundMoneyAdapter() {
        super(R.layout.item_refund_money, new ArrayList<RefundMoneyBean.PaymentListBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, final RefundMoneyBean.PaymentListBean item) {
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_name, "操作人：" + item.getName());
        // The amount always gets a leading minus, so the sign comes from this label and not from
        // the value.
        helper.setText(R.id.tv_money, "￥：-" + item.getMoney());
        helper.setText(R.id.tv_user, item.getNick() + "/" + item.getPhone());


        TextView tv_payType = helper.getView(R.id.tv_payType);
        // Only 0 and 1 name a payment channel; every other value, including negatives, falls
        // through to the balance label.
        if (item.getPayType() == 0) { // 退款支付宝
            tv_payType.setText("退回支付宝");
        } else if (item.getPayType() == 1) { // 退款微信
            tv_payType.setText("退回微信");
        } else { // 退回余额
            tv_payType.setText("退回余额");
        }
    }
}
