/*
 * Lists banks by name in item_bank and registers the row container as a child click, so the host
 * handles the choice.
 */
package com.calvebex.yilaiqueck.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.BankListBean;

public class BankAdapter extends BaseQuickAdapter<BankListBean.listBean, BaseViewHolder> {
    public BankAdapter() {
        super(R.layout.item_bank);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankListBean.listBean item) {
        helper.addOnClickListener(R.id.ll);

        helper.setText(R.id.tv_Name, item.getName());

    }
}
