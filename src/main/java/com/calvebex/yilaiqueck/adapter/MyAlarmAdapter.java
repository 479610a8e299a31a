/*
 * Lists XSListBean entries and shows only each entry's money text. The adapter starts with an
 * empty ArrayList so data can be added later.
 */
package com.calvebex.yilaiqueck.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.XSListBean;

import java.util.ArrayList;

public class MyAlarmAdapter extends BaseQuickAdapter<XSListBean, BaseViewHolder> {

    public MyAlarmAdapter() {
        super(R.layout.item_my_electric_report, new ArrayList<XSListBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, XSListBean goods) {

        helper.setText(R.id.tv_xVal, goods.getMoney());
    }
}
