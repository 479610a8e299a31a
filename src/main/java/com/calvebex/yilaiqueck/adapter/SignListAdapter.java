/*
 * Lists point-history records with title, time and change amount. Type 1 is shown as a gain in
 * orange-red with a plus sign and type 2 as a deduction in green with a minus sign, both followed
 * by the points unit.
 */
package com.calvebex.yilaiqueck.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.SignListBean;

import java.util.ArrayList;

public class SignListAdapter extends BaseQuickAdapter<SignListBean, BaseViewHolder> {

    public SignListAdapter() {
        super(R.layout.item_sign_details,  new ArrayList<SignListBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, SignListBean goods) {
        TextView tvIncrease = helper.getView(R.id.tv_increase);
        helper.setText(R.id.tv_title,goods.getSource_str());
        helper.setText(R.id.tv_time,goods.getAddtime());
        // Default text without the unit. It is kept only when the type is neither 1 nor 2, and the
        // text color then stays as the recycled row had it.
        helper.setText(R.id.tv_increase,"+ "+goods.getIncrease());
        if (goods.getType() == 1){
            tvIncrease.setText("+ "+goods.getIncrease()+"积分");
            tvIncrease.setTextColor(Color.parseColor("#ff4500"));
        }else if (goods.getType() == 2){
            tvIncrease.setText("- "+goods.getIncrease()+"积分");
            tvIncrease.setTextColor(Color.parseColor("#629755"));
        }

    }

}
