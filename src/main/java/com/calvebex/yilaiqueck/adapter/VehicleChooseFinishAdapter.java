/*
 * Lists chosen AssetCatalogBean entries with their subtype names and counts. The up and down
 * buttons change each entry's count directly in the adapter data.
 */
package com.calvebex.yilaiqueck.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.AssetCatalogBean;

public class VehicleChooseFinishAdapter extends BaseQuickAdapter<AssetCatalogBean, BaseViewHolder> {

    public VehicleChooseFinishAdapter() {
        super(R.layout.item_vehicle_choose_finish);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetCatalogBean item) {
        helper.addOnClickListener(R.id.tv_down);
        helper.addOnClickListener(R.id.tv_up);
        helper.setText(R.id.tv_title, item.getSubTypeName());
        helper.setText(R.id.tv_num, item.getNum()+"");
        TextView tv_up = helper.getView(R.id.tv_up);
        TextView tv_down = helper.getView(R.id.tv_down);
        TextView tv_num = helper.getView(R.id.tv_num);
        // The bean is looked up by the holder's position at click time, so the entry that now sits
        // in this row is the one changed. A count of 1 stays 1, e.g. 2 goes to 1 and then stops.
        tv_down.setOnClickListener(view -> {
            // 数量最少为 1
            if (getData().get(helper.getPosition()).getNum()!=1){
                int num = getData().get(helper.getPosition()).getNum() - 1;
                tv_num.setText(num + "");
                getData().get(helper.getPosition()).setNum(num);

            }
        });
        // No upper limit applies; the new count is written to both the label and the bean.
        tv_up.setOnClickListener(view -> {
            int num = getData().get(helper.getPosition()).getNum() + 1;
            tv_num.setText(num + "");
            getData().get(helper.getPosition()).setNum(num);

        });
    }
}
