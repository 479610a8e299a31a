/*
 * Lists past stock-check records, one row each with its creation time, the total counted pieces as
 * "盘点总数:N件" and the realName text, starting from an empty list.
 */
package com.calvebex.yilaiqueck.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.BCheckGoodsBean;

import java.util.ArrayList;

public class CheckListAdapter extends BaseQuickAdapter<BCheckGoodsBean.CheckListBean, BaseViewHolder> {
    public CheckListAdapter() {
        super(R.layout.item_check,new ArrayList<>());
    }


    @Override
    protected void convert(BaseViewHolder helper, BCheckGoodsBean.CheckListBean goods) {
        helper.setText(R.id.tv_createTime,goods.getCreateTime());
        helper.setText(R.id.tv_num,"盘点总数:"+goods.getNum()+"件");
        helper.setText(R.id.tv_realName,goods.getRealName());
    }
}
