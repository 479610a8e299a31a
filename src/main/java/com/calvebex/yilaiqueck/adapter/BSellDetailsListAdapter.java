/*
 * Fills one goods line of an order detail through CommonAdapter: image, name with goods number,
 * unit price, subtotal, quantity and a multi-line attribute summary built from two nested lists.
 * Tapping the image opens BGoodDetailsActivity for that goods id.
 */
package com.calvebex.yilaiqueck.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.BGoodDetailsActivity;
import com.calvebex.yilaiqueck.data.BOrderInfoBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.List;

public class BSellDetailsListAdapter extends CommonAdapter<BOrderInfoBean.GoodslistBean> {

    public BSellDetailsListAdapter(Context context, List<BOrderInfoBean.GoodslistBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }


    @Override
    public void convert(ViewHolder helper, final BOrderInfoBean.GoodslistBean item) {
        ImageView image = helper.getView(R.id.goods_image);

        ImageUtil.loadErrorImageView(item.getSpecAttrImage(), image);
        helper.setText(R.id.goods_name, item.getGoodsName() + "-" + item.getGoodsNo());
        helper.setText(R.id.goods_vip_price, "￥" + item.getPrice());
        helper.setText(R.id.goods_price, "小计:" + item.getMoney());

        // getOrderGoodsListOne() must be non-null. When the list is empty, tv_attr is not set at
        // all.
        if (item.getOrderGoodsListOne().size() > 0) {
            StringBuffer s = new StringBuffer();
            // Each first-level entry gives one line: its name and a colon, then every spec as
            // "spec/num件" with no separator. For example, Color with Red×2 and Blue×1 gives
            // "Color:Red/2件Blue/1件".
            for (int i = 0; i < item.getOrderGoodsListOne().size(); i++) {
                s.append(item.getOrderGoodsListOne().get(i).getAttributeName() + ":");
                for (int j = 0; j < item.getOrderGoodsListOne().get(i).getOrderGoodsListTwo().size(); j++) {
                    s.append(item.getOrderGoodsListOne().get(i).getOrderGoodsListTwo().get(j).getSpecName() + "/" + item.getOrderGoodsListOne().get(i).getOrderGoodsListTwo().get(j).getNum() + "件");
                }
                s.append("\n");
            }
            // 去掉末尾的换行
            String buyNote = s.toString().substring(0, s.toString().length() - 1);
            helper.setText(R.id.tv_attr, buyNote);

        }


        helper.setText(R.id.tv_nums, "x" + item.getNum());
        //点击商品
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The goods id is turned into a String by concatenating it with "", so it travels
                // as a String extra under "_id" rather than as a number.
                intent.putExtra("_id", item.getGoodsId() + "");
                intent.setClass(mContext, BGoodDetailsActivity.class);
                mContext.startActivity(intent);
            }
        });

    }


}
