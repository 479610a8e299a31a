/*
 * Binds each cart item of an order summary into a row showing its name, goods number, quantity,
 * total, VIP price and image, plus a spec summary when the item has attributes. The list starts
 * empty and is filled through the base adapter's data methods.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.CartListBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.ArrayList;

public class BottomOrderAdapter extends BaseQuickAdapter<CartListBean.ListBean, BaseViewHolder> {
    public BottomOrderAdapter() {
        super(R.layout.item_bottom_order,new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CartListBean.ListBean goods) {
        helper.setText(R.id.tv_name,goods.getName());
        helper.setText(R.id.tv_goodsNo,goods.getGoodsNo());
        // Each attribute becomes one line: "name:" followed by every spec as "specName/num件", with
        // no separator between specs. For example, attribute Size with specs S×2 and M×1 gives
        // "Size:S/2件M/1件".
        if(goods.getAttributeName().size()>0) {
            StringBuffer buffer = new StringBuffer();
            for(int i =0;i<goods.getAttributeName().size();i++){
                buffer.append(goods.getAttributeName().get(i).getAttributeName()+":");
                for(int k=0;k<goods.getAttributeName().get(i).getSpecCart().size();k++){
                    buffer.append(goods.getAttributeName().get(i).getSpecCart().get(k).getSpecName()+"/"+goods.getAttributeName().get(i).getSpecCart().get(k).getNum()+"件");
                }
                buffer.append("\n");
            }
            // This cuts the last character, which is the final newline.
            // tv_attr is only set when there is at least one attribute.
            helper.setText(R.id.tv_attr, buffer.toString().substring(0,buffer.toString().length()-1));
        }
        helper.setText(R.id.tv_nums,"x"+goods.getNums());
        helper.setText(R.id.tv_price,"合计:￥"+goods.getMoney());
        helper.setText(R.id.tv_oldPrice,"￥"+goods.getVipPrice());
        // Loads image1 into the row's iv_img view through the project's image helper.
        ImageUtil.loadErrorImageView(goods.getImage1(), (ImageView) helper.getView(R.id.iv_img));
    }

}
