/*
 * Shows uploaded images, each with a close button; both the close icon and the image forward their
 * taps to the host's child-click listener, which tells them apart by view id.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.UploadFileBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

public class GoodsImageCloseAdapter extends BaseQuickAdapter<UploadFileBean, BaseViewHolder> {
    public GoodsImageCloseAdapter() {
        super(R.layout.item_image_close);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadFileBean item) {
        helper.addOnClickListener(R.id.iv_close);
        helper.addOnClickListener(R.id.img);
        // The image is loaded from the upload result value, not from a local file.
        ImageUtil.loadErrorIconImageView(item.getResult(), (ImageView) helper.getView(R.id.img));
    }
}
