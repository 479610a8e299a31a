/*
 * Binds sale and return order records to list rows. The list library calls convert for each
 * visible row, which fills in the customer, operator, time and order number and picks labels from
 * the record's type code. Taps on the row container go to the adapter's child-click listener. A
 * state of "6" shows a marker image, and any other non-empty state hides it.
 */
package com.calvebex.yilaiqueck.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.SellListBean;

public class SellListAdapter extends BaseQuickAdapter<SellListBean.ListBean, BaseViewHolder> {

    public SellListAdapter() {
        super(R.layout.item_sell1);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellListBean.ListBean item) {
        helper.addOnClickListener(R.id.ll);
        helper.setText(R.id.tv_realName,"客户:"+item.getRealName());
        helper.setText(R.id.tv_toRealName,"操作员:"+item.getToRealName());
        helper.setText(R.id.tv_createTime,item.getCreateTime());
        TextView textView= helper.getView(R.id.tv_type);
        ImageView imageView=helper.getView(R.id.iv_state6);
        // Type "6" shows a sale with a plain count and amount. Type "7" shows a return, with "退"
        // before the count and a minus sign before the amount, so 3 items worth 120 read "退3件" and
        // "-￥120". Any other type leaves the type label, count and amount as the recycled row last
        // had them.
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

        // An empty or null state leaves the marker's visibility untouched, so a reused row keeps
        // whatever the previous record set.
        if(!TextUtils.isEmpty(item.getState())){
            if(item.getState().equals("6")){
                imageView.setVisibility(View.VISIBLE);
            }else{
                imageView.setVisibility(View.GONE);
            }

        }
    }

}
