/*
 * Lists hot-word options by label and keeps one chosen row at most. setPosition stores the chosen
 * index and syncs every item's choose flag, and convert repaints the chosen row white and the
 * others grey. Taps on the label are forwarded to the host, which calls setPosition.
 */
package com.calvebex.yilaiqueck.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.IndexHotWordsBean;

public class FJAdapter extends BaseQuickAdapter<IndexHotWordsBean.ValueLabelBean, BaseViewHolder> {

    //选中position
    private int index = -1;

    public FJAdapter() {
        super(R.layout.item_area);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexHotWordsBean.ValueLabelBean item) {
        helper.addOnClickListener(R.id.tv_name);
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getLabel());//图标名称

        // The row at index is always chosen. Other rows are always reset to
        // unchosen.
        if (index == helper.getPosition()) {
            item.setChoose(true);
            tv_name.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            item.setChoose(false);
            tv_name.setBackgroundColor(Color.parseColor("#f4f4f4"));
        }
    }

    /**
     * The chosen position toggles: with index -1, setPosition(2) chooses row 2, and a second
     * setPosition(2) resets index to -1 so no row is chosen. Items that are not currently bound
     * also get their flag updated.
     */
    public void setPosition(int i) {
        index = (i == index) ? -1 : i;
        for (int j = 0; j < getData().size(); j++) {
            getData().get(j).setChoose(j == index);
        }
        notifyDataSetChanged();
    }
}
