/*
 * Binds a goods card for the first tab: image, a "name-goodsNo" title, a class tag with its own
 * background, a price gated by the saved user level, a create-time label and a video marker.
 * Clicks on the whole row and on the image are both reported to the adapter's owner as child
 * clicks. The user profile is parsed again from SharePreUtil's "UserInfo2" string on each bind.
 */
package com.calvebex.yilaiqueck.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.HomeGoodsListBean;
import com.calvebex.yilaiqueck.data.HomeUserInfoBean;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.TimeUtils;
import com.calvebex.yilaiqueck.widget.ImageUtil;

public class MainTab1GoodsAdapter extends BaseQuickAdapter<HomeGoodsListBean.ListBean, BaseViewHolder> {

    public MainTab1GoodsAdapter() {
        super(R.layout.item_tab1_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsListBean.ListBean item) {
        helper.addOnClickListener(R.id.rl);
        helper.addOnClickListener(R.id.iv_thumb);

        ImageUtil.loadErrorImageView(item.getImage(), (ImageView) helper.getView(R.id.iv_thumb));
        // Name "Shirt" with goodsNo "A12" shows as "Shirt-A12".
        helper.setText(R.id.tv_oneName, item.getName() + "-" + item.getGoodsNo());

        TextView tv_isClass = helper.getView(R.id.tv_isClass);
        // Each of the three known classes sets text, background and visibility together, and class
        // 1 ends hidden. Other values leave the recycled tag untouched.
        if (item.getIsClass() == 1) {
            tv_isClass.setText("新品");
            tv_isClass.setBackgroundResource(R.drawable.shape_1_ff6060);
            tv_isClass.setVisibility(View.GONE);
        } else if (item.getIsClass() == 2) {
            tv_isClass.setText("特价");
            tv_isClass.setBackgroundResource(R.drawable.shape_2_54a1dc);
            tv_isClass.setVisibility(View.VISIBLE);
        } else if (item.getIsClass() == 3) {
            tv_isClass.setText("清仓");
            tv_isClass.setBackgroundResource(R.drawable.shape_3_ed985f);
            tv_isClass.setVisibility(View.VISIBLE);
        }

        String str = SharePreUtil.getStringData("UserInfo2");
        Gson gson = new Gson();
        HomeUserInfoBean userInfo = gson.fromJson(str, HomeUserInfoBean.class);

        TextView tv_price = helper.getView(R.id.tv_price);
        if (userInfo != null && userInfo.getLevelDesc() != 0) {
            tv_price.setVisibility(View.VISIBLE);
        } else {
            tv_price.setVisibility(View.GONE);
        }
        // The price text is set even while the view is hidden, so vipPrice 9.9 reads "￥9.9".
        helper.setText(R.id.tv_price, "￥" + item.getVipPrice());

        TextView tv_time = helper.getView(R.id.tv_time);
        // Only class 1 shows the time label, whose text comes from TimeUtils.getTimeText applied
        // to the create time.
        if (item.getIsClass() == 1) {
            tv_time.setVisibility(View.VISIBLE);
        } else {
            tv_time.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_time, TimeUtils.getTimeText(item.getCreateTime()));

        ImageView iv_video_img = helper.getView(R.id.iv_video_img);
        // The video marker appears only when the video field is neither null nor empty.
        if (!TextUtils.isEmpty(item.getVideo())) {
            iv_video_img.setVisibility(View.VISIBLE);
        } else {
            iv_video_img.setVisibility(View.GONE);
        }
    }
}
