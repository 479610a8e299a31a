/*
 * Single-select list of accounts shown by realName, with nothing selected at first because index
 * starts at -1.
 */
package com.calvebex.yilaiqueck.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.AccountListBean;

public class ChooseUserAdapter extends BaseQuickAdapter<AccountListBean, BaseViewHolder> {

    public ChooseUserAdapter() {
        super(R.layout.item_user);
    }

    private int index=-1;
    @Override
    protected void convert(BaseViewHolder helper, AccountListBean item) {
        helper.addOnClickListener(R.id.tv_name);
        TextView tv=helper.getView(R.id.tv_name);
        tv.setText(item.getRealName());
        // Each bind rewrites the item's choose flag to match index, so after setPosition and the
        // rebind, the chosen account among bound rows is the one whose flag is true.
        if (index==helper.getPosition()){
            tv.setBackgroundResource(R.drawable.solid_eef5ff_5_bg);
            tv.setTextColor(Color.parseColor("#2894ff"));
            item.setChoose(true);
        }else {
            item.setChoose(false);
            tv.setBackgroundResource(R.drawable.solid_f4f4f4_5_bg);
            tv.setTextColor(Color.parseColor("#333333"));

        }
    }

    /**
     * Stores the tapped position and rebinds all rows, moving the highlight and the flag together.
     */
    public void setPosition(int position) {
        index=position;
        notifyDataSetChanged();
    }
}
