/*
 * Binds one ordered goods entry into a nested row. The row shows an image, a label/number title, a
 * multi-line quantity breakdown per attribute and spec, a class tag, the price and a buyer-level
 * tag. BOrderListAdapter creates one for each order card with a fixed row layout, so data arrives
 * only through setNewData.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.BOrderListBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

public class BGoodsItemListListAdapter extends BaseQuickAdapter<BOrderListBean.GoodsBean, BaseViewHolder> {
    public BGoodsItemListListAdapter() {
        super(R.layout.item_b_goods_item_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, BOrderListBean.GoodsBean goods) {
        ImageUtil.loadErrorImageView(goods.getSpecAttrImage(), (ImageView) holder.getView(R.id.iv_img));
        holder.setText(R.id.tv_name, goods.getLabelNameOne() + "/" + goods.getLabelNameTwo() + "-" + goods.getGoodsNo());

        // Builds one line per attribute. For example, attribute Color with specs Red/2 and Blue/1
        // gives "Color:Red/2件Blue/1件" plus a newline, and specs within a line are joined with no
        // separator.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < goods.getOrderGoodsListOne().size(); i++) {
            stringBuffer.append(goods.getOrderGoodsListOne().get(i).getAttributeName() + ":");
            for (int j = 0; j < goods.getOrderGoodsListOne().get(i).getOrderGoodsListTwo().size(); j++) {
                stringBuffer.append(goods.getOrderGoodsListOne().get(i).getOrderGoodsListTwo().get(j).getSpecName()
                        + "/" + goods.getOrderGoodsListOne().get(i).getOrderGoodsListTwo().get(j).getNum() + "件");
            }
            stringBuffer.append("\n");
        }
        // Cuts the final newline so the text does not end in a blank line.
        holder.setText(R.id.tv_details, stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
        // isClass 1, 2 and 3 map to the new, special-price and clearance tags, and any other value
        // sets no text on the view.
        if (goods.getIsClass() == 1) {
            holder.setText(R.id.tv_isClass, "新品");
        } else if (goods.getIsClass() == 2) {
            holder.setText(R.id.tv_isClass, "特价");
        } else if (goods.getIsClass() == 3) {
            holder.setText(R.id.tv_isClass, "清仓");
        }
        holder.setText(R.id.tv_Price, "￥" + goods.getPrice());
        // levelDesc 1, 2 and 3 show ordinary, VIP and SVIP user, and other values set nothing.
        if (goods.getLevelDesc() == 1) {
            holder.setText(R.id.tv_vip, "普通用户");
        } else if (goods.getLevelDesc() == 2) {
            holder.setText(R.id.tv_vip, "VIP用户");
        } else if (goods.getLevelDesc() == 3) {
            holder.setText(R.id.tv_vip, "SVIP用户");
        }
    }
}
