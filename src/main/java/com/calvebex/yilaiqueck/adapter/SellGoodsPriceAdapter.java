/*
 * Edits how many of each spec of a goods entry are picked, using up and down buttons and a typed
 * count, and keeps each spec bean's cartNum in step with the field. The buttons post a
 * MessageEvent on the RxBus default bus: 100032 on an increase and 100033 on a decrease. The
 * watcher posts 100033 for any non-empty text, including text the buttons set. The EditText's
 * single TextWatcher is kept in its plain tag, so the next bind of a reused row can remove it.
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
import com.calvebex.yilaiqueck.data.AddGoodsBean;

/*
供应商端-商品列表-发布商品-设置价格
*
* */
public class SellGoodsPriceAdapter extends BaseQuickAdapter<AddGoodsBean.PricelistList, BaseViewHolder> {
    private int mClass = -1;

    public SellGoodsPriceAdapter() {
        super(R.layout.item_details_goods_price);
    }


    @Override
    protected void convert(BaseViewHolder helper, AddGoodsBean.PricelistList item) {
        helper.setText(R.id.tv_specname, item.getSpecname());

        EditText tv_num = helper.getView(R.id.tv_num);
        // A reused row drops the watcher of the spec it showed before, which would take this count.
        tv_num.removeTextChangedListener((TextWatcher) tv_num.getTag());
        // No watcher is attached at this point, so filling in the saved count posts no event.
        tv_num.setText(item.getCartNum() + "");

        // An unlimited value of 0 means no stock cap and shows 不限. Any other value shows the stock
        // number and caps increases at it.
        if (item.getUnlimited() == 0) {
            helper.setText(R.id.tv_stock, "不限");
        } else {
            helper.setText(R.id.tv_stock, item.getStock() + "");
        }


        helper.getView(R.id.tv_up).setOnClickListener(view -> {
            // An empty field is first set to "0", which fires the watcher; the watcher stores 0
            // and posts 100033.
            if (tv_num.getText().length() == 0) tv_num.setText("0");
            //判断规格不限
            if (item.getUnlimited() == 0) {//不限
                tv_num.setText((Integer.parseInt(tv_num.getText().toString()) + 1) + "");
                item.setCartNum(Integer.parseInt(tv_num.getText().toString()));
                RxBus.getDefault().post(new MessageEvent(100032));
            } else {//限
                // With a cap, the count rises only while it is below stock, so with a stock of 3 a
                // count of 3 stays 3. Raising 2 to 3 sets the text, and the watcher stores 3 and
                // posts 100033; this code then stores 3 again and posts 100032.
                if (Integer.parseInt(tv_num.getText().toString()) < item.getStock()) {
                    tv_num.setText((Integer.parseInt(tv_num.getText().toString()) + 1) + "");
                    item.setCartNum(Integer.parseInt(tv_num.getText().toString()));
                    RxBus.getDefault().post(new MessageEvent(100032));
                }
            }
        });
        helper.getView(R.id.tv_down).setOnClickListener(view -> {
            if (tv_num.getText().length() == 0) tv_num.setText("0");
            // At zero the click does nothing, so this button never takes the count below zero.
            if (Integer.parseInt(tv_num.getText().toString()) == 0) {
                return;
            }
            tv_num.setText((Integer.parseInt(tv_num.getText().toString()) - 1) + "");
            item.setCartNum(Integer.parseInt(tv_num.getText().toString()));
            RxBus.getDefault().post(new MessageEvent(100033));
        });


        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text keeps the last stored count and posts no event.
                if (s.toString().length() > 0) {
                    item.setCartNum(Integer.parseInt(tv_num.getText().toString()));
                    RxBus.getDefault().post(new MessageEvent(100033));
                }
            }
        };
        tv_num.addTextChangedListener(watcher);
        tv_num.setTag(watcher);
    }

    public void setClass(int aClass) {
        mClass = aClass;
    }
}
