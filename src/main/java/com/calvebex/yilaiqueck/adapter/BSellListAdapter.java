/*
 * Shows each sale record row with its direction, time, order number, quantity, money and account
 * name.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.BSellBean;

import java.util.ArrayList;

public class BSellListAdapter extends BaseQuickAdapter<BSellBean.ListBean, BaseViewHolder> {

    public BSellListAdapter() {
        super(R.layout.item_sell, new ArrayList<BSellBean.ListBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, final BSellBean.ListBean goods) {
        TextView tv_buy = helper.getView(R.id.tv_buy);
        // Only 0 counts as a purchase (购买); any other value is labelled as a refund (退款).
        if (goods.getBuy() == 0) {
            tv_buy.setText("购买");
        } else {
            tv_buy.setText("退款");
        }

        helper.setText(R.id.tv_createTime, goods.getCreateTime());
        helper.setText(R.id.tv_orderNo, goods.getOrderNo());
        // Appending "" turns each value into text before it reaches setText.
        helper.setText(R.id.tv_num, goods.getNum() + "");
        helper.setText(R.id.tv_money, goods.getMoney() + "");
        helper.setText(R.id.tv_accountName, goods.getAccountName() + "");
    }
}
