/*
 * Binds each spec row to a quantity editor: an EditText holding the count, up and down buttons, a
 * stock label and a read-only count view. The buttons change the EditText, write the new count
 * into the row's item with setCartNum, and post an RxBus event (100032 for up, 100033 for down).
 * Every non-empty text change also posts event 100050 with the text and row position. Call
 * setClass before binding, since convert reads mClass for tv_num's visibility and the click
 * handlers read it on each tap.
 */
package com.calvebex.yilaiqueck.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.AddGoodsBean;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.ToastUtils;

public class GoodsPriceAdapter extends BaseQuickAdapter<AddGoodsBean.PricelistList, BaseViewHolder> {
    /**
     * Stays -1 until setClass is called; a value of 3 makes both buttons show only a toast and
     * makes tv_num visible.
     */
    private int mClass = -1;

    public GoodsPriceAdapter() {
        super(R.layout.item_details_goods_price);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AddGoodsBean.PricelistList item) {

        helper.setText(R.id.tv_specname, item.getSpecname());
        final EditText ev_num = helper.getView(R.id.ev_num);
        final TextView tv_num = helper.getView(R.id.tv_num);
        // A recycled holder still carries the previous row's watcher in this tag. Removing it
        // first keeps the setText below from posting 100050 for the wrong row and stops watchers
        // from piling up on one EditText.
        Object oldWatcher = ev_num.getTag(R.id.ev_num);
        if (oldWatcher instanceof TextWatcher) {
            ev_num.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        ev_num.setText(item.getCartNum() + "");
        tv_num.setText(item.getCartNum() + "");
        // A value of 0 shows the stock as the text 不限 and lets tv_up raise the count with no cap.
        if (item.getUnlimited() == 0) {
            helper.setText(R.id.tv_stock, "不限");
        } else {
            helper.setText(R.id.tv_stock, item.getStock() + "");
        }

        helper.getView(R.id.tv_up).setOnClickListener(view -> {
            if (mClass == 3) {
                ToastUtils.showShort("清仓商品只能全部下单");
                return;
            }
            //不限库存
            if (item.getUnlimited() == 0) {
                ev_num.setText((parseNum(ev_num) + 1) + "");
                item.setCartNum(Integer.parseInt(ev_num.getText().toString()));
                RxBus.getDefault().post(new MessageEvent(100032));
            } else {
                //有限库存
                if (parseNum(ev_num) < item.getStock()) {
                    ev_num.setText((parseNum(ev_num) + 1) + "");
                    item.setCartNum(Integer.parseInt(ev_num.getText().toString()));
                    RxBus.getDefault().post(new MessageEvent(100032));
                } else {
                    ToastUtils.showShort("库存不足");
                    ev_num.setText((item.getStock()) + "");
                }
            }

        });

        helper.getView(R.id.tv_down).setOnClickListener(view -> {
            if (mClass == 3) {
                ToastUtils.showShort("清仓商品只能全部下单");
                return;
            }
            // Stops at zero so the count never goes negative; an empty field parses as 0 here.
            if (parseNum(ev_num) == 0) return;

            ev_num.setText((parseNum(ev_num) - 1) + "");
            item.setCartNum(Integer.parseInt(ev_num.getText().toString()));
            RxBus.getDefault().post(new MessageEvent(100033));
        });


        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Cleared text posts nothing. The payload is the text and the holder position
                // joined by "@", e.g. "3@2" for count 3 in row 2.
                if (editable.toString().length() > 0) {
                    MyLogUtils.Log_e("addgoods发送对象1");
                    RxBus.getDefault().post(new MessageEvent(100050, editable.toString() + "@" + helper.getPosition()));
                }
            }
        };
        ev_num.addTextChangedListener(watcher);
        ev_num.setTag(R.id.ev_num, watcher);

        if (mClass == 3) {
            tv_num.setVisibility(View.VISIBLE);
        } else {
            tv_num.setVisibility(View.GONE);
        }
        // Returning true consumes every touch on tv_num.
        tv_num.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    public void setClass(int c){
        mClass = c;
    }

    /**
     * Empty text counts as 0; any other non-numeric text makes Integer.parseInt throw
     * NumberFormatException.
     */
    private static int parseNum(EditText ev) {
        String s = ev.getText().toString();
        return s.isEmpty() ? 0 : Integer.parseInt(s);
    }
}
