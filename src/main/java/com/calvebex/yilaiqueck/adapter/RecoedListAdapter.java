/*
 * Binds the price-change records of an order, one row per change, showing the admin nick, the new
 * amount and the time, each behind a fixed Chinese prefix.
 */
package com.calvebex.yilaiqueck.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.BOrderInfoBean;

/**
 * 修改价格记录
 */

public class RecoedListAdapter extends BaseQuickAdapter<BOrderInfoBean.OrderMoneyRecordListBean, BaseViewHolder> {

    public RecoedListAdapter() {
        // No initial list is passed, so records are supplied after construction.
        super(R.layout.item_recoed_list);


    }

    @Override
    protected void convert(BaseViewHolder helper, BOrderInfoBean.OrderMoneyRecordListBean item) {


        // Each field is prefixed with its label, e.g. "修改价格:￥" plus the amount.
        helper.setText(R.id.tv_nick,"管理员:"+item.getNick());
        helper.setText(R.id.tv_updateMoney,"修改价格:￥"+item.getUpdateMoney());
        helper.setText(R.id.tv_createTime,"修改时间:"+item.getCreateTime());


    }

}
