/*
 * Shows tag names and colours only the row whose position equals mIndex as #73157a; every other
 * row gets #333333.
 */
package com.calvebex.yilaiqueck.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.HomeTagListBean;

public class HomeTagListAdapter extends BaseQuickAdapter<HomeTagListBean, BaseViewHolder> {

    public HomeTagListAdapter() {
        super(R.layout.item_home_tag);
    }

    /**
     * Starts at 0, so the first tag is highlighted before any call to setPosition.
     */
    public int mIndex = 0;

    @Override
    protected void convert(final BaseViewHolder helper, final HomeTagListBean item) {

        helper.setText(R.id.tv_name, item.getName());
        final TextView tv_name = helper.getView(R.id.tv_name);
        if (mIndex == helper.getPosition()) {
            tv_name.setTextColor(Color.parseColor("#73157a"));
        } else {
            tv_name.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, which clears the old highlight and draws the new
     * one.
     */
    public void setPosition(int pos) {
        mIndex = pos;
        notifyDataSetChanged();
    }
}
