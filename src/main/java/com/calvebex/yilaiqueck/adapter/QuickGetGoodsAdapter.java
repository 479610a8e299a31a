/*
 * Binds followed-goods rows: thumbnail, "name-number", class tag, VIP price and a video marker,
 * with three child-click targets. Whether the price shows depends on user info stored as JSON
 * under "UserInfo2", which is read and parsed again for every row bound.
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
import com.calvebex.yilaiqueck.data.FollowGoodsBean;
import com.calvebex.yilaiqueck.data.HomeUserInfoBean;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.ArrayList;

/**
 * 产品列表
 */

public class QuickGetGoodsAdapter extends BaseQuickAdapter<FollowGoodsBean.FollowGoodslist, BaseViewHolder> {

    public QuickGetGoodsAdapter() {
        super(R.layout.item_quick_get_goods, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowGoodsBean.FollowGoodslist item) {
        // The row, the thumbnail and the add button report child clicks to the adapter's listener.
        helper.addOnClickListener(R.id.rl);
        helper.addOnClickListener(R.id.iv_thumb);
        helper.addOnClickListener(R.id.tv_add);
        ImageView iv_thumb = (ImageView) helper.getView(R.id.iv_thumb);
        ImageUtil.loadErrorImageView(item.getImage(),iv_thumb);
        helper.setText(R.id.tv_oneName,item.getName()+"-"+item.getGoodsNo());
        TextView textView = (TextView) helper.getView(R.id.tv_isClass);

        // Code 1 sets 新品 but hides the tag. Codes 2 and 3 show it with their own background. Any
        // other code changes nothing on the tag view.
        if (item.getIsClass() == 1) {
            textView.setText("新品");
            textView.setBackgroundResource(R.drawable.shape_1_ff6060);
            textView.setVisibility(View.GONE);
        } else if (item.getIsClass() == 2) {
            textView.setText("特价");
            textView.setBackgroundResource(R.drawable.shape_2_54a1dc);
            textView.setVisibility(View.VISIBLE);
        } else if (item.getIsClass() == 3) {
            textView.setText("清仓");
            textView.setBackgroundResource(R.drawable.shape_3_ed985f);
            textView.setVisibility(View.VISIBLE);
        }

        Gson gson = new Gson();
        // Gson returns null when the stored string is missing, which is then treated the same as
        // levelDesc 0 and hides the price.
        HomeUserInfoBean userInfoBean = gson.fromJson(SharePreUtil.getStringData("UserInfo2"), HomeUserInfoBean.class);
        TextView textView2 = (TextView) helper.getView(R.id.tv_price);
        if (userInfoBean == null || userInfoBean.getLevelDesc() == 0) {
            textView2.setVisibility(View.GONE);
        } else {
            textView2.setVisibility(View.VISIBLE);
        }
        // The price text is set even when hidden, so it is ready if visibility changes.
        helper.setText(R.id.tv_price, "￥" + item.getVipPrice());

        ImageView iv_video_img = (ImageView) helper.getView(R.id.iv_video_img);
        // The play marker is shown only when the item has a non-empty video value.
        if (!TextUtils.isEmpty(item.getVideo())) {
            iv_video_img.setVisibility(View.VISIBLE);
        }else {
            iv_video_img.setVisibility(View.GONE);
        }
    }


}
