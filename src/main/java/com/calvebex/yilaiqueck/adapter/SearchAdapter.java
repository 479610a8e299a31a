/*
 * Binds search results to rows of item_search, each showing a village name and its listing count.
 * Clicks on the whole row go to the adapter's child click listener.
 */
package com.calvebex.yilaiqueck.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.IndexSearchBean;

public class SearchAdapter extends BaseQuickAdapter<IndexSearchBean.ListBean, BaseViewHolder> {


    public SearchAdapter() {
        super(R.layout.item_search);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, IndexSearchBean.ListBean object) {
        baseViewHolder.addOnClickListener(R.id.rl);
        baseViewHolder.setText(R.id.tv_name, object.getVillage_name());
        // A count of 5 reads "(5)套房源".
        baseViewHolder.setText(R.id.tv_count, "(" + object.getF_count() + ")套房源");
    }
}
