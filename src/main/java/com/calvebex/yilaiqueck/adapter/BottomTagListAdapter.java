/*
 * Renders single-select tag pills, where the row at mIndex is drawn highlighted and every bound
 * item's choose flag is rewritten to match, so the selection can be read back from the data.
 * Because mIndex starts at 0, the first tag is preselected.
 */
package com.calvebex.yilaiqueck.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.HomeTagListBean;

public class BottomTagListAdapter extends BaseQuickAdapter<HomeTagListBean, BaseViewHolder> {
    public BottomTagListAdapter() {
        super(R.layout.item_bottom_tag);
    }

    public int mIndex=0;
    @Override
    protected void convert(BaseViewHolder helper, HomeTagListBean item) {
        helper.addOnClickListener(R.id.tv_name);
        helper.setText(R.id.tv_name, item.getName());
        TextView name=helper.getView(R.id.tv_name);

        if (mIndex==helper.getPosition()){
            name.setTextColor(Color.parseColor("#ffffff"));
            name.setBackgroundResource(R.drawable.solid_333333_50_bg);
            item.setChoose(true);
        }else {
            name.setTextColor(Color.parseColor("#333333"));
            name.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            item.setChoose(false);
        }

    }

    /**
     * Stores the new index and rebinds all rows, so the old highlight clears and the new one
     * appears.
     */
    public void setPosition(int position) {
        mIndex = position;
        notifyDataSetChanged();
    }
}
