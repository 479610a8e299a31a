/*
 * Lists areas by short name as a single-choice column. The row at the stored index is marked
 * chosen and drawn white, and every other row is drawn grey. setPosition moves or clears that
 * index and then redraws the list.
 */
package com.calvebex.yilaiqueck.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.ChinaindexBean;

public class AreaListAdapter extends BaseQuickAdapter<ChinaindexBean.AreaListBean, BaseViewHolder> {

    /**
     * -1 means that no row is chosen.
     */
    private int index = -1;

    public AreaListAdapter() {
        super(R.layout.item_area);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChinaindexBean.AreaListBean item) {

        helper.addOnClickListener(R.id.tv_name);

        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getShort_name());

        // The row at index is always chosen and shows white. Choosing the same row again
        // deselects it in setPosition.
        if (index == helper.getPosition()) {
            item.setChoose(true);
            tvName.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            item.setChoose(false);
            tvName.setBackgroundColor(Color.parseColor("#f4f4f4"));
        }
    }

    /**
     * Same as DtLeftListAdapter.setPosition.
     */
    public void setPosition(int position) {
        // Choosing the chosen row again clears the choice. Example: with index 2, setPosition(2)
        // gives -1 and setPosition(4) gives 4. The loop then sets every item's flag before
        // notifying.
        index = (position == index) ? -1 : position;
        for (int j = 0; j < getData().size(); j++) {
            getData().get(j).setChoose(j == index);
        }
        notifyDataSetChanged();
    }
}
