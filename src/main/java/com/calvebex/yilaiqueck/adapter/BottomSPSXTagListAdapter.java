/*
 * Renders tags as pill labels whose highlight comes from each item's choose flag, not from a
 * stored index, and setPosition marks the tapped item and asks for a redraw.
 */
package com.calvebex.yilaiqueck.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.HomeTagListBean;

public class BottomSPSXTagListAdapter extends BaseQuickAdapter<HomeTagListBean, BaseViewHolder> {
    public BottomSPSXTagListAdapter() {
        super(R.layout.item_bottom_tag);
    }

    public int mIndex=0;
    @Override
    protected void convert(BaseViewHolder helper, HomeTagListBean item) {
        helper.addOnClickListener(R.id.tv_name);
        helper.setText(R.id.tv_name, item.getName());
        TextView name=helper.getView(R.id.tv_name);

        // Chosen items get white text on the dark background, and all others get dark text on the
        // grey one.
        if (item.isChoose()){
            name.setTextColor(Color.parseColor("#ffffff"));
            name.setBackgroundResource(R.drawable.solid_333333_50_bg);
        }else {
            name.setTextColor(Color.parseColor("#333333"));
            name.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            item.setChoose(false);
        }

    }

    /**
     * notifyDataSetChanged only schedules the rebind, so the flag set on the next line is already
     * in place when rows redraw. No other item's flag is cleared here, so earlier picks stay
     * highlighted.
     */
    public void setPosition(int position) {
        mIndex = position;
        notifyDataSetChanged();
        getData().get(position).setChoose(true);
    }
}
