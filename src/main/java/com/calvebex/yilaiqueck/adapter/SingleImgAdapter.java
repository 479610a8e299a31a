/*
 * Shows one image per row from a list of image address strings, loaded into goods_image through
 * ImageUtil. Taps on the row container go to the child-click listener.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.ArrayList;

public class SingleImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SingleImgAdapter() {
        super(R.layout.item_single_img,  new ArrayList<String>());
    }

    @Override
    protected void convert(BaseViewHolder helper, String goods) {
        helper.addOnClickListener(R.id.rl);
        ImageUtil.loadErrorImageView(goods, (ImageView) helper.getView(R.id.goods_image));
    }

}
