package com.calvebex.yilaiqueck.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.IndexHotWordsBean;

/**
 * Single-choice list of amount labels: at most the row at index is highlighted.
 */
public class MoneyListAdapter extends BaseQuickAdapter<IndexHotWordsBean.ValueLabelBean, BaseViewHolder> {

    private int index = -1;

    public MoneyListAdapter() {
        super(R.layout.item_money);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexHotWordsBean.ValueLabelBean item) {
        helper.addOnClickListener(R.id.tv_name);

        TextView textView = helper.getView(R.id.tv_name);

        textView.setText(item.getLabel());

        // The row at index is always chosen; setPosition deselects it when the same row is chosen
        // again. Every other row is cleared on bind.
        if (index == helper.getPosition()) {

            textView.setBackgroundResource(R.drawable.solid_eef5ff_5_bg);
            textView.setTextColor(Color.parseColor("#2894ff"));
            item.setChoose(true);

        } else {
            item.setChoose(false);
            textView.setBackgroundResource(R.drawable.solid_f4f4f4_5_bg);
            textView.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Stores the chosen row, marks only that row chosen and rebinds all rows, so the previous
     * highlight is cleared.
     */
    public void setPosition(int position) {
        index = (position == index) ? -1 : position;
        for (int j = 0; j < getData().size(); j++) {
            getData().get(j).setChoose(j == index);
        }

        notifyDataSetChanged();
    }
}
