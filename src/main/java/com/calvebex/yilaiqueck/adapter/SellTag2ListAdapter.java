/*
 * Shows people as a single-selection tag strip labelled by nickname rather than real name. mIndex
 * starts at 0, so the first tag is selected. setPosition moves the selection and redraws all rows.
 * Each bind copies whether its row matches mIndex into the entry's choose flag.
 */
package com.calvebex.yilaiqueck.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.SellPeopleListBean;

public class SellTag2ListAdapter extends BaseQuickAdapter<SellPeopleListBean, BaseViewHolder> {
    public int mIndex = 0;


    //点击某一项 记录项
    public void setPosition(int currentPosition) {
        this.mIndex = currentPosition;
        notifyDataSetChanged();
    }

    public SellTag2ListAdapter(){
        super(R.layout.item_bottom_tag);

    }

    @Override
    protected void convert(BaseViewHolder helper, SellPeopleListBean goods) {
        helper.addOnClickListener(R.id.tv_name);
        helper.setText(R.id.tv_name, goods.getNick());
        TextView textView = helper.getView(R.id.tv_name);
        // A match gets the dark background with white text and sets the flag. Other rows get grey
        // with dark text and clear the flag, which keeps at most one bound entry flagged.
        if (mIndex == helper.getPosition()) {
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setBackgroundResource(R.drawable.solid_333333_50_bg);
            goods.setChoose(true);
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            goods.setChoose(false);

        }
    }
}
