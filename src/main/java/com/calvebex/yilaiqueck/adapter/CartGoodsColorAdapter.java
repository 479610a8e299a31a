/*
 * Lists attribute options for adding goods to the cart as single-select chips. The row whose
 * position equals mIndex (0 at start) gets the red shape and white text, and the others are grey.
 * Taps on ll go to the child-click listener, and setPosition moves the highlight and rebinds.
 * Items carry no choose flag here, so the selection lives only in mIndex.
 */
package com.calvebex.yilaiqueck.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.CartAddGoodsBean;

public class CartGoodsColorAdapter extends BaseQuickAdapter<CartAddGoodsBean.ListBean, BaseViewHolder> {
    public CartGoodsColorAdapter() {
        super(R.layout.item_details_goods_color);
    }
    private  int mIndex=0;
    @Override
    protected void convert(BaseViewHolder helper, CartAddGoodsBean.ListBean item) {
        helper.addOnClickListener(R.id.ll);
        helper.setText(R.id.tv_name, item.getAttributeName());
        TextView name=helper.getView(R.id.tv_name);

        if (mIndex==helper.getPosition()){
            name.setBackgroundResource(R.drawable.shape_1_ff6060);
            name.setTextColor(Color.parseColor("#ffffff"));

        }else {
            name.setBackgroundResource(R.drawable.solid_e1e1e1_3_bg);
            name.setTextColor(Color.parseColor("#999999"));
        }
    }

    public void setPosition(int position) {
        mIndex = position;
        notifyDataSetChanged();
    }
}
