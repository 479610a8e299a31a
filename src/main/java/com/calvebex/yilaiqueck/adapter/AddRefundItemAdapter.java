/*
 * Binds one refundable spec row: its name, two counts and an editable amount. Each edit is clamped
 * to the row's refundable count, written back to the item, and announced on the RxBus with event
 * code 100035, so a listener elsewhere can recompute from the items.
 */
package com.calvebex.yilaiqueck.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.RefundGoodsListBean;
import com.calvebex.yilaiqueck.utils.ToastUtils;

public class AddRefundItemAdapter extends BaseQuickAdapter<RefundGoodsListBean.OrderGoodsListOneBean.OrderGoodsListTwoBean, BaseViewHolder> {

    public AddRefundItemAdapter() {
        super(R.layout.item_refund_stock_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundGoodsListBean.OrderGoodsListOneBean.OrderGoodsListTwoBean item) {


        helper.setText(R.id.tv_name, item.getSpecName());
        helper.setText(R.id.tv_num, item.getNum() + "");
        helper.setText(R.id.tv_count, item.getCount()+"");
        // The field starts from the amount stored on the item, so a rebound row shows the value
        // typed before.
        helper.setText(R.id.et_num, item.getEtNum()+"");
        EditText et_num = helper.getView(R.id.et_num);
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text counts as zero. Example: with count 5, typing 8 shows a toast, resets
                // the field to "5" and stores 5. That setText fires this callback again, which now
                // takes the else branch with 5.
                if (s.length() > 0) {
                    // Clamp the entered amount to the refundable count
                    if (Integer.parseInt(et_num.getText().toString().trim())> item.getCount()){
                        ToastUtils.showShort("输入不能大于可退数量");
                        et_num.setText(item.getCount()+"");
                        item.setEtNum(item.getCount());
                    }else {
                        item.setEtNum(Integer.parseInt(s.toString()));
                    }
                } else {
                    item.setEtNum(0);
                }
                // Posted on every change, including the empty and clamped cases.
                RxBus.getDefault().post(new MessageEvent(100035));
            }
        });
    }
}
