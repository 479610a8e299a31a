/*
 * Shows each string as the text of a single label row.
 */
package com.calvebex.yilaiqueck.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;

public class DetailsGoodsCKCCAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DetailsGoodsCKCCAdapter() {
        super(R.layout.item_details_goods_ckcc);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.iv_name, item);
    }
}
