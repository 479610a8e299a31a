/*
 * Binds account order rows: creation time, order number, and a type label with a count and an
 * amount whose wording depends on the type code.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.AccountOrderPageBean;

public class ArrearsList1Adapter extends BaseQuickAdapter<AccountOrderPageBean.ListBean, BaseViewHolder> {

    public ArrearsList1Adapter() {
        super(R.layout.item_arrears1);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountOrderPageBean.ListBean item) {
        helper.addOnClickListener(R.id.ll);
        helper.setText(R.id.tv_createTime, item.getCreateTime());

        TextView tvType = ((TextView) helper.getView(R.id.tv_type));

        // Type "6" shows a plain count and amount. Type "7" puts 退 before the count and a minus
        // before the amount. Any other code leaves these three views untouched.
        if (item.getType().equals("6")) {
            tvType.setText("销售单");
            helper.setText(R.id.tv_num, item.getNum()+"件");
            helper.setText(R.id.tv_money, "￥" + item.getMoney());
        } else if (item.getType().equals("7")) {
            tvType.setText("退货单");
            helper.setText(R.id.tv_num, "退"+item.getNum()+"件");
            helper.setText(R.id.tv_money, "-￥" + item.getMoney());
        }

        helper.setText(R.id.tv_orderNo, "销售单号:" + item.getOrderNo());
    }
}
