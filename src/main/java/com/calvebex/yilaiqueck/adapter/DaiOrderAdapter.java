/*
 * Lists pending-settlement orders with order number, amount, creation time and expected settlement
 * days, so day 7 shows "预计结算时间：7天". Taps on ll go to the child-click listener, and the list starts
 * empty.
 */
package com.calvebex.yilaiqueck.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.DaiOrderListBean;

import java.util.ArrayList;

public class DaiOrderAdapter extends BaseQuickAdapter<DaiOrderListBean.listBean, BaseViewHolder> {
    public DaiOrderAdapter() {
        super(R.layout.item_my_goin,new ArrayList<>());
    }


    @Override
    protected void convert(BaseViewHolder helper, DaiOrderListBean.listBean goods) {
            helper.addOnClickListener(R.id.ll);
            helper.setText(R.id.tv_1,goods.getOrderNo()+"");
            helper.setText(R.id.tv_2, goods.getMoney());
            helper.setText(R.id.tv_3, goods.getCreateTime());
            helper.setText(R.id.tv_4,"预计结算时间："+goods.getDay()+"天");

    }
}
