/*
 * Shows product detail images from URL strings. Each row forwards taps on its container to the
 * host.
 */
package com.calvebex.yilaiqueck.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.widget.ImageUtil;

public class DetailsGoodsImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DetailsGoodsImgAdapter() {
        super(R.layout.item_details_goods_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.ll);
        // An empty or null URL skips both loading and logging, so the image view keeps whatever it
        // already had.
        if (!TextUtils.isEmpty(item)) {
            ImageUtil.loadErrorImageView(item, (ImageView) helper.getView(R.id.iv_img));
            MyLogUtils.Log_e(item);
        }
    }
}
