/*
 * Loads each image address string through ImageUtil.loadErrorIconImageView and registers iv_close
 * as a child click, so the owner decides what closing an image does.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.widget.ImageUtil;

public class ImageCloseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageCloseAdapter() {
        super(R.layout.item_image_close);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.iv_close);

        ImageView img = (ImageView) helper.getView(R.id.img);
        ImageUtil.loadErrorIconImageView(item, img);
    }
}
