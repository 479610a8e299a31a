/*
 * Binds home goods entries to item_house_lease without setting any data; it only registers rl as a
 * child click for the owner's OnItemChildClickListener.
 */
package com.calvebex.yilaiqueck.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.HomeGoodsListBean;

public class HouseLeaseListAdapter extends BaseQuickAdapter<HomeGoodsListBean.ListBean, BaseViewHolder> {

    public HouseLeaseListAdapter() {
        super(R.layout.item_house_lease);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HomeGoodsListBean.ListBean item) {
        helper.addOnClickListener(R.id.rl);
    }
}
