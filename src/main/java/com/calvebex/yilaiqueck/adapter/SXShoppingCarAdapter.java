/*
 * Binds shopping cart groups to rows of item_sx_shopping_car_group. Each row shows the goods name
 * and number, a summary of the quantity picked per attribute and spec, the total count, the VIP
 * price and the first image. The clean button, the image and the details area report clicks
 * through the adapter's child click listener.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.CartListBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.ArrayList;

public class SXShoppingCarAdapter extends BaseQuickAdapter<CartListBean.ListBean, BaseViewHolder> {

    public SXShoppingCarAdapter() {
        super(R.layout.item_sx_shopping_car_group, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CartListBean.ListBean goods) {
        helper.addOnClickListener(R.id.tv_clean);
        helper.addOnClickListener(R.id.iv_img);
        helper.addOnClickListener(R.id.ll_details);
        helper.setText(R.id.tv_name, goods.getName());
        helper.setText(R.id.tv_goodsNo, goods.getGoodsNo());
        // Each attribute becomes one line of "name:" followed by its specs as spec/num件 with no
        // separator, and the final newline is cut off. For example, Size with M/2 and Color with
        // Red/1 give "Size:M/2件\nColor:Red/1件".
        if (goods.getAttributeName().size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < goods.getAttributeName().size(); i++) {
                stringBuffer.append(goods.getAttributeName().get(i).getAttributeName() + ":");
                for (int j = 0; j < goods.getAttributeName().get(i).getSpecCart().size(); j++) {
                    stringBuffer.append(goods.getAttributeName().get(i).getSpecCart().get(j).getSpecName() + "/"
                            + goods.getAttributeName().get(i).getSpecCart().get(j).getNum() + "件");
                }
                stringBuffer.append("\n");
            }
            helper.setText(R.id.tv_attr, stringBuffer.toString().substring(0, stringBuffer.toString().length()-1));
        }
        // The count is shown as x followed by the number, for example "x3".
        helper.setText(R.id.tv_nums, "x" +goods.getNums());
        helper.setText(R.id.tv_price, "￥"+goods.getVipPrice());
        ImageUtil.loadErrorImageView(goods.getImage1(), (ImageView) helper.getView(R.id.iv_img));
    }
}
