/*
 * Binds each IntegralBean to a row with its title, its price prefixed with "+" (10 shows as "+10")
 * and its time, and registers ll as a child click.
 */
package com.calvebex.yilaiqueck.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.base.IntegralBean;

public class IntegralAdapter extends BaseQuickAdapter<IntegralBean, BaseViewHolder> {

    public IntegralAdapter() {
        super(R.layout.item_integral);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralBean item) {
        helper.addOnClickListener(R.id.ll);

        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_money,"+"+item.getPrice());
        helper.setText(R.id.tv_time,item.getTime());

    }
}
