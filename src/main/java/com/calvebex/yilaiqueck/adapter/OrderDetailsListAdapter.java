/*
 * Fills an order's goods rows through CommonAdapter with an image, name, unit VIP price, subtotal,
 * multi-line spec summary and quantity. Tapping the row's ll view opens BGoodDetailsActivity for
 * that goods id.
 */
package com.calvebex.yilaiqueck.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.BGoodDetailsActivity;
import com.calvebex.yilaiqueck.data.OrderInfoBean;
import com.calvebex.yilaiqueck.utils.StringUtils;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.List;

public class OrderDetailsListAdapter extends CommonAdapter<OrderInfoBean.GoodsBean> {

    public OrderDetailsListAdapter(Context context, List<OrderInfoBean.GoodsBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, final OrderInfoBean.GoodsBean item) {
        ImageView goods_hpotl_image = (ImageView) holder.getView(R.id.goods_image);
        ImageUtil.loadErrorImageView(item.getSpecAttrImage(), goods_hpotl_image);
        holder.setText(R.id.goods_name, item.getGoodsName());
        holder.setText(R.id.goods_vip_price, "￥" + item.getVipPrice());
        // The subtotal is unit price times quantity, formatted by StringUtils.getTwoDecimal, so
        // 12.5 and 3 give 37.5 before formatting.
        holder.setText(R.id.goods_price, "小计:" + StringUtils.getTwoDecimal((item.getVipPrice() * Double.parseDouble(item.getNum() + "")) + ""));


        // With no attribute groups, tv_attr is not written during this bind.
        if (item.getOrderGoodsListOne().size() > 0) {
            StringBuffer buffer = new StringBuffer();
            // Each group yields one line: its name and a colon, then every spec as name/count件
            // with no separator, as in "Color:Red/2件Blue/1件".
            for (int i = 0; i < item.getOrderGoodsListOne().size(); i++) {
                buffer.append(item.getOrderGoodsListOne().get(i).getAttributeName() + ":");
                for (int a = 0; a < item.getOrderGoodsListOne().get(i).getOrderGoodsListTwo().size(); a++) {
                    buffer.append(item.getOrderGoodsListOne().get(i).getOrderGoodsListTwo().get(a).getSpecName() + "/" + item.getOrderGoodsListOne().get(i).getOrderGoodsListTwo().get(a).getNum() + "件");
                }

                buffer.append("\n");

            }
            // drop the trailing line break
            holder.setText(R.id.tv_attr, buffer.toString().substring(0, buffer.toString().length() - 1));
        }


        holder.setText(R.id.tv_nums, "x" + item.getNum());
        holder.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The goods id is passed as a string under "_id", the same key MainGoods2Adapter
                // uses for its goods-detail link.
                bundle.putString("_id", item.getGoodsId() + "");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(mContext, BGoodDetailsActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

}
