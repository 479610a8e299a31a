/*
 * Shows each spec/price entry of a goods detail as three text cells: attribute name, spec name and
 * stock. It starts with an empty list, so data must be supplied later.
 */
package com.calvebex.yilaiqueck.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.BGoodsDetailsBean;

import java.util.ArrayList;

public class BGoodsSprcAdapter extends BaseQuickAdapter<BGoodsDetailsBean.GoodsSpecAttributePriceListBean, BaseViewHolder> {
    public BGoodsSprcAdapter() {
        super(R.layout.item_goods_spec, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, BGoodsDetailsBean.GoodsSpecAttributePriceListBean goods) {
        holder.setText(R.id.tv_attributeName,goods.getAttributeName());
        holder.setText(R.id.tv_specName,goods.getSpecName());
        // Stock is joined to an empty string so setText gets text rather than an int.
        holder.setText(R.id.tv_stock,""+goods.getStock());
    }
}
