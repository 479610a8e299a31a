/*
 * Lists tracking entries, each showing an accept station and an accept time, starting from an
 * empty list.
 */
package com.calvebex.yilaiqueck.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.LogisticBean;

import java.util.ArrayList;

public class LogisticAdapter extends BaseQuickAdapter<LogisticBean.TracesBean, BaseViewHolder> {

    public LogisticAdapter() {
        super(R.layout.item_logistic, new ArrayList());
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LogisticBean.TracesBean goods) {
        TextView tv_AcceptStation = helper.getView(R.id.tv_AcceptStation);
        TextView tv_AcceptTime = helper.getView(R.id.tv_AcceptTime);

        // Only the row at position 0 is coloured #00c957, so the first entry in the data list
        // stands out. Every other row gets #999999 for both texts, and both branches set the
        // colours, so recycled holders are always reset.
        if(helper.getPosition()==0){
            tv_AcceptStation.setTextColor(Color.parseColor("#00c957"));
            tv_AcceptTime.setTextColor(Color.parseColor("#00c957"));
        }else{
            tv_AcceptStation.setTextColor(Color.parseColor("#999999"));
            tv_AcceptTime.setTextColor(Color.parseColor("#999999"));
        }
        helper.setText(R.id.tv_AcceptStation,goods.getAcceptStation());
        helper.setText(R.id.tv_AcceptTime,goods.getAcceptTime());
    }
}
