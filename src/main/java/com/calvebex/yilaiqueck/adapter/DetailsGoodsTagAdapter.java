/*
 * Shows each spec entry of a goods detail as a single name label.
 */
package com.calvebex.yilaiqueck.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.GoodsDetailsBean;

public class DetailsGoodsTagAdapter extends BaseQuickAdapter<GoodsDetailsBean.SpecListBean, BaseViewHolder> {
    public DetailsGoodsTagAdapter() {
        super(R.layout.item_details_goods_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsBean.SpecListBean item) {
        helper.setText(R.id.iv_name, item.getName());
    }
}
