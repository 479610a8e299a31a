/*
 * Binds home goods cards with up to nine thumbnails, the name, time and VIP price, and a
 * collection icon; the caller passes in the layout and initial data. Five child views (rl, the
 * collection icon, share, details and add-to-cart) are registered as child clicks for the owner's
 * listener. getItemViewType returns the position, so RecyclerView treats every position as its own
 * view type.
 */
package com.calvebex.yilaiqueck.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.HomeGoodsListBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.List;

public class MainGoods1Adapter extends BaseQuickAdapter<HomeGoodsListBean.ListBean, BaseViewHolder> {
    public MainGoods1Adapter(int layoutResId, List<HomeGoodsListBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsListBean.ListBean item) {

        // A null item binds nothing and leaves the inflated layout as it is.
        if (item != null) {
            helper.addOnClickListener(R.id.rl);
            helper.addOnClickListener(R.id.iv_isExistCollection);
            helper.addOnClickListener(R.id.iv_share);
            helper.addOnClickListener(R.id.iv_details);
            helper.addOnClickListener(R.id.iv_add_cart);

            // Images 1 to 3 are always loaded. Images 4 to 9 are hidden first and shown only when
            // their address is non-empty, so a card with five images shows iv_thumb1 to iv_thumb5.
            ImageUtil.loadErrorImageView(item.getImage1(), (ImageView) helper.getView(R.id.iv_thumb1));
            ImageUtil.loadErrorImageView(item.getImage2(), (ImageView) helper.getView(R.id.iv_thumb2));
            ImageUtil.loadErrorImageView(item.getImage3(), (ImageView) helper.getView(R.id.iv_thumb3));
            ImageView iv_thumb4 = helper.getView(R.id.iv_thumb4);
            iv_thumb4.setVisibility(View.GONE);
            LinearLayout ll_5 = helper.getView(R.id.ll_5);
            if (!TextUtils.isEmpty(item.getImage4())) {
                iv_thumb4.setVisibility(View.VISIBLE);
                ImageUtil.loadErrorImageView(item.getImage4(), (ImageView) helper.getView(R.id.iv_thumb4));
            }
            ImageView iv_thumb5 = helper.getView(R.id.iv_thumb5);
            iv_thumb5.setVisibility(View.GONE);
            // Of the optional images, only the fifth one's branch touches ll_5, making it visible
            // when image 5 exists.
            if (!TextUtils.isEmpty(item.getImage5())) {
                iv_thumb5.setVisibility(View.VISIBLE);
                ll_5.setVisibility(View.VISIBLE);
                ImageUtil.loadErrorImageView(item.getImage5(), (ImageView) helper.getView(R.id.iv_thumb5));
            }
            ImageView iv_thumb6 = helper.getView(R.id.iv_thumb6);
            iv_thumb6.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getImage6())) {
                iv_thumb6.setVisibility(View.VISIBLE);
                ImageUtil.loadErrorImageView(item.getImage6(), (ImageView) helper.getView(R.id.iv_thumb6));
            }
            ImageView iv_thumb7 = helper.getView(R.id.iv_thumb7);
            iv_thumb7.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getImage7())) {
                iv_thumb7.setVisibility(View.VISIBLE);
                ImageUtil.loadErrorImageView(item.getImage7(), (ImageView) helper.getView(R.id.iv_thumb7));
            }
            ImageView iv_thumb8 = helper.getView(R.id.iv_thumb8);
            iv_thumb8.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getImage8())) {
                iv_thumb8.setVisibility(View.VISIBLE);
                ImageUtil.loadErrorImageView(item.getImage8(), (ImageView) helper.getView(R.id.iv_thumb8));
            }
            ImageView iv_thumb9 = helper.getView(R.id.iv_thumb9);
            iv_thumb9.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getImage9())) {
                iv_thumb9.setVisibility(View.VISIBLE);
                ImageUtil.loadErrorImageView(item.getImage9(), (ImageView) helper.getView(R.id.iv_thumb9));
            }

            helper.setText(R.id.tv_building, item.getName());
            helper.setText(R.id.tv_time, item.getCreateTime());
            // getVipPrice is shown as is, with no currency prefix.
            helper.setText(R.id.tv_z_price, item.getVipPrice());
            ImageView iv_isExistCollection = helper.getView(R.id.iv_isExistCollection);
            // 0 shows the unselected like icon; any other value shows the selected one.
            if (item.getIsExistCollection() == 0) {
                iv_isExistCollection.setImageResource(R.mipmap.spxq_icon_like_nor);
            } else {
                iv_isExistCollection.setImageResource(R.mipmap.spxq_icon_like_sel);
            }
        }
    }

    /**
     * Each position gets its own view type, so holders are created per position and not reused
     * across rows; 20 items give 20 view types.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
