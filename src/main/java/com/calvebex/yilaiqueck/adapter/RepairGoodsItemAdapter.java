/*
 * Binds each spec of a repair goods entry to a row with its name, its stock and an editable count,
 * and writes what the user types back into the spec's bean. One TextWatcher per EditText is kept
 * in the view's tag under R.id.et_num, so it can be swapped on each bind.
 */
package com.calvebex.yilaiqueck.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.BRepairGoodsBean;

/**
 * 修理商品适配
 */
public class RepairGoodsItemAdapter extends BaseQuickAdapter<BRepairGoodsBean.GoodsSpecStockListBean, BaseViewHolder> {


    public RepairGoodsItemAdapter() {
        super(R.layout.item_check_goods_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BRepairGoodsBean.GoodsSpecStockListBean item) {

        helper.setText(R.id.tv_name, item.getSpecName());
        helper.setText(R.id.tv_stock, item.getStock() + "");
        EditText editText = helper.getView(R.id.et_num);
        Object oldWatcher = editText.getTag(R.id.et_num);
        // The old watcher must go before the text is set; otherwise, on a reused row, setting this
        // spec's count would fire the watcher of the spec shown before and overwrite that spec's
        // value.
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper.setText(R.id.et_num, item.getEtNum() + "");

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A cleared field stores 0; any other text goes to Integer.parseInt, so it must be
                // a whole number in int range.
                if (editable.length() > 0) {
                    item.setEtNum(Integer.parseInt(editable.toString()));
                } else {
                    item.setEtNum(0);
                }
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.et_num, watcher);
    }
}
