/*
 * Lists sale and refund records with a time, a piece count, a state label and a signed amount,
 * using the row layout passed in by the caller.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.DaiPeiHuoListInfoBean;

import java.util.List;

public class DPHxsListAdapter extends BaseQuickAdapter<DaiPeiHuoListInfoBean.ListBean, BaseViewHolder> {
    public DPHxsListAdapter(int layoutResId, List<DaiPeiHuoListInfoBean.ListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, DaiPeiHuoListInfoBean.ListBean item) {
        // A null item leaves the row showing whatever the holder last displayed.
        if(item!=null){
            helper.setText(R.id.tv_time,item.getCreateTime())
                    .setText(R.id.tv_num,item.getNum()+"件");
            TextView tvState=helper.getView(R.id.tv_state);
            TextView tvMoney=helper.getView(R.id.tv_money);
            // A buy value of 0 is a sale shown as "+money", and any other value is a refund shown
            // as "-money". For example, buy 1 with money 20 shows 退款 and "-20".
            if(item.getBuy()==0){
                tvState.setText("销售");
                tvMoney.setText("+"+item.getMoney());
            }else{
                tvState.setText("退款");
                tvMoney.setText("-"+item.getMoney());
            }
        }

    }

    /**
     * View types come from the base adapter, so data rows share holders and special views keep their own types.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
