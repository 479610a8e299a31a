/*
 * Puts the label of each ValueLabelBean into tv_title of item_tab_sigle; this adapter registers no
 * clicks.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.IndexHotWordsBean;

public class ItemSingleAdapter extends BaseQuickAdapter<IndexHotWordsBean.ValueLabelBean, BaseViewHolder> {

    public ItemSingleAdapter() {
        super(R.layout.item_tab_sigle);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexHotWordsBean.ValueLabelBean item) {

        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        tv_title.setText(item.getLabel());
    }
}
