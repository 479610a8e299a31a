/*
 * Binds the after-sale goods choices. Each row shows the attribute image and name, plus a nested
 * RecyclerView that lists the attribute's second-level entries through AddRefundItemAdapter.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.RefundGoodsListBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

/**
 * 选择售后商品
 */
public class RefundGoodsAdapter extends BaseQuickAdapter<RefundGoodsListBean.OrderGoodsListOneBean, BaseViewHolder> {
    public RefundGoodsAdapter() {
        // No initial list is passed; rows come from later data calls.
        super(R.layout.item_refund_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundGoodsListBean.OrderGoodsListOneBean item) {
        ImageUtil.loadErrorImageView(item.getSpecAttrImage(), (ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name, item.getAttributeName());
        RecyclerView rv = helper.getView(R.id.rv);
        // A fresh layout manager and inner adapter are created on every bind, so a recycled row
        // never shows another item's entries.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        AddRefundItemAdapter addRefundItemAdapter = new AddRefundItemAdapter();
        rv.setAdapter(addRefundItemAdapter);
        // The data is handed over after the adapter is attached, so the nested list fills as soon
        // as setNewData runs.
        addRefundItemAdapter.setNewData(item.getOrderGoodsListTwo());
    }
}
