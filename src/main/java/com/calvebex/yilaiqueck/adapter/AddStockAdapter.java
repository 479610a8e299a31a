/*
 * Binds a colour group: its image, its colour name and a nested vertical list of its sizes. Each
 * bind builds a fresh layout manager and AddStockItemAdapter for that list, fed from the item's
 * sizes. The clear button zeroes every size quantity in the nested list and redraws it.
 */
package com.calvebex.yilaiqueck.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.AddStockBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

public class AddStockAdapter extends BaseQuickAdapter<AddStockBean, BaseViewHolder> {

    public AddStockAdapter() {
        super(R.layout.item_add_stock);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddStockBean item) {
        ImageUtil.loadErrorImageView(item.getImgUrl(), (ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name, item.getColorName());
        RecyclerView recyclerView = helper.getView(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        AddStockItemAdapter adapter = new AddStockItemAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getSize());

        helper.getView(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the quantities are reset and the size rows stay in place.
                // notifyDataSetChanged then redraws all of them with 0.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setNum(0);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
