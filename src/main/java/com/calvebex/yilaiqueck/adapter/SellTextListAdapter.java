/*
 * Lists sale and return orders with a delete control on each row. The row container and tv_del are
 * both registered as child clicks, so the owning screen receives both through one listener and
 * tells them apart by view id. The type code picks between a sale and a return layout of the count
 * and amount, and the order number is always shown.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.SellListBean;

public class SellTextListAdapter extends BaseQuickAdapter<SellListBean.ListBean, BaseViewHolder> {

    public SellTextListAdapter() {
        super(R.layout.item_sell_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellListBean.ListBean item) {
        helper.addOnClickListener(R.id.ll);
        helper.addOnClickListener(R.id.tv_del);
        helper.setText(R.id.tv_realName,"客户:"+item.getRealName());
        helper.setText(R.id.tv_toRealName,"操作员:"+item.getToRealName());
        helper.setText(R.id.tv_createTime,item.getCreateTime());
        TextView textView= helper.getView(R.id.tv_type);
        // For type "7", 2 returned items worth 50 read "退2件" and "-￥50". For any type other than
        // "6" or "7", the type label, count and amount keep the recycled row's values.
        if(item.getType().equals("6")){

            textView.setText("销售单");
            helper.setText(R.id.tv_sum,item.getSum()+"件");
            helper.setText(R.id.tv_money,"￥"+item.getMoney());
        }else if(item.getType().equals("7")){

            textView.setText("退货单");
            helper.setText(R.id.tv_sum,"退"+item.getSum()+"件");
            helper.setText(R.id.tv_money,"-￥"+item.getMoney());
        }

        helper.setText(R.id.tv_accountId,"销售单号:"+item.getOrderNo());
    }

}
