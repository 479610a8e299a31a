/*
 * Lists business orders with an order number, an amount and a type label, and reports taps on the
 * row container as child clicks.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.GoinDetailsListBean;

import java.util.ArrayList;

public class MyGoinDetailsAdapter extends BaseQuickAdapter<GoinDetailsListBean.accountUserBusinessOrderListBean, BaseViewHolder> {

    public MyGoinDetailsAdapter() {
        super(R.layout.item_my_goin_details, new ArrayList<GoinDetailsListBean.accountUserBusinessOrderListBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, GoinDetailsListBean.accountUserBusinessOrderListBean goods) {
        helper.addOnClickListener(R.id.ll);

        helper.setText(R.id.tv_1, "订单号：" + goods.getOrderNo());
        // The view held in tv_2 is R.id.tv_3, so the type label goes to tv_3 while the amount is
        // written to tv_2.
        TextView tv_2 = helper.getView(R.id.tv_3);
        helper.setText(R.id.tv_2, goods.getMoney());

        // Types 0, 1 and 2 map to their labels. Any other type leaves tv_3's text as the recycled
        // view had it.
        if (goods.getType() == 0) {
            tv_2.setText("普通订单");
        } else if (goods.getType() == 1) {
            tv_2.setText("销售订单");
        } else if (goods.getType() == 2) {
            tv_2.setText("销售退货单");
        }
    }
}
