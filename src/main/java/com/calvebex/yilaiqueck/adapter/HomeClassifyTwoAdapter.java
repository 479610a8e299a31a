/*
 * Shows one second-level label name per grid cell and registers ll as a child click, which
 * HomeClassifyAdapter handles to build the selection string.
 */
package com.calvebex.yilaiqueck.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.ClassifyBean;

import java.util.ArrayList;

public class HomeClassifyTwoAdapter extends BaseQuickAdapter<ClassifyBean.LabelTwoBean, BaseViewHolder> {

    public HomeClassifyTwoAdapter() {
        super(R.layout.item_home_classify_two, new ArrayList());
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ClassifyBean.LabelTwoBean goods) {
        helper.addOnClickListener(R.id.ll);
        helper.setText(R.id.tv_title, goods.getName());
    }
}
