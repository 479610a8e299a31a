/*
 * Binds one spec row of a stock check: a name, a stock figure and an editable count field. Edits
 * are written straight into the item's etNum, so the data list holds what the user typed.
 */
package com.calvebex.yilaiqueck.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.BCheckGoodsBean;

public class CheckGoodsItemAdapter extends BaseQuickAdapter<BCheckGoodsBean.GoodsSpecStockListBean.GoodsSpecAttributePriceListBean, BaseViewHolder> {
    public CheckGoodsItemAdapter() {
        super(R.layout.item_check_goods_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BCheckGoodsBean.GoodsSpecStockListBean.GoodsSpecAttributePriceListBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_stock,item.getStock()+"");
        EditText etNum = (EditText) helper.getView(R.id.et_num);
        // Removing the previous bind's watcher before setText keeps the reload from writing the
        // new value into the old item. It also stops recycled fields from collecting watchers that
        // would update several items at once.
        Object oldWatcher = etNum.getTag(R.id.et_num);
        if (oldWatcher instanceof TextWatcher) {
            etNum.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper.setText(R.id.et_num,item.getEtNum()+"");
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            // An empty field counts as 0, so clearing "12" stores 0 and typing "7" stores 7.
            if (editable.length()>0){
                item.setEtNum(Integer.parseInt(editable.toString()));
            }else {
                item.setEtNum(0);
            }
            }
        };
        etNum.addTextChangedListener(watcher);
        etNum.setTag(R.id.et_num, watcher);



    }
}
