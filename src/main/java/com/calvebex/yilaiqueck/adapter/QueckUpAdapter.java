/*
 * Binds product rows that carry a selection toggle, along with listing state, stock, class tag,
 * creation time, name and number, prices, warehouse and sales count. Tapping the selection icon
 * flips the item's choose flag, rebinds the whole list and posts MessageEvent 100031 on RxBus, so
 * subscribers learn that the selection changed. The selection lives on the data items themselves,
 * so it survives row recycling.
 */
package com.calvebex.yilaiqueck.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.BAllGoodsListBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.ArrayList;

/**
 * 产品列表
 */

public class QueckUpAdapter extends BaseQuickAdapter<BAllGoodsListBean.ListBean, BaseViewHolder> {

    public QueckUpAdapter() {
        super(R.layout.item_queck_up, new ArrayList<>());


    }

    @Override
    protected void convert(BaseViewHolder helper, BAllGoodsListBean.ListBean item) {
        ImageView iv_select = (ImageView) helper.getView(R.id.iv_select);
        // The icon follows the item's choose flag: gou when chosen, unselect otherwise.
        if (item.isChoose()){
            iv_select.setImageResource(R.mipmap.gou);
            item.setChoose(true);
        }else {
            iv_select.setImageResource(R.mipmap.unselect);
            item.setChoose(false);
        }
        // The listener is replaced on each bind, so it always flips the item currently bound to
        // this row.
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isChoose()){
                    item.setChoose(false);
                }else {
                    item.setChoose(true);
                }
                // Rebinding every row makes the icon redraw from the new flag; the event is then
                // posted on the RxBus default instance.
                notifyDataSetChanged();
                RxBus.getDefault().post(new MessageEvent(100031));
            }
        });
        if (item != null){
            // A tap on R.id.rl is reported through the child-click listener.
            helper.addOnClickListener(R.id.rl);
            ImageView iv_thumb = (ImageView) helper.getView(R.id.iv_thumb);
            ImageUtil.loadErrorImageView(item.getImage(),iv_thumb);
            TextView tv_state = (TextView) helper.getView(R.id.tv_state);
            // State 0 shows 已上架 in dark grey, state 1 shows 已下架 in red, and every other value
            // shows 待上架 in red.
            if (item.getState() == 0){
                tv_state.setText("已上架");
                tv_state.setTextColor(Color.parseColor("#333333"));
            }else if (item.getState() == 1){
                tv_state.setText("已下架");
                tv_state.setTextColor(Color.parseColor("#ff0000"));
            }else {
                tv_state.setText("待上架");
                tv_state.setTextColor(Color.parseColor("#ff0000"));
            }
            // An unlimited value of 0 means no stock limit, so the text is 不限; any other value
            // shows the stock number.
            if (item.getUnlimited() == 0){
                helper.setText(R.id.tv_stock,"不限");
            }else {
                helper.setText(R.id.tv_stock,item.getStock()+"");
            }

            // Only codes 1, 2 and 3 set the tag text; any other code leaves tv_isClass as it was.
            if (item.getIsClass() == 1){
                helper.setText(R.id.tv_isClass,"新品");
            }else if (item.getIsClass() == 2){
                helper.setText(R.id.tv_isClass,"特价");
            }else if (item.getIsClass() == 3){
                helper.setText(R.id.tv_isClass,"清仓");
            }
            helper.setText(R.id.tv_createTime,item.getCreateTime());
            // With no category name only the goods number is shown; otherwise the text is
            // "name/-number", e.g. "上衣/-A01".
            if (TextUtils.isEmpty(item.getOneName())){
                helper.setText(R.id.tv_oneName,item.getGoodsNo());
            }else {
                helper.setText(R.id.tv_oneName,item.getOneName() + "/-" + item.getGoodsNo());
            }
            // Each price is written only when present, with a ￥ prefix.
            if (!TextUtils.isEmpty(item.getOldPrice())){
                helper.setText(R.id.tv_oldPrice,"￥" + item.getOldPrice());
            }
            if (!TextUtils.isEmpty(item.getPrice())){
                helper.setText(R.id.tv_price,"￥" + item.getPrice());
            }
            helper.setText(R.id.tv_storehouseName,item.getStorehouseName());
            helper.setText(R.id.tv_sellCount,item.getSellCount());
        }
    }

}
