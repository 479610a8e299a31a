/*
 * Binds followed-goods rows with the name and goods number joined by "-", the creation time, a
 * ¥-prefixed VIP price, an image loaded through ImageUtil, and a class label chosen by getIsClass.
 * Taps on ll and tv_add are registered as child clicks and go to whatever OnItemChildClickListener
 * the owner sets.
 */
package com.calvebex.yilaiqueck.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.FollowGoodsBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.ArrayList;

public class HistoryGoodsAdapter extends BaseQuickAdapter<FollowGoodsBean.FollowGoodslist, BaseViewHolder> {

    public HistoryGoodsAdapter() {
        super(R.layout.item_history_goods, new ArrayList());
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FollowGoodsBean.FollowGoodslist goods) {
        helper.addOnClickListener(R.id.ll);
        helper.addOnClickListener(R.id.tv_add);

        // For example, name "Cup" and goods number "A01" show as "Cup-A01".
        helper.setText(R.id.tv_name, goods.getName()+"-"+goods.getGoodsNo());
        helper.setText(R.id.tv_time, goods.getCreateTime());
        helper.setText(R.id.tv_price, "¥" + goods.getVipPrice());
        ImageView iv_shop_img = helper.getView(R.id.iv_shop_img);
        ImageUtil.loadErrorImageView(goods.getImage(),iv_shop_img);
        TextView tv_class = helper.getView(R.id.tv_class);
        // Values 1, 2 and 3 each set their own text and background, but only 2 and 3 make the
        // label visible. Any other value changes nothing on tv_class.
        if (goods.getIsClass() == 1) {
            tv_class.setText("新品");
            tv_class.setVisibility(View.GONE);
            tv_class.setBackgroundResource(R.drawable.shape_1_ff6060);
        } else if (goods.getIsClass() == 2) {
            tv_class.setText("特价");
            tv_class.setVisibility(View.VISIBLE);
            tv_class.setBackgroundResource(R.drawable.shape_2_54a1dc);
        } else if (goods.getIsClass() == 3) {
            tv_class.setText("清仓");
            tv_class.setVisibility(View.VISIBLE);
            tv_class.setBackgroundResource(R.drawable.shape_3_ed985f);
        }

    }
}
