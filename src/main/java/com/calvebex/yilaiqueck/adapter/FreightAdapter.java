/*
 * Binds each FreightBean row to its name, the freight amount with a currency sign, and an
 * approximate number of days.
 */
package com.calvebex.yilaiqueck.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.FreightBean;

public class FreightAdapter extends BaseQuickAdapter<FreightBean, BaseViewHolder> {
    public FreightAdapter() {
        super(R.layout.item_freight);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreightBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_freightAmount, "￥" + item.getFreightAmount());
        helper.setText(R.id.tv_data, "约" + item.getData() + "天");
    }
}
