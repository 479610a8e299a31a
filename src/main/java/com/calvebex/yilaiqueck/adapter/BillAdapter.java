/*
 * Renders bill entries with a title, description, time and a signed amount.
 */
package com.calvebex.yilaiqueck.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.BillBean;

public class BillAdapter extends BaseQuickAdapter<BillBean.ListBean, BaseViewHolder> {
    public BillAdapter() {
        super(R.layout.item_bill);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBean.ListBean item) {
        helper.addOnClickListener(R.id.ll);

        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_desc, item.getDesc());
        TextView text = helper.getView(R.id.tv_money);
        // Type 0 is shown as income with "+" in red. Every other type is shown as spending with
        // "-" in grey, so the sign comes only from the type and never from the amount.
        if (item.getType() == 0) {
            text.setText("+￥" + item.getMoney());
            text.setTextColor(Color.parseColor("#ff0000"));
        } else {
            text.setText("-￥" + item.getMoney());
            text.setTextColor(Color.parseColor("#999999"));
        }
        helper.setText(R.id.tv_time, item.getCreateTime());

    }
}
