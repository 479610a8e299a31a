/*
 * Binds an order card whose body is a nested goods list, built on every bind with a fresh
 * BQueckPHItemListListAdapter and a vertical LinearLayoutManager. Taps on the card body ll,
 * tv_refund and tv_fh are registered as child clicks for the hosting screen to handle.
 */
package com.calvebex.yilaiqueck.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.BOrderListBean;

import java.util.List;

public class BQueckListAdapter extends BaseQuickAdapter<BOrderListBean.ListBean, BaseViewHolder> {
    public BQueckListAdapter(int layoutResId, List<BOrderListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BOrderListBean.ListBean goods) {
        holder.addOnClickListener(R.id.ll);
        holder.addOnClickListener(R.id.tv_refund);
        holder.addOnClickListener(R.id.tv_fh);
        RecyclerView rv_goods=(RecyclerView)holder.getView(R.id.rv_goods);
        BQueckPHItemListListAdapter adapter=new BQueckPHItemListListAdapter();
        rv_goods.setLayoutManager(new LinearLayoutManager(mContext));
        rv_goods.setAdapter(adapter);
        // setNewData fills the new adapter with this order's goods.
        adapter.setNewData(goods.getOrderGoodsList());
    }
}
