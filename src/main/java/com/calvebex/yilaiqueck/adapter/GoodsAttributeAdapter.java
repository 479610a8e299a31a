/*
 * Binds each consulted spec row to its name and to a quantity range built from two string fields.
 */
package com.calvebex.yilaiqueck.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.GoodsDetailsBean;

public class GoodsAttributeAdapter extends BaseQuickAdapter<GoodsDetailsBean.GoodsAttributeSpecConsultListBean, BaseViewHolder> {
    public GoodsAttributeAdapter() {
        super(R.layout.item_details_goods_attribute);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsBean.GoodsAttributeSpecConsultListBean item) {
        helper.setText(R.id.tv_specName, item.getSpecName());
        // The range "num-num1" is shown only when both ends are non-empty, such as "1-5"; if
        // either end is missing the cell shows just "-".
        if (!TextUtils.isEmpty(item.getNum()) && !TextUtils.isEmpty(item.getNum1())) {
            helper.setText(R.id.tv_num, item.getNum() + "-" + item.getNum1());
        } else {
            helper.setText(R.id.tv_num, "-");
        }

    }
}
