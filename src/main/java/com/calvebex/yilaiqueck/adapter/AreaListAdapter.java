package com.calvebex.yilaiqueck.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.ChinaindexBean;

public class AreaListAdapter extends BaseQuickAdapter<ChinaindexBean.AreaListBean, BaseViewHolder> {

    /**
     * -1 means no row is selected. setPosition sets it and rebinds all rows.
     */
    private int index = -1;

    public AreaListAdapter() {
        super(R.layout.item_area);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChinaindexBean.AreaListBean item) {

        helper.addOnClickListener(R.id.tv_name);

        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getShort_name());

        // Each bind of the selected row toggles its choose flag: chosen shows white, unchosen
        // shows grey.
        if (index == helper.getPosition()) {
            if (item.isChoose()) {
                item.setChoose(false);
                tvName.setBackgroundColor(Color.parseColor("#f4f4f4"));
            } else {
                item.setChoose(true);
                tvName.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        } else {
            // Every other row is reset to unchosen.
            item.setChoose(false);
            tvName.setBackgroundColor(Color.parseColor("#f4f4f4"));
        }
    }

    public void setPosition(int position) {
        index = position;
        notifyDataSetChanged();
    }
}
