/*
 * Binds the selected cart goods into confirmation rows showing VIP price, goods number, quantity
 * and image; it starts with an empty list, so data is supplied later.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.CartListBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.ArrayList;

/**
 * 选中的商品列表
 */
public class OrderSureGoodsAdapter extends BaseQuickAdapter<CartListBean.ListBean, BaseViewHolder> {
    public OrderSureGoodsAdapter() {
        super(R.layout.item_order_sure_goods, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CartListBean.ListBean item) {
        // A row tap is reported through the child-click listener.
        helper.addOnClickListener(R.id.ll);
        helper.setText(R.id.tv_price, item.getVipPrice());
        helper.setText(R.id.tv_goodsNo, item.getGoodsNo());
        // Appending "" turns the count into a String, so it is not taken for a string resource id
        // by the int overload of setText.
        helper.setText(R.id.tv_num, item.getNums()+"");
        ImageView imageView = (ImageView) helper.getView(R.id.iv_img);
        ImageUtil.loadErrorImageView(item.getImage1(), imageView);
    }
}
