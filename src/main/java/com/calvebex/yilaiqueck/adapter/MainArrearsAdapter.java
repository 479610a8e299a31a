/*
 * Binds each account row with its real name, its amount prefixed with "￥:", and a status tag; ll
 * is registered as a child click.
 */
package com.calvebex.yilaiqueck.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.UserIsArrearsPageBean;

public class MainArrearsAdapter extends BaseQuickAdapter<UserIsArrearsPageBean.ListBean, BaseViewHolder> {

    public MainArrearsAdapter() {
        super(R.layout.item_main_arrears);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final UserIsArrearsPageBean.ListBean item) {
        helper.addOnClickListener(R.id.ll);

        helper.setText(R.id.tv_realName, item.getRealName());
        helper.setText(R.id.tv_arrears, "￥:" + item.getArrears());
        TextView tv_isArrears = (TextView) helper.getView(R.id.tv_isArrears);

        // The string "0" shows 欠款 and "1" shows 余款, each making the tag visible; any other string
        // hides it. equals is called on getIsArrears, so that value must not be null.
        if (item.getIsArrears().equals("0")) {
            tv_isArrears.setVisibility(View.VISIBLE);
            tv_isArrears.setText("欠款");
        } else if (item.getIsArrears().equals("1")) {
            tv_isArrears.setVisibility(View.VISIBLE);
            tv_isArrears.setText("余款");
        } else {
            tv_isArrears.setVisibility(View.GONE);
        }
    }
}
