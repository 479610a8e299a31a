/*
 * Shows each history string in tv_name and hides the view for null or empty entries.
 */
package com.calvebex.yilaiqueck.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;

public class HistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HistoryAdapter() {
        super(R.layout.item_history);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {

        TextView tv_name = helper.getView(R.id.tv_name);

        // TextUtils.isEmpty is true for both null and "", and both branches set visibility, so a
        // recycled row is always reset.
        if(!TextUtils.isEmpty(item)){
            tv_name.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_name,item);
        }else{
            tv_name.setVisibility(View.GONE);
        }
    }
}
