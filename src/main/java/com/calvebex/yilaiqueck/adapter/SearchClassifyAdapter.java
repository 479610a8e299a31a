/*
 * Binds second-level classify labels to rows of item_home_classify_two, showing each label's name
 * and passing clicks on its container to the adapter's child click listener.
 */
package com.calvebex.yilaiqueck.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.ClassifyBean;

import java.util.ArrayList;

public class SearchClassifyAdapter extends BaseQuickAdapter<ClassifyBean.LabelTwoBean, BaseViewHolder> {

    public SearchClassifyAdapter() {
        super(R.layout.item_home_classify_two, new ArrayList<>());
    }


    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean.LabelTwoBean goods) {
        helper.setText(R.id.tv_title, goods.getName());
        helper.addOnClickListener(R.id.ll);
    }

}
