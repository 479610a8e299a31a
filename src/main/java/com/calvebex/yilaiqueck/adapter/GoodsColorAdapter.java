/*
 * A color picker row list where one position is highlighted with a filled background and white
 * text, and every other row gets a grey background. Taps on the row are forwarded to the host,
 * which is expected to call setPosition to move the highlight.
 */
package com.calvebex.yilaiqueck.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.AddGoodsBean;

public class GoodsColorAdapter extends BaseQuickAdapter<AddGoodsBean.ListBean, BaseViewHolder> {

    /**
     * Starting at 0 means the first row is highlighted before any selection is made.
     */
    private int mIndex = 0;

    public GoodsColorAdapter() {
        super(R.layout.item_details_goods_color);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddGoodsBean.ListBean item) {
        helper.addOnClickListener(R.id.ll);
        helper.setText(R.id.tv_name, item.getName());

        TextView view = helper.getView(R.id.tv_name);
        if (mIndex == helper.getPosition()) {
            view.setBackgroundResource(R.drawable.shape_1_ff6060);
            view.setTextColor(Color.parseColor("#ffffff"));
        }else{
            view.setBackgroundResource(R.drawable.solid_e1e1e1_3_bg);
            view.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * This replaces the highlighted position without a toggle, so calling it twice with the same
     * index keeps that row selected. A full rebind repaints the old and new rows.
     */
    public void setPosition(int position){
        mIndex = position;
        notifyDataSetChanged();
    }
}
