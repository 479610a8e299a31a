/*
 * Shows money amounts as chips of which at most one is chosen. index starts at -1, so nothing is
 * highlighted until setPosition is called. Each bind copies whether its row matches index into the
 * entry's choose flag, so the flags of bound entries follow the selection.
 */
package com.calvebex.yilaiqueck.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.CashMoneyBean;

public class SingleChooseAdapter  extends BaseQuickAdapter<CashMoneyBean, BaseViewHolder> {
    private int index = -1;

    public SingleChooseAdapter() {
        super(R.layout.item_money);
    }



    @Override
    protected void convert(BaseViewHolder helper, CashMoneyBean item) {
        helper.addOnClickListener(R.id.tv_name);
        TextView textView = helper.getView(R.id.tv_name);
        textView.setText("￥"+item.getMoney());
            // The selected chip gets a light blue background with blue text. Every other chip gets
            // grey with dark text and has its flag cleared.
            if (index == helper.getPosition()) {
                textView.setBackgroundResource(R.drawable.solid_eef5ff_5_bg);
                textView.setTextColor(Color.parseColor("#2894ff"));
                item.setChoose(true);
            } else {
                item.setChoose(false);
                textView.setBackgroundResource(R.drawable.solid_f4f4f4_5_bg);
                textView.setTextColor(Color.parseColor("#333333"));

            }
    }

    /**
     * Passing -1 clears the selection. A position outside the list highlights nothing.
     */
    public void setPosition(int position) {
        this.index = position;
        notifyDataSetChanged();
    }
}
