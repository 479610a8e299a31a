/*
 * Lists balance records with a remark, a time, the balance text and a signed amount, and reports
 * taps on the row container as child clicks.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.MyGoinBean;

import java.util.ArrayList;

public class MyGoinAdapter extends BaseQuickAdapter<MyGoinBean, BaseViewHolder> {

    public MyGoinAdapter() {
        super(R.layout.item_my_goin, new ArrayList<MyGoinBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGoinBean goods) {
        helper.addOnClickListener(R.id.ll);

        helper.setText(R.id.tv_1, goods.getRemark());
        TextView tv_2 = helper.getView(R.id.tv_2);
        helper.setText(R.id.tv_3, goods.getCreateTime());
        helper.setText(R.id.tv_4, "资金余额：" + goods.getOldMoney());

        // Type 2 is shown as a credit, so money 50 reads "+50". Every other type gets a minus
        // sign.
        if (goods.getType() == 2) {
            tv_2.setText("+" + goods.getMoney());
        } else {
            tv_2.setText("-" + goods.getMoney());
        }
    }
}
