/*
 * Shows selectable tag chips styled by each item's choose flag, with setPosition toggling a single
 * item's flag. Other items keep their flags, so several tags can be chosen together.
 */
package com.calvebex.yilaiqueck.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.HomeTagListBean;

public class BottomMoreTagListAdapter extends BaseQuickAdapter<HomeTagListBean, BaseViewHolder> {


    public BottomMoreTagListAdapter() {
        super(R.layout.item_bottom_tag);
    }

   /**
    * Holds the last position passed to setPosition; it is 0 before any call.
    */
   public int mIndex = 0;

    @Override
    protected void convert(BaseViewHolder helper, HomeTagListBean item) {
        helper.addOnClickListener(R.id.tv_name);
        helper.setText(R.id.tv_name, item.getName());
        //选中效果
        TextView tv = helper.getView(R.id.tv_name);

        if (item.isChoose()){
            tv.setTextColor(Color.parseColor("#ffffff"));
            tv.setBackgroundResource(R.drawable.solid_333333_50_bg);
        }else {
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
        }

    }

    /**
     * position must be within getData(). Here notifyDataSetChanged runs before the flag flips, and
     * RecyclerView rebinds in a later layout pass, so the rows still show the toggled value.
     */
    public void setPosition(int position) {
        mIndex = position;
        notifyDataSetChanged();
        if (getData().get(position).isChoose()){
            getData().get(position).setChoose(false);
        }else {
            getData().get(position).setChoose(true);
        }
    }
}
