/*
 * Binds one goods line of an order for the nested list in BQueckListAdapter, showing image,
 * label/number title, per-attribute quantity breakdown, count and storehouse name. It builds the
 * breakdown the same way as BGoodsItemListListAdapter but shows count and storehouse instead of
 * class, price and level.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.BOrderListBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

public class BQueckPHItemListListAdapter extends BaseQuickAdapter<BOrderListBean.GoodsBean, BaseViewHolder> {
    public BQueckPHItemListListAdapter() {
        super(R.layout.item_b_queckph_item_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, BOrderListBean.GoodsBean goods) {
        ImageUtil.loadErrorImageView(goods.getSpecAttrImage(), (ImageView) holder.getView(R.id.iv_img));
        holder.setText(R.id.tv_name, goods.getLabelNameOne() + "/" + goods.getLabelNameTwo() + "-" + goods.getGoodsNo());

        // Each attribute becomes one line, for example "Size:M/1件L/4件". Every line ends in a
        // newline, and the substring below removes the last one.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < goods.getOrderGoodsListOne().size(); i++) {
            stringBuffer.append(goods.getOrderGoodsListOne().get(i).getAttributeName() + ":");
            for (int j = 0; j < goods.getOrderGoodsListOne().get(i).getOrderGoodsListTwo().size(); j++) {
                stringBuffer.append(goods.getOrderGoodsListOne().get(i).getOrderGoodsListTwo().get(j).getSpecName()
                        + "/" + goods.getOrderGoodsListOne().get(i).getOrderGoodsListTwo().get(j).getNum() + "件");
            }
            stringBuffer.append("\n");
        }
        holder.setText(R.id.tv_details, stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));

        // The count is prefixed with x, so 3 shows as "x3".
        holder.setText(R.id.tv_nums, "x" + goods.getNum());
        holder.setText(R.id.tv_storehouseName, goods.getStorehouseName() );
    }
}
