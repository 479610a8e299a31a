/*
 * Binds one goods line of an order detail through the project's CommonAdapter, showing image, name
 * with goods number, VIP unit price, subtotal, per-attribute quantity breakdown and count. Tapping
 * the image opens BGoodDetailsActivity for that goods, passing its id as a string extra named _id.
 */
package com.calvebex.yilaiqueck.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.BGoodDetailsActivity;
import com.calvebex.yilaiqueck.data.BOrderInfoBean;
import com.calvebex.yilaiqueck.utils.StringUtils;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.List;

public class BOrderDetailsListAdapter extends CommonAdapter<BOrderInfoBean.GoodslistBean> {
    public BOrderDetailsListAdapter(Context context, List<BOrderInfoBean.GoodslistBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, final BOrderInfoBean.GoodslistBean item) {
        ImageView iv_image = (ImageView) viewHolder.getView(R.id.goods_image);
        ImageUtil.loadErrorImageView(item.getSpecAttrImage(), iv_image);
        viewHolder.setText(R.id.goods_name, item.getGoodsName() + "-" + item.getGoodsNo());
        viewHolder.setText(R.id.goods_vip_price, "￥" + item.getVipPrice() );
        // The subtotal is VIP price times quantity, with the count parsed as a double from its
        // string form. For example, 12.5 * 3 = 37.5, and the product goes to
        // StringUtils.getTwoDecimal as a string.
        viewHolder.setText(R.id.goods_price, "小计:" + StringUtils.getTwoDecimal((item.getVipPrice() * Double.parseDouble(item.getNum() + "")) + ""));

        // The breakdown is built only when there is at least one attribute, so an empty list
        // leaves tv_attr untouched. Lines look like "Color:Red/2件", and the final newline is cut
        // off.
        if (item.getOrderGoodsListOne().size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < item.getOrderGoodsListOne().size(); i++) {
                stringBuffer.append(item.getOrderGoodsListOne().get(i).getAttributeName() + ":");
                for (int j = 0; j < item.getOrderGoodsListOne().get(i).getOrderGoodsListTwo().size(); j++) {
                    stringBuffer.append(item.getOrderGoodsListOne().get(i).getOrderGoodsListTwo().get(j).getSpecName()
                            + "/" + item.getOrderGoodsListOne().get(i).getOrderGoodsListTwo().get(j).getNum() + "件");
                }
                stringBuffer.append("\n");
            }
            viewHolder.setText(R.id.tv_attr, stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));

        }
        viewHolder.setText(R.id.tv_nums, "x" + item.getNum());
        iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("_id", ""+item.getGoodsId());
                intent.setClass(mContext, BGoodDetailsActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

}
