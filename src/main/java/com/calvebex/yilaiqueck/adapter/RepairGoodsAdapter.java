/*
 * Binds each repair goods entry to a row of item_check_goods that shows its image and stock and
 * nests a list of its specs, drawn by RepairGoodsItemAdapter. The row's clear button sets every
 * spec's entered count back to zero through that nested adapter.
 */
package com.calvebex.yilaiqueck.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.BRepairGoodsBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

/**
 * 修理商品适配
 */
public class RepairGoodsAdapter extends BaseQuickAdapter<BRepairGoodsBean, BaseViewHolder> {


    public RepairGoodsAdapter() {
        super(R.layout.item_check_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, BRepairGoodsBean item) {

        ImageUtil.loadErrorImageView(item.getImage(), (ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name, item.getAttributeName() + ":" + item.getStock() + "件");

        RecyclerView rv = helper.getView(R.id.rv);
        // A new layout manager and nested adapter are made on every bind, so a reused row always
        // lists the specs of the entry now bound.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        RepairGoodsItemAdapter adapter = new RepairGoodsItemAdapter();
        rv.setAdapter(adapter);
        adapter.setNewData(item.getSpecList());

        View tv_clear = helper.getView(R.id.tv_clear);
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    // Only the bean values change here. notifyDataSetChanged then rebinds the
                    // inner rows, and RepairGoodsItemAdapter drops each old watcher before it
                    // writes the text, so the redrawn 0 goes to the right spec.
                    adapter.getData().get(i).setEtNum(0);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
