/*
 * Binds each limited-offer row: a cover image whose clicks are reported as child clicks, a
 * description, and a horizontal nested list of the row's bound goods. Each bind builds a fresh
 * MainGood2ItemAdapter for the row's inner RecyclerView. Tapping an inner item opens
 * BGoodDetailsActivity for that item's id.
 */
package com.calvebex.yilaiqueck.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.BGoodDetailsActivity;
import com.calvebex.yilaiqueck.data.HomeGoodsLimitedListBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

public class MainGoods2Adapter extends BaseQuickAdapter<HomeGoodsLimitedListBean.ListBean, BaseViewHolder> {

    public MainGoods2Adapter() {
        super(R.layout.item_main_goods2);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsLimitedListBean.ListBean item) {
        // Cover clicks reach whatever item-child click listener the owner of this adapter sets,
        // not the inner list's listener.
        helper.addOnClickListener(R.id.iv_thumb0);

        ImageUtil.loadErrorImageView(item.getImageOne(), (ImageView) helper.getView(R.id.iv_thumb0));

        RecyclerView rv = helper.getView(R.id.tab_rv);

        helper.setText(R.id.tv_desc, item.getDesc());

        // A new inner adapter and layout manager on every bind replace whatever a recycled view
        // held, so rows never share an inner list.
        MainGood2ItemAdapter adapter = new MainGood2ItemAdapter();
        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(adapter);
        adapter.replaceData(item.getLimitedBindingList());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The id is sent as a string extra under "_id", so id 57 becomes "57".
                intent.putExtra("_id", ((HomeGoodsLimitedListBean.LimitedBindingListBean) adapter.getData().get(position)).getId() + "");
                intent.setClass(mContext, BGoodDetailsActivity.class);
                mContext.startActivity(intent);
            }
        });
    }
}
