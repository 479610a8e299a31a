/*
 * Binds the refund deductions of an order to rows of item_refund_detail_refund2, each showing the
 * entry's name, refund type, amount prefixed with ￥ and refund time.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.BOrderInfoBean;

import java.util.ArrayList;

/**
 * 退款减钱列表适配器
 */
public class RefundOrderDetailRefundAdapter extends BaseQuickAdapter<BOrderInfoBean.RefundOrderListBean, BaseViewHolder> {

    public RefundOrderDetailRefundAdapter() {
        super(R.layout.item_refund_detail_refund2, new ArrayList<>());
    }


    @Override
    protected void convert(BaseViewHolder helper, BOrderInfoBean.RefundOrderListBean goods) {
        TextView textView = helper.getView(R.id.tv_type);
        textView.setText(goods.getName());
        // setText returns the holder, so the three fields are set in one chained statement.
        helper.setText(R.id.tv_refundType, goods.getRefundType())
                .setText(R.id.tv_money, "￥" + goods.getMoney())
                .setText(R.id.tv_createTime, goods.getRefundTime());
    }
}
