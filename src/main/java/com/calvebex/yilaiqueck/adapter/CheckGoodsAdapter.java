/*
 * Shows stock-check goods, each with an image, a "name:stock件" heading and a nested list of spec
 * rows handled by CheckGoodsItemAdapter, which keeps typed counts on the spec items. The clear
 * button zeroes every spec count in that row.
 */
package com.calvebex.yilaiqueck.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.BCheckGoodsBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

public class CheckGoodsAdapter extends BaseQuickAdapter<BCheckGoodsBean.GoodsSpecStockListBean, BaseViewHolder> {
    public CheckGoodsAdapter() {
        super(R.layout.item_check_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, BCheckGoodsBean.GoodsSpecStockListBean item) {
        ImageUtil.loadErrorImageView(item.getImage(), (ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name, item.getName() + ":" + item.getStock() + "件");
        RecyclerView recyclerView = helper.getView(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The child adapter is created anew on each bind, but counts live on the spec beans, so
        // rebinding reloads what was typed.
        final CheckGoodsItemAdapter adapter = new CheckGoodsItemAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getGoodsSpecAttributePriceList());
        helper.getView(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes 0 into each spec bean and rebinds the child list so the fields show 0.
                // The child's watcher swap keeps this reload from writing back.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setEtNum(0);
                }
                adapter.notifyDataSetChanged();
            }
        });

    }
}
