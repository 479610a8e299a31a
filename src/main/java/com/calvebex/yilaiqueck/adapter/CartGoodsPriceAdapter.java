/*
 * Edits per-spec quantities for a cart item, with each row showing the spec name, its stock (or
 * the unlimited text when unlimited is 0) and a number field with up and down buttons. Button
 * presses update the item's num and post RxBus event 100032 for an increase or 100033 for a
 * decrease. Any non-empty edit of the field also posts 100050 carrying "text@position", so
 * listeners can match the value to a row. When setClass(3) is set, the buttons only show a toast
 * and a touch-swallowing overlay covers the field.
 */
package com.calvebex.yilaiqueck.adapter;

import android.annotation.SuppressLint;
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
import com.calvebex.yilaiqueck.data.CartAddGoodsBean;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.ToastUtils;

public class CartGoodsPriceAdapter extends BaseQuickAdapter<CartAddGoodsBean.PricelistList, BaseViewHolder> {

    public CartGoodsPriceAdapter() {
        super(R.layout.item_details_goods_price);
    }
    /**
     * Set by setClass and -1 until then; only the value 3 changes behaviour, and only rows bound
     * after the call see the new value.
     */
    private  int mClass=-1;
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, CartAddGoodsBean.PricelistList item) {
        helper.setText(R.id.tv_specname, item.getSpecName());
        EditText etNum=helper.getView(R.id.ev_num);
        // Rows are recycled, so the watcher from the previous bind is removed before setText.
        // Otherwise loading the value would post a 100050 event and watchers would pile up on the
        // field.
        Object oldWatcher = etNum.getTag(R.id.ev_num);
        if (oldWatcher instanceof TextWatcher) {
            etNum.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextView tvNum=helper.getView(R.id.tv_num);
        etNum.setText(item.getNum()+"");
        tvNum.setText(item.getNum()+"");
        if (item.getUnlimited()==0){
            helper.setText(R.id.tv_stock, "不限");
        }else {
            helper.setText(R.id.tv_stock, item.getStock() + "");
        }
        helper.getView(R.id.tv_up).setOnClickListener(v -> {
            if (mClass==3){
                ToastUtils.showShort("清仓商品只能全部下单");
            }else {
                if (item.getUnlimited()==0){
                    // The setText fires the watcher first, so an increase posts 100050 with the
                    // new text and then 100032. num is read back from the field, so 3 becomes 4.
                    etNum.setText((parseNum(etNum)+1) + "");
                    item.setNum(Integer.parseInt(etNum.getText().toString()));
                    RxBus.getDefault().post(new MessageEvent<>(100032));
                }else {
                    // With limited stock the count rises only while it is below stock. For
                    // example, with stock 5 and a field showing 5, the shortage toast appears and
                    // the field is reset to 5.
                    if (parseNum(etNum) < item.getStock()) {
                        etNum.setText((parseNum(etNum)+1) + "");
                        item.setNum(Integer.parseInt(etNum.getText().toString()));
                        RxBus.getDefault().post(new MessageEvent<>(100032));
                    } else {
                        ToastUtils.showShort("库存不足");
                        etNum.setText(item.getStock() + "");
                    }
                }
            }
        });
        helper.getView(R.id.tv_down).setOnClickListener(v -> {
            if (mClass==3){
                ToastUtils.showShort("清仓商品只能全部下单");
            }else {
                // parseNum treats an empty field as 0, so a press does nothing at 0 or when the
                // field is empty, and this button never takes the count below 0.
                if (parseNum(etNum) == 0) {
                    //已经是0
                } else {
                    etNum.setText((Integer.parseInt(etNum.getText().toString())-1) + "");
                    item.setNum(Integer.parseInt(etNum.getText().toString()));
                    RxBus.getDefault().post(new MessageEvent<>(100033));
                }
            }
        });
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length()>0){
                    MyLogUtils.Log_e("发送对象1");
                    RxBus.getDefault().post(new MessageEvent<>(100050,editable.toString()+"@"+helper.getPosition()));
                }

            }
        };
        etNum.addTextChangedListener(watcher);
        etNum.setTag(R.id.ev_num, watcher);
        if (mClass==3){
            tvNum.setVisibility(View.VISIBLE);
        }else {
            tvNum.setVisibility(View.GONE);
        }
        // Returning true consumes every touch, so while the overlay is visible the field
        // underneath cannot be focused or edited.
        tvNum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }

    public void setClass(int isClass) {
        mClass=isClass;
    }

    /**
     * Returns 0 for an empty field and passes any other text to Integer.parseInt.
     */
    private static int parseNum(EditText et) {
        String s = et.getText().toString();
        return s.isEmpty() ? 0 : Integer.parseInt(s);
    }
}
