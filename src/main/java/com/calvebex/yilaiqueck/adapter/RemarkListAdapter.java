/*
 * Binds order remark records to rows of item_remark_list, each with a nickname, description,
 * creation time and up to three images. The three image views report clicks through the adapter's
 * child click listener. Each image view is either loaded from its URL or cleared, so a reused row
 * never keeps a picture from the entry it showed before.
 */
package com.calvebex.yilaiqueck.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.BOrderInfoBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

/**
 * 备注列表适配器
 */
public class RemarkListAdapter extends BaseQuickAdapter<BOrderInfoBean.OrderMoneyRecordListBean, BaseViewHolder> {

    public RemarkListAdapter() {
        super(R.layout.item_remark_list);

    }

    @Override
    protected void convert(BaseViewHolder helper, BOrderInfoBean.OrderMoneyRecordListBean item) {
        helper.addOnClickListener(R.id.img1);
        helper.addOnClickListener(R.id.img2);
        helper.addOnClickListener(R.id.img3);
        helper.setText(R.id.tv_nick, item.getNick());
        helper.setText(R.id.tv_updateMoney, item.getDesc());
        helper.setText(R.id.tv_createTime, item.getCreateTime());

        LinearLayout ll_img = helper.getView(R.id.ll_img);
        // Only image1 decides whether the image strip is shown, so an entry that has image2 or
        // image3 but no image1 has its strip hidden.
        if (TextUtils.isEmpty(item.getImage1())) {
            ll_img.setVisibility(View.GONE);
        } else {
            ll_img.setVisibility(View.VISIBLE);
        }

        // TextUtils.isEmpty treats null and "" alike, so either one leaves the view blank.
        if (!TextUtils.isEmpty(item.getImage1())) {
            ImageUtil.loadErrorImageView(item.getImage1(), (ImageView) helper.getView(R.id.img1));
        } else {
            ((ImageView) helper.getView(R.id.img1)).setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(item.getImage2())) {
            ImageUtil.loadErrorImageView(item.getImage2(), (ImageView) helper.getView(R.id.img2));
        } else {
            ((ImageView) helper.getView(R.id.img2)).setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(item.getImage3())) {
            ImageUtil.loadErrorImageView(item.getImage3(), (ImageView) helper.getView(R.id.img3));
        } else {
            ((ImageView) helper.getView(R.id.img3)).setImageDrawable(null);
        }

    }
}
