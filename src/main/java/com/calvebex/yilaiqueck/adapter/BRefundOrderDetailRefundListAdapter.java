/*
 * Binds each refund record from an order's details into item_refund_detail_refund, showing the
 * refund type, amount and refund time.
 */
package com.calvebex.yilaiqueck.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.BOrderInfoBean;

import java.util.ArrayList;

/**
 * 退款记录适配器
 */

public class BRefundOrderDetailRefundListAdapter extends BaseQuickAdapter<BOrderInfoBean.RefundOrderListBean, BaseViewHolder> {

    public BRefundOrderDetailRefundListAdapter() {
        super(R.layout.item_refund_detail_refund, new ArrayList<BOrderInfoBean.RefundOrderListBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, final BOrderInfoBean.RefundOrderListBean item) {
        //退款类型
        helper.setText(R.id.tv_num, item.getRefundType())
                //退款金额
                .setText(R.id.tv_money, item.getMoney())
                //退款时间
                .setText(R.id.tv_createTime, item.getRefundTime());
        //管理员
        TextView tv_adminName = helper.getView(R.id.tv_adminName);
        // The admin-name view is hidden on every bind whatever the item holds, so no operator name
        // ever shows in this list.
        tv_adminName.setVisibility(View.GONE);
    }


}
