/*
 * Renders cart entries for the sales flow, one row per entry, showing name, goods number,
 * attribute breakdown, quantity, total, unit price and image. Clicks on the edit and delete views
 * go to the adapter's child-click listener, and the owning screen tells them apart by view id.
 * setType stores a mode string and redraws every row.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.CartListBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.ArrayList;

public class SellShoppingCarAdapter extends BaseQuickAdapter<CartListBean.ListBean, BaseViewHolder> {
    private  String msgType="完成";
    public SellShoppingCarAdapter() {
        super(R.layout.item_sell_shopping_car_group,new ArrayList<CartListBean.ListBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CartListBean.ListBean goods) {
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.iv_delete);
        helper.setText(R.id.tv_name,goods.getName());
        helper.setText(R.id.tv_goodsNo,goods.getGoodsNo());
        // Builds one line per attribute group that lists each spec as name/count. For example, a
        // group "颜色" with red ×2 and blue ×1 gives "颜色:红/2件蓝/1件" plus a newline. An entry with no
        // attributes skips this, so tv_attr keeps the text of the recycled row.
        if(goods.getAttributeName().size()>0){
            StringBuffer sbRegionName=new StringBuffer();
            for (int j = 0; j < goods.getAttributeName().size(); j++) {
                sbRegionName.append(goods.getAttributeName().get(j).getAttributeName()+":");
                for (int i = 0; i <goods.getAttributeName().get(j).getSpecCart().size() ; i++) {
                    sbRegionName.append(goods.getAttributeName().get(j).getSpecCart().get(i).getSpecName()+"/"+goods.getAttributeName().get(j).getSpecCart().get(i).getNum()+"件");
                }
                sbRegionName.append("\n");
            }
            // The trailing newline of the built text is cut before display.
            helper.setText(R.id.tv_attr,sbRegionName.toString().substring(0,sbRegionName.toString().length()-1));
        }
        // Quantity, total and unit price are taken straight from the entry, each with a fixed
        // prefix.
        helper.setText(R.id.tv_nums,"x"+goods.getNum());
        helper.setText(R.id.tv_price,"合计:"+"￥"+goods.getMoney());
        helper.setText(R.id.tv_oldPrice,"￥"+goods.getPrice());
        ImageUtil.loadErrorImageView(goods.getImage1(), (ImageView) helper.getView(R.id.iv_img));
    }
    /**
     * Replaces the mode string and calls notifyDataSetChanged so every visible row is bound again.
     */
    public void setType(String type){
        msgType=type;
        notifyDataSetChanged();
    }

}
