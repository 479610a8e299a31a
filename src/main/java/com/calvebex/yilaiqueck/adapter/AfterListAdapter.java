/*
 * Binds after-sales records: order number, type and state texts, a clean button and up to three
 * images. Clicks on the row, the view button and the clean button go to the host through
 * child-click registration. Which views show depends on the state text and on which image paths
 * are present.
 */
package com.calvebex.yilaiqueck.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.AfterListBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

public class AfterListAdapter extends BaseQuickAdapter<AfterListBean.ListBean, BaseViewHolder> {

    public AfterListAdapter() {
        super(R.layout.item_after_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterListBean.ListBean item) {
        helper.addOnClickListener(R.id.ll);
        helper.addOnClickListener(R.id.tv_see);
        helper.addOnClickListener(R.id.tv_clean);

        TextView tvClean = helper.getView(R.id.tv_clean);
        LinearLayout llImg = helper.getView(R.id.ll_img);

        helper.setText(R.id.tv_orderNo, "订单号:" + item.getOrderNo());
        ((TextView) helper.getView(R.id.tv_typeName)).setText("售后类型:" + item.getTypeName());
        ((TextView) helper.getView(R.id.tv_state)).setText(item.getStateName());

        // The clean action is offered only when the state name matches this exact text. Any other
        // state hides it.
        if (item.getStateName().equals("申请中")){
            tvClean.setVisibility(View.VISIBLE);
        }else {
            tvClean.setVisibility(View.GONE);
        }

        // The strip's visibility depends only on the first image. With no first image the whole
        // strip hides, even if later images exist.
        if (!TextUtils.isEmpty(item.getImage1())){
            ImageUtil.loadErrorImageView(item.getImage1(), (ImageView) helper.getView(R.id.img1));
            llImg.setVisibility(View.VISIBLE);
        }else {
            llImg.setVisibility(View.GONE);
        }

        // Clearing the drawable when the path is empty stops a recycled row from showing the
        // previous record's picture.
        if (!TextUtils.isEmpty(item.getImage2())){
            ImageUtil.loadErrorImageView(item.getImage2(), (ImageView) helper.getView(R.id.img2));
        }else {
            ((ImageView) helper.getView(R.id.img2)).setImageDrawable(null);
        }

        if (!TextUtils.isEmpty(item.getImage3())){
            ImageUtil.loadErrorImageView(item.getImage3(), (ImageView) helper.getView(R.id.img3));
        }else {
            ((ImageView) helper.getView(R.id.img3)).setImageDrawable(null);
        }
    }
}
