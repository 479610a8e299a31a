/*
 * Lists streets by short name and lets several be toggled on or off. Each entry's choose flag
 * decides between a white background with a visible check mark and a grey background without one.
 * setPosition flips the flag of one entry and redraws. Unlike the single-choice adapters, it
 * leaves other entries' flags alone.
 */
package com.calvebex.yilaiqueck.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.ChinaindexBean;

public class StreetListAdapter extends BaseQuickAdapter<ChinaindexBean.StreetListBean, BaseViewHolder> {
    /**
     * Records the last toggled position. Drawing relies on each entry's own flag instead.
     */
    private int index = 0;

    public StreetListAdapter() {
        super(R.layout.item_street);
    }
    @Override
    protected void convert(BaseViewHolder helper, ChinaindexBean.StreetListBean item) {
        helper.addOnClickListener(R.id.tv_name);
        TextView textView=helper.getView(R.id.tv_name);
        ImageView view=helper.getView(R.id.iv_choose);
        textView.setText(item.getShort_name());


        if(item.isChoose()){
            textView.setBackgroundColor(Color.parseColor("#ffffff"));
            view.setVisibility(View.VISIBLE);
        }else{
            textView.setBackgroundColor(Color.parseColor("#f4f4f4"));
            view.setVisibility(View.GONE);
        }
    }
    /**
     * The position must be inside the data, because getData().get throws otherwise. Toggling the
     * same position twice returns the entry to its original state.
     */
    public void setPosition(int position) {
        this.index = position;
        if(getData().get(position).isChoose()){
            getData().get(position).setChoose(false);
        }else{
            getData().get(position).setChoose(true);
        }
        notifyDataSetChanged();
    }
}
