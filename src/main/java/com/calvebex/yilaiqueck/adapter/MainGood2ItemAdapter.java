/*
 * Shows each limited-binding item as a thumbnail loaded through ImageUtil.loadErrorImageView, with
 * its VIP price prefixed by ￥; this adapter registers no clicks.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.HomeGoodsLimitedListBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

public class MainGood2ItemAdapter extends BaseQuickAdapter<HomeGoodsLimitedListBean.LimitedBindingListBean, BaseViewHolder> {

    public MainGood2ItemAdapter() {
        super(R.layout.item_goods_items);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final HomeGoodsLimitedListBean.LimitedBindingListBean item) {

        ImageView iv_thumb = (ImageView) helper.getView(R.id.iv_thumb);
        ImageUtil.loadErrorImageView(item.getImage(), iv_thumb);
        helper.setText(R.id.tv_price, "￥" + item.getVipPrice());

    }
}
