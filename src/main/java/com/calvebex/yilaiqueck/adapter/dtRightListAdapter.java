/*
 * Lists area entries as selectable names. Each bean's choose flag decides whether its row gets a
 * white background and a check icon, or a #f4f4f4 background with the icon gone. setPosition flips
 * the flag for one entry only, so several entries can be chosen at the same time.
 */
package com.calvebex.yilaiqueck.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.ChinalinesBean;

public class dtRightListAdapter extends BaseQuickAdapter<ChinalinesBean.AreaListBean, BaseViewHolder> {
    private int index = 0;
    public dtRightListAdapter() {
        super(R.layout.item_street);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChinalinesBean.AreaListBean item) {
        helper.addOnClickListener(R.id.tv_name);

        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView iv_choose = helper.getView(R.id.iv_choose);
        tv_name.setText(item.getName());
        // The row's look comes only from the bean's flag, so a recycled row redraws correctly
        // after any flag change.
        if (item.isChoose()) {
            tv_name.setBackgroundColor(Color.parseColor("#ffffff"));
            iv_choose.setVisibility(View.VISIBLE);
        } else {
            tv_name.setBackgroundColor(Color.parseColor("#f4f4f4"));
            iv_choose.setVisibility(View.GONE);
        }
    }

    /**
     * Flips only the given entry's flag, e.g. a chosen entry becomes unchosen, and then redraws
     * every row. The position must be inside the data, or the lookup throws.
     */
    public void setPosition(int position) {
        index = position;

        if (getData().get(position).isChoose()){
            getData().get(position).setChoose(false);
        }else{
            getData().get(position).setChoose(true);
        }
        notifyDataSetChanged();
    }
}
