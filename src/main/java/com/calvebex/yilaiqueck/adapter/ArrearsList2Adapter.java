/*
 * Binds payment records: the time, a receipt or refund label with a signed amount, and a
 * pay-method label mapped from a code.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.PaymentsPageBean;

public class ArrearsList2Adapter extends BaseQuickAdapter<PaymentsPageBean.ListBean, BaseViewHolder> {

    public ArrearsList2Adapter() {
        super(R.layout.item_arrears2);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentsPageBean.ListBean item) {
        helper.addOnClickListener(R.id.ll);
        helper.setText(R.id.tv_createTime, item.getCreateTime());

        TextView tvType = ((TextView) helper.getView(R.id.tv_type));
        TextView tvPayType = ((TextView) helper.getView(R.id.tv_payType));

        // mType "11" shows the amount as is, and "12" shows it with a minus. Any other code leaves
        // the label and amount untouched.
        if (item.getmType().equals("11")) {
            tvType.setText("收款");
            helper.setText(R.id.tv_money, "￥:" + item.getMoney());
        } else if (item.getmType().equals("12")) {
            tvType.setText("退款");
            helper.setText(R.id.tv_money, "-￥:" + item.getMoney());
        }

        // Pay codes 0, 1, 6, 7 and 8 each map to one method label. Any other code leaves the label
        // as it was.
        if (item.getPayType().equals("0")) {
            tvPayType.setText("(支付宝)");
        } else if (item.getPayType().equals("1")) {
            tvPayType.setText("(微信)");
        } else if (item.getPayType().equals("6")) {
            tvPayType.setText("(现金)");
        } else if (item.getPayType().equals("7")) {
            tvPayType.setText("(银行转账)");
        } else if (item.getPayType().equals("8")) {
            tvPayType.setText("(其他)");
        }
    }
}
