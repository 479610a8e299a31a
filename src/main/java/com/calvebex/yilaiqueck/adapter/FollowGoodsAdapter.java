/*
 * Fills each row of a followed-goods list from a FollowGoodslist item: name with goods number, VIP
 * price, image, a class label and a video marker. Whether the price is shown depends on the
 * signed-in user's level, which is read from stored JSON on every bind rather than passed in. Rows
 * start from an empty list; the host supplies the data and handles the child taps registered here.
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
 * Followed goods list. Seven views forward their taps to the child-click listener, so the host tells
 * them apart by view id.
 */
public class FollowGoodsAdapter extends BaseQuickAdapter<FollowGoodsBean.FollowGoodslist, BaseViewHolder> {

    public FollowGoodsAdapter() {
        super(R.layout.item_follow_goods, new ArrayList<FollowGoodsBean.FollowGoodslist>());
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowGoodsBean.FollowGoodslist item) {
        helper.addOnClickListener(R.id.rl);//详情
        helper.addOnClickListener(R.id.iv_shop_img);//图片/视频
        helper.addOnClickListener(R.id.tv_clean);//删除
        helper.addOnClickListener(R.id.tv_price);//分析价格
        helper.addOnClickListener(R.id.tv_isClass);//特价
        helper.addOnClickListener(R.id.view);//视频
        helper.addOnClickListener(R.id.tv_add);
        helper.setText(R.id.tv_name, item.getName()+"-"+item.getGoodsNo());//品名

        TextView tv_price = helper.getView(R.id.tv_price);
        // The stored UserInfo2 JSON is parsed again for each bound row; the null check covers a
        // parse that yields no object, and in that case the price stays hidden.
        HomeUserInfoBean userInfoBean = new Gson().fromJson(SharePreUtil.getStringData("UserInfo2"), HomeUserInfoBean.class);
        // A levelDesc of 0 hides the price, and any other value shows it.
        if (userInfoBean != null && userInfoBean.getLevelDesc() != 0) {
            tv_price.setVisibility(View.VISIBLE);
        } else {
            tv_price.setVisibility(View.GONE);
        }

        // The price text is set even when the view is hidden, so it is already correct if a later
        // bind makes it visible.
        helper.setText(R.id.tv_price, "¥" + item.getVipPrice());//价格


        ImageUtil.loadErrorImageView(item.getImage(), (ImageView) helper.getView(R.id.iv_shop_img));//图片

        //新品特价清仓
        TextView tv_isClass = helper.getView(R.id.tv_isClass);
        // Class 1 sets the new-item text and background but keeps the label hidden; 2 and 3 show
        // their labels. For any other value no branch runs, so the view keeps whatever text and
        // visibility it already had.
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

        //视频
        ImageView iv_video_img = helper.getView(R.id.iv_video_img);
        // The video icon appears only when the item has a non-empty video string; a null or empty
        // one hides it.
        if (!TextUtils.isEmpty(item.getVideo())) {
            iv_video_img.setVisibility(View.VISIBLE);
        } else {
            iv_video_img.setVisibility(View.GONE);
        }
    }
}
