/*
 * Shows one named image slot per UpdateColorImgBean. A slot with no URL shows the add icon;
 * otherwise its URL is loaded into the image view. That image view is also registered for child
 * clicks.
 */
package com.calvebex.yilaiqueck.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.UpdateColorImgBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

/**
 * 颜色图片列表 适配器 R.layout.item_update_img
 */
public class UpdateColorImgAdapter extends BaseQuickAdapter<UpdateColorImgBean, BaseViewHolder> {

    public int mIndex = 0;

    public UpdateColorImgAdapter() {
        super(R.layout.item_update_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpdateColorImgBean item) {
        helper.addOnClickListener(R.id.iv_img);
        helper.setText(R.id.tv_name, item.getName());
        // An empty or null URL counts as no image, so the add placeholder is drawn instead of
        // loading anything.
        if (TextUtils.isEmpty(item.getUrl())) {
            ((ImageView) helper.getView(R.id.iv_img)).setImageResource(R.mipmap.add);
        } else {
            ImageUtil.loadErrorImageView(item.getUrl(), (ImageView) helper.getView(R.id.iv_img));
        }
    }

    /**
     * Stores the index in the public mIndex, then redraws every visible row through
     * notifyDataSetChanged.
     */
    public void setPosition(int index) {
        mIndex = index;
        notifyDataSetChanged();
    }
}
