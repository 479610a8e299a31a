/*
 * Shows selectable labels whose chosen state lives on each item's choose flag, so several rows can
 * be chosen at once. setPosition flips one row's flag and rebinds the whole list. convert then
 * paints highlighted or plain styling from that flag.
 */
package com.calvebex.yilaiqueck.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.IndexHotWordsBean;

public class MoneyListMoreAdapter extends BaseQuickAdapter<IndexHotWordsBean.ValueLabelBean, BaseViewHolder> {

    private int index = -1;

    public MoneyListMoreAdapter() {
        super(R.layout.item_money);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexHotWordsBean.ValueLabelBean item) {
        helper.addOnClickListener(R.id.tv_name);

        TextView textView = helper.getView(R.id.tv_name);

        textView.setText(item.getLabel());
        if (item.isChoose()) {
            textView.setBackgroundResource(R.drawable.solid_eef5ff_5_bg);
            textView.setTextColor(Color.parseColor("#2894ff"));
        } else {
            textView.setBackgroundColor(Color.parseColor("#f4f4f4"));
            textView.setBackgroundResource(R.drawable.solid_f4f4f4_5_bg);
            textView.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Toggles the flag of the row at position, which must be a valid index into the data. Tapping
     * the same row twice returns it to unchosen.
     */
    public void setPosition(int position) {
        index = position;
        if (getData().get(position).isChoose()) {
            getData().get(position).setChoose(false);
        } else {
            getData().get(position).setChoose(true);
        }
        notifyDataSetChanged();
    }
}
