/*
 * Shows pending orders, each with an order number, total piece count, formatted creation time and
 * recipient, plus an inner list of that order's goods. Each row builds a fresh
 * DaiPeiHuoListItemAdapter and passes it the order id, so taps inside the inner list can open that
 * order's details.
 */
package com.calvebex.yilaiqueck.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.DaiPeiHuoListBean;
import com.calvebex.yilaiqueck.utils.TimeUtils;
import com.calvebex.yilaiqueck.widget.ListViewHeight;

public class DaiPeiHuoListAdapter extends BaseQuickAdapter<DaiPeiHuoListBean.ListBean, BaseViewHolder> {

    public DaiPeiHuoListAdapter() {
        super(R.layout.item_daipeihuo);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaiPeiHuoListBean.ListBean item) {
        // The whole row is registered as a child-click target, so taps on it reach the host's
        // child-click listener.
        helper.addOnClickListener(R.id.ll);
        helper.setText(R.id.tv_orderNo, "单号:" + item.getOrderNo())
                .setText(R.id.tv_numAll, "合计:" + item.getNumAll() + "件");
        helper.setText(R.id.tv_time, TimeUtils.getDateToString(item.getCreateTime()));
        helper.setText(R.id.tv_addressName, "收件人:" + item.getAddressName());
        // A new inner adapter is created on every bind, so a recycled row never keeps the goods of
        // a previously shown order.
        DaiPeiHuoListItemAdapter adapter = new DaiPeiHuoListItemAdapter(mContext, item.getGoodsList(), R.layout.item_order_list_item, item.getId());
        ListViewHeight lvh = helper.getView(R.id.list_view);
        lvh.setAdapter(adapter);
    }
}
