/*
 * Shows filter groups, each a title plus a three-column grid of tags driven by its own
 * BottomTagListAdapter, and tapping a tag moves that grid's highlight to it. Taps on the group
 * title go to whoever sets this adapter's child-click listener.
 */
package com.calvebex.yilaiqueck.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.HomeSPSXBean;

public class BottomSPSXAdapter extends BaseQuickAdapter<HomeSPSXBean, BaseViewHolder> {
    public BottomSPSXAdapter() {
        super(R.layout.item_spsx_tag);
    }
    @Override
    protected void convert(BaseViewHolder helper, HomeSPSXBean item) {
        helper.addOnClickListener(R.id.tv_name);
        helper.setText(R.id.tv_name, item.getName());
        RecyclerView recyclerView=helper.getView(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // A new child adapter and listener are built on every bind, so the highlight lives only in
        // that adapter's index and returns to the first tag whenever the row is rebound.
        BottomTagListAdapter mTabAdapter = new BottomTagListAdapter();
        recyclerView.setAdapter(mTabAdapter);
        mTabAdapter.setNewData(item.getList());
        mTabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.tv_name){
                    mTabAdapter.setPosition(position);

                }
            }
        });
    }
}
