/*
 * Binds a product card with image, name, VIP price and sell count, plus a class tag and two panels
 * whose visibility depends on the item and on the saved user profile. On every bind the profile is
 * read from SharePreUtil under "UserInfo2" and parsed with Gson.
 */
package com.calvebex.yilaiqueck.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.HomeGoodsListBean;
import com.calvebex.yilaiqueck.data.HomeUserInfoBean;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.widget.ImageUtil;

public class MainGoods3Adapter extends BaseQuickAdapter<HomeGoodsListBean.ListBean, BaseViewHolder> {

    public MainGoods3Adapter() {
        super(R.layout.item_main_goods3);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsListBean.ListBean item) {
        helper.addOnClickListener(R.id.rl);

        ImageUtil.loadErrorImageView(item.getImage(), (ImageView) helper.getView(R.id.iv_thumb));
        helper.setText(R.id.tv_building, item.getName());
        helper.setText(R.id.tv_z_price, item.getVipPrice());
        helper.setText(R.id.tv_num, item.getSellCount());

        TextView tv_isClass = helper.getView(R.id.tv_isClass);
        // isClass 1 hides the tag, while 2 and 3 show it with their labels. Any other value leaves
        // the tag as the recycled view had it.
        if (item.getIsClass() == 1) {
            tv_isClass.setVisibility(View.GONE);
            helper.setText(R.id.tv_isClass, "新品");
        } else if (item.getIsClass() == 2) {
            tv_isClass.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_isClass, "特价");
        } else if (item.getIsClass() == 3) {
            tv_isClass.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_isClass, "清仓");
        }

        // The price panel is shown only when a saved profile parses to an object and its level
        // value is non-zero.
        String str = SharePreUtil.getStringData("UserInfo2");
        Gson gson = new Gson();
        HomeUserInfoBean userInfo = gson.fromJson(str, HomeUserInfoBean.class);

        LinearLayout ll_price = helper.getView(R.id.ll_price);
        if (userInfo != null && userInfo.getLevelDesc() != 0) {
            ll_price.setVisibility(View.VISIBLE);
        } else {
            ll_price.setVisibility(View.GONE);
        }

        LinearLayout ll_sell = helper.getView(R.id.ll_sell);
        // getSellCount must be numeric text, because parseDouble throws otherwise. "0" hides the
        // sales panel and "3" shows it.
        if (Double.parseDouble(item.getSellCount()) > 0.0) {
            ll_sell.setVisibility(View.VISIBLE);
        } else {
            ll_sell.setVisibility(View.GONE);
        }
    }
}
