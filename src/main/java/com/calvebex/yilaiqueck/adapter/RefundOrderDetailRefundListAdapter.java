/*
 * Binds the refund records of a single refund order to rows of item_refund_detail_refund. Each row
 * shows the refunded count, the amount as a negative, the admin name, the creation time and an
 * optional remark.
 */
package com.calvebex.yilaiqueck.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.SingleRefundOrderInfoBean;

import java.util.ArrayList;

/**
 * 退款商品适配器
 */
public class RefundOrderDetailRefundListAdapter extends BaseQuickAdapter<SingleRefundOrderInfoBean.RefundOrderListBean, BaseViewHolder> {

    public RefundOrderDetailRefundListAdapter() {
        super(R.layout.item_refund_detail_refund, new ArrayList<>());
    }


    @Override
    protected void convert(BaseViewHolder helper, SingleRefundOrderInfoBean.RefundOrderListBean goods) {
        helper.setText(R.id.tv_num, "商品退款" + goods.getNum()+"件")
                .setText(R.id.tv_money, "-" + goods.getMoney())
                .setText(R.id.tv_adminName, goods.getAdminName())
                .setText(R.id.tv_createTime, goods.getCreateTime());
        TextView tv_desc = helper.getView(R.id.tv_desc);
        // Both branches set the visibility because rows are reused; an empty or null remark hides
        // tv_desc, and any other remark shows it with a 备注: prefix.
        if (!TextUtils.isEmpty(goods.getDesc())) {
            tv_desc.setVisibility(View.VISIBLE);
            tv_desc.setText("备注:" + goods.getDesc());
        } else {
            tv_desc.setVisibility(View.GONE);
        }
    }
}
