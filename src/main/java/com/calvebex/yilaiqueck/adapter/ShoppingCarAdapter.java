/*
 * Renders the shopper's cart entries with selection check images and stock warnings. Each bind
 * draws the check image from the entry's choose flag. In "完成" mode it then replaces the image with
 * a disabled icon and shows a message when stock is short or the item is sold out, and sold-out
 * entries cannot be toggled. Tapping the check flips the flag, redraws all rows and posts event
 * 100031 on RxBus so subscribers learn that the selection changed. setType switches the mode and
 * redraws.
 */
package com.calvebex.yilaiqueck.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.CartListBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.ArrayList;

public class ShoppingCarAdapter extends BaseQuickAdapter<CartListBean.ListBean, BaseViewHolder>    {
    /**
     * Mode string compared against "完成" in convert. Any other value skips the stock and sold-out
     * overrides, so every entry stays selectable and shows its normal check image.
     */
    private  String msgType="完成";
    public ShoppingCarAdapter() {
        super(R.layout.item_shopping_car_group,new ArrayList<CartListBean.ListBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CartListBean.ListBean goods) {
        helper.addOnClickListener(R.id.iv_img);
        helper.addOnClickListener(R.id.ll_details);
        helper.setText(R.id.tv_name,goods.getName());
        helper.setText(R.id.tv_goodsNo,goods.getGoodsNo());
        // Same attribute text as in the sales cart: one line per group of spec/count pairs, with
        // the last newline cut off.
        if(goods.getAttributeName().size()>0){
            StringBuffer sbRegionName=new StringBuffer();
            for (int j = 0; j < goods.getAttributeName().size(); j++) {
                sbRegionName.append(goods.getAttributeName().get(j).getAttributeName()+":");
                for (int i = 0; i <goods.getAttributeName().get(j).getSpecCart().size() ; i++) {
                    sbRegionName.append(goods.getAttributeName().get(j).getSpecCart().get(i).getSpecName()+"/"+goods.getAttributeName().get(j).getSpecCart().get(i).getNum()+"件");
                }
                sbRegionName.append("\n");
            }
            helper.setText(R.id.tv_attr,sbRegionName.toString().substring(0,sbRegionName.toString().length()-1));
        }
        helper.setText(R.id.tv_nums,"x"+goods.getNums());
        helper.setText(R.id.tv_price,"合计:"+"￥"+goods.getMoney());
        helper.setText(R.id.tv_oldPrice,"￥"+goods.getVipPrice());
        ImageUtil.loadErrorImageView(goods.getImage1(), (ImageView) helper.getView(R.id.iv_img));
        ImageView view=helper.getView(R.id.iv_select);
        TextView textView=helper.getView(R.id.tv_msg);
        // Clickability and the message are reset first because row views are recycled. Without
        // this, a row that once showed a sold-out entry would stay unclickable and keep its
        // message when bound to a normal entry.
        view.setClickable(true);
        textView.setVisibility(View.GONE);
        // setChoose here writes back the value just read, so only the icon changes.
        if (goods.isChoose()) {
            view.setImageResource(R.mipmap.gou);
            goods.setChoose(true);
        } else {
            view.setImageResource(R.mipmap.unselect);
            goods.setChoose(false);
        }

        // Both checks can fire. The sold-out check runs second, so its text wins when an entry is
        // both short of stock (isStock 0) and sold out (isNull 1). Only sold-out disables
        // clicking, so a short-stock entry can still be toggled.
        if(msgType.equals("完成")){
            // 库存不足
            if(goods.getIsStock()==0){
                view.setImageResource(R.mipmap.no_choose);
                textView.setText("库存不足，请修改数量");
                textView.setVisibility(View.VISIBLE);
            }
            // 全部售缺
            if(goods.getIsNull()==1){
                view.setImageResource(R.mipmap.no_choose);
                view.setClickable(false);
                textView.setText("商品已售罄");
                textView.setVisibility(View.VISIBLE);
            }
        }
        // A new listener is attached on each bind and captures this row's entry. The toggle itself
        // ignores stock state, so clickability is the only guard against selecting a sold-out
        // entry.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goods.isChoose()) {
                    goods.setChoose(false);
                } else {
                    goods.setChoose(true);
                }
                notifyDataSetChanged();
                // Posted after the redraw is requested. Subscribers must match this exact event
                // code.
                RxBus.getDefault().post(new MessageEvent<Object>(100031));
            }
        });
        // The disable is repeated here because View.setOnClickListener makes the view clickable
        // again, which would undo the setClickable(false) above.
        if(msgType.equals("完成")&&goods.getIsNull()==1){
            view.setClickable(false);
        }

    }

    /**
     * Changing the mode rebinds every row, so the warnings appear or disappear at once.
     */
    public void setType(String type){
        msgType=type;
        notifyDataSetChanged();
    }


}
