/*
 * Binds each wish listing to an item_screen row with its thumbnail and the building, m, lc,
 * description and z_price text, and registers the row container for child clicks. Each row also
 * holds a horizontal RecyclerView that is given a MainGood2ItemAdapter.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.WishIndexListBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

/***
 * R.layout.item_screen adapter
 */
public class WishIndexListAdapter extends BaseQuickAdapter<WishIndexListBean.ListBean, BaseViewHolder> {

    public WishIndexListAdapter() {
        super(R.layout.item_screen);
    }

    @Override
    protected void convert(BaseViewHolder helper, WishIndexListBean.ListBean item) {

        helper.addOnClickListener(R.id.rl);

        ImageUtil.loadErrorImageView(item.getThumb(), (ImageView) helper.getView(R.id.iv_thumb));
        helper.setText(R.id.tv_building, item.getBuilding());
        helper.setText(R.id.tv_m, item.getM());
        helper.setText(R.id.tv_lc, item.getLc());
        helper.setText(R.id.tv_desc, item.getDesc());
        // Each value is passed straight to setText, so it appears exactly as the bean returns it.
        helper.setText(R.id.tv_z_price, item.getZ_price());
        //初始化tab
        RecyclerView recyclerView = helper.getView(R.id.tab_rv);
        // A new MainGood2ItemAdapter is built and attached on every bind, and this method supplies
        // it no data.
        MainGood2ItemAdapter adapter = new MainGood2ItemAdapter();
        // The layout is horizontal and not reversed, so the tab items scroll sideways from the
        // start edge.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);


    }
}
