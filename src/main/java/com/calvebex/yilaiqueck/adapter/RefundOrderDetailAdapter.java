/*
 * Binds each refunded goods entry of a single refund order to a row of item_refund_detail. Each
 * row shows the entry's label names and goods number, a text summary of its attribute and spec
 * quantities, the ordered and refunded counts, and its spec image. Clicks on tv_edit go to the
 * adapter's child click listener and are not handled here.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.SingleRefundOrderInfoBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.ArrayList;

/**
 * 退款商品适配器
 */
public class RefundOrderDetailAdapter extends BaseQuickAdapter<SingleRefundOrderInfoBean.OrderGoodsListBean, BaseViewHolder> {

    public RefundOrderDetailAdapter() {
        // Starts with an empty ArrayList, so rows appear only after data is set on the adapter.
        super(R.layout.item_refund_detail, new ArrayList<>());
    }


    @Override
    protected void convert(BaseViewHolder helper, SingleRefundOrderInfoBean.OrderGoodsListBean goods) {
        helper.addOnClickListener(R.id.tv_edit);
        // The title reads labelOne/labelTwo-goodsNo, for example "A/B-1001".
        helper.setText(R.id.tv_name, goods.getLabelNameOne() + "/" + goods.getLabelNameTwo() + "-" + goods.getGoodsNo());
        if (goods.getOrderGoodsListOne().size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < goods.getOrderGoodsListOne().size(); i++) {
                stringBuffer.append(goods.getOrderGoodsListOne().get(i).getAttributeName() + ":");
                for (int j = 0; j < goods.getOrderGoodsListOne().get(i).getOrderGoodsListTwo().size(); j++) {
                    stringBuffer.append(goods.getOrderGoodsListOne().get(i).getOrderGoodsListTwo().get(j).getSpecName() + "/"
                            + goods.getOrderGoodsListOne().get(i).getOrderGoodsListTwo().get(j).getNum() + "件");
                }
                // Each attribute ends with a newline, and its specs follow each other with no
                // separator; the last newline is cut off below, so one attribute Color with specs
                // Red/2 and Blue/1 shows "Color:Red/2件Blue/1件".
                stringBuffer.append("\n");
            }
            helper.setText(R.id.tv_attr, stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
        }
        // Appending "" turns the count into text, so the text overload of setText is used and not
        // the one that takes a string resource id.
        helper.setText(R.id.tv_num, goods.getNum() + "");
        helper.setText(R.id.tv_refundNum, goods.getRefundNum() + "");
        ImageUtil.loadErrorImageView(goods.getSpecAttrImage(), (ImageView) helper.getView(R.id.iv_img));
    }
}
