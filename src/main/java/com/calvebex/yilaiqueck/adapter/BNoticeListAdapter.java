/*
 * Binds a notice row showing title, push time, content, a visibility label and up to three images,
 * and a tap on any image opens PhotoPlayActivity. Taps on tv_edit and tv_clean are registered as
 * child clicks, so the hosting screen decides what they do. Each image view is hidden first and
 * shown only when its path is non-empty. Its click listener then builds a one-element list from a
 * fixed image host prefix plus that path.
 */
package com.calvebex.yilaiqueck.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.PhotoPlayActivity;
import com.calvebex.yilaiqueck.data.BNoticeListBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class BNoticeListAdapter extends BaseQuickAdapter<BNoticeListBean.ListBean, BaseViewHolder> {
    public BNoticeListAdapter() {
        super(R.layout.item_b_notice_list, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, BNoticeListBean.ListBean goods) {
        holder.addOnClickListener(R.id.tv_edit);
        holder.addOnClickListener(R.id.tv_clean);
        holder.setText(R.id.tv_name, goods.getName());
        holder.setText(R.id.tv_updateTime, goods.getPushTime());
        holder.setText(R.id.tv_content, goods.getContent());
        TextView tvLook = (TextView) holder.getView(R.id.tv_look);
        // look 0 means visible to all, 1 ordinary members only, 2 VIP only and 3 SVIP only, and
        // any other value leaves the label unchanged.
        if (goods.getLook() == 0) {
            tvLook.setText("全部可见");
        } else if (goods.getLook() == 1) {
            tvLook.setText("仅普通会员可见");
        } else if (goods.getLook() == 2) {
            tvLook.setText("仅VIP会员可见");
        } else if (goods.getLook() == 3) {
            tvLook.setText("仅SVIP会员可见");
        }
        ImageView iv1 = (ImageView) holder.getView(R.id.iv_img1);
        ImageView iv2 = (ImageView) holder.getView(R.id.iv_img2);
        ImageView iv3 = (ImageView) holder.getView(R.id.iv_img3);
        // All three are hidden first because rows are recycled. Without this, an image view shown
        // for an earlier notice could stay visible for a notice with fewer images.
        iv1.setVisibility(View.GONE);
        iv2.setVisibility(View.GONE);
        iv3.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(goods.getImage1())) {
            iv1.setVisibility(View.VISIBLE);
            ImageUtil.loadErrorImageView(goods.getImage1(), (ImageView) holder.getView(R.id.iv_img1));
        }
        if (!TextUtils.isEmpty(goods.getImage2())) {
            iv2.setVisibility(View.VISIBLE);
            ImageUtil.loadErrorImageView(goods.getImage2(), (ImageView) holder.getView(R.id.iv_img2));
        }
        if (!TextUtils.isEmpty(goods.getImage3())) {
            iv3.setVisibility(View.VISIBLE);
            ImageUtil.loadErrorImageView(goods.getImage3(), (ImageView) holder.getView(R.id.iv_img3));
        }
        // The listener is set even when the view is hidden, but a hidden view gets no taps. The
        // stored path is appended to a fixed image host, and the viewer receives a single-item
        // imgList with curIndex -1.
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> list = new ArrayList<>();
                list.add("https://images.example"+goods.getImage1());
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("imgList", new ArrayList<>(list));
                bundle.putInt("curIndex", -1);
                Intent intent = new Intent();
                intent.setClass(mContext, PhotoPlayActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        // Each anonymous listener captures the item bound now, and rebinding a recycled row
        // replaces the listener with one for the new item.
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> list = new ArrayList<>();
                list.add("https://images.example"+goods.getImage2());
                Bundle bundle= new Bundle();
                bundle.putStringArrayList("imgList", new ArrayList<>(list));
                bundle.putInt("curIndex", -1);
                Intent intent = new Intent();
                intent.setClass(mContext, PhotoPlayActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> list = new ArrayList<>();
                list.add("https://images.example"+goods.getImage3());
                Bundle bundle= new Bundle();
                bundle.putStringArrayList("imgList", new ArrayList<>(list));
                bundle.putInt("curIndex", -1);
                Intent intent = new Intent();
                intent.setClass(mContext, PhotoPlayActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
