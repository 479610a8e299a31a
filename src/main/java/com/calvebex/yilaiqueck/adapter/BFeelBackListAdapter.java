/*
 * Binds feedback entries: update time, content, the reviewer's contact and up to three images.
 * Each image view is hidden first and shown only when its path is non-empty. Tapping an image
 * opens PhotoPlayActivity with a one-entry list: that image's path joined to a fixed host prefix.
 */
package com.calvebex.yilaiqueck.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.PhotoPlayActivity;
import com.calvebex.yilaiqueck.data.BFeelBackBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.ArrayList;

public class BFeelBackListAdapter extends BaseQuickAdapter<BFeelBackBean, BaseViewHolder> {

    public BFeelBackListAdapter() {
        super(R.layout.item_b_feel_back, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, BFeelBackBean goods) {
        helper.setText(R.id.tv_updateTime, goods.getUpdateTime());
        helper.setText(R.id.tv_content, goods.getContent());
        helper.setText(R.id.tv_contact, "评价用户：" + goods.getContact());
        ImageView ivImg1 = helper.getView(R.id.iv_img1);
        ImageView ivImg2 = helper.getView(R.id.iv_img2);
        ImageView ivImg3 = helper.getView(R.id.iv_img3);

        // Hiding all three first stops a recycled row from showing images left over from another
        // entry.
        ivImg1.setVisibility(View.GONE);
        ivImg2.setVisibility(View.GONE);
        ivImg3.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(goods.getImage1())) {
            ivImg1.setVisibility(View.VISIBLE);
            // getView here returns the same view already held in ivImg1.
            ImageUtil.loadErrorImageView(goods.getImage1(), (ImageView) helper.getView(R.id.iv_img1));
        }
        if (!TextUtils.isEmpty(goods.getImage2())) {
            ivImg2.setVisibility(View.VISIBLE);
            ImageUtil.loadErrorImageView(goods.getImage2(), (ImageView) helper.getView(R.id.iv_img2));
        }
        if (!TextUtils.isEmpty(goods.getImage3())) {
            ivImg3.setVisibility(View.VISIBLE);
            ImageUtil.loadErrorImageView(goods.getImage3(), (ImageView) helper.getView(R.id.iv_img3));
        }

        // The listener captures this bind's item, so a tap opens the image of the entry now shown.
        // Rebinding replaces it. The stored path is appended to the prefix as is.
        ivImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> imgList = new ArrayList<>();
                imgList.add("https://images.example" + goods.getImage1());
                Bundle bundle = new Bundle();
                // The bundle gets a copy of the list under "imgList", and curIndex is passed as
                // -1.
                bundle.putStringArrayList("imgList", new ArrayList<>(imgList));
                bundle.putInt("curIndex", -1);
                Intent intent = new Intent();
                intent.setClass(mContext, PhotoPlayActivity.class);
                intent.putExtras(bundle);
                // Started from the adapter's context, with only the bundle as extras.
                mContext.startActivity(intent);
            }
        });

        // Same flow as the first image, using the second path.
        ivImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> imgList = new ArrayList<>();
                imgList.add("https://images.example" + goods.getImage2());
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("imgList", new ArrayList<>(imgList));
                bundle.putInt("curIndex", -1);
                Intent intent = new Intent();
                intent.setClass(mContext, PhotoPlayActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        // Same flow as the first image, using the third path.
        ivImg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> imgList = new ArrayList<>();
                imgList.add("https://images.example" + goods.getImage3());
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("imgList", new ArrayList<>(imgList));
                bundle.putInt("curIndex", -1);
                Intent intent = new Intent();
                intent.setClass(mContext, PhotoPlayActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

    }


}
