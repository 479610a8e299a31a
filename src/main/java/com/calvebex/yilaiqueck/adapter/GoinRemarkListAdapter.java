/*
 * Shows each refund record of an inbound order as a reason line with amount and count, a creation
 * time, and a flattened summary of refunded specs. The summary walks goods, then attributes, then
 * specs, joining them with double spaces.
 */
package com.calvebex.yilaiqueck.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.GoinInfoBean;

public class GoinRemarkListAdapter extends BaseQuickAdapter<GoinInfoBean.RefundOrderListBean, BaseViewHolder> {
    public GoinRemarkListAdapter() {
        super(R.layout.item_goin_remark_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoinInfoBean.RefundOrderListBean item) {
        helper.setText(R.id.tv_reason, item.getReason() + "   -" + item.getMoney()+"   "+item.getNum()+"件");
        helper.setText(R.id.tv_createTime, item.getCreateTime());

        StringBuilder builder = new StringBuilder();
        // No separator is added between goods, so one goods number follows straight on from the
        // previous goods' last spec. For goods A1 with Color Red refunded 2, the text is "A1
        // Color  Red*2".
        for (int k = 0; k < item.getGoodsList().size(); k++) {
            builder.append(item.getGoodsList().get(k).getGoodsNo());
            for (int i = 0; i < item.getGoodsList().get(k).getGoodsAttributeList().size(); i++) {
                builder.append("  " + item.getGoodsList().get(k).getGoodsAttributeList().get(i).getName());
                for (int j = 0; j < item.getGoodsList().get(k).getGoodsAttributeList().get(i).getSpecList().size(); j++) {
                    builder.append("  " + item.getGoodsList().get(k).getGoodsAttributeList().get(i).getSpecList().get(j).getSpecName() + "*" + item.getGoodsList().get(k).getGoodsAttributeList().get(i).getSpecList().get(j).getRefundNum());
                }
            }
        }

        helper.setText(R.id.tv_msg,builder.toString());

    }
}
