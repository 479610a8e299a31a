/*
 * Binds the goods of a refund detail into list rows through CommonAdapter: image, name, VIP price,
 * and a summary of the ordered attributes and specs.
 */
package com.calvebex.yilaiqueck.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.UserRefundDetailBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.List;

/**
 * Takes the context, goods list and row layout id and passes them straight to CommonAdapter.
 */
public class RefundDetailsListAdapter extends CommonAdapter<UserRefundDetailBean.GoodslistBean> {
    public RefundDetailsListAdapter(Context context, List<UserRefundDetailBean.GoodslistBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder helper, final UserRefundDetailBean.GoodslistBean item) {
        ImageView iv_icon = helper.getView(R.id.goods_image);
        ImageUtil.loadErrorImageView(item.getSpecAttrImage(), iv_icon);
        helper.setText(R.id.goods_name, item.getGoodsName());
        helper.setText(R.id.goods_vip_price, "￥" + item.getVipPrice());

        // Same format as the order list: one line per attribute, e.g. "红:S/2件M/1件", and the
        // trailing newline is cut off. It runs only when there is at least one attribute.
        if (item.getOrderGoodsListOne().size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < item.getOrderGoodsListOne().size(); i++) {
                stringBuffer.append(item.getOrderGoodsListOne().get(i).getAttributeName() + ":");
                for (int j = 0; j < item.getOrderGoodsListOne().get(i).getOrderGoodsListTwo().size(); j++) {
                    stringBuffer.append(item.getOrderGoodsListOne().get(i).getOrderGoodsListTwo().get(j).getSpecName() + "/" + item.getOrderGoodsListOne().get(i).getOrderGoodsListTwo().get(j).getNum() + "件");
                }
                stringBuffer.append("\n");
            }
            helper.setText(R.id.tv_attr, stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
        }
        // The image gets a listener with an empty body, so a tap on it is consumed and does
        // nothing.
        iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {}
        });
    }
}
