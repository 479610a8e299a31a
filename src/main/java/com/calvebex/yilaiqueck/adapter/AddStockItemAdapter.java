package com.calvebex.yilaiqueck.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.AddStockBean;

/**
 * The sizes of one colour, each with the stock typed for it; what is typed goes into the row's
 * num (an empty field is 0).
 */
public class AddStockItemAdapter extends BaseQuickAdapter<AddStockBean.SizeBean, BaseViewHolder> {

    public AddStockItemAdapter() {
        super(R.layout.item_add_stock_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddStockBean.SizeBean item) {
        helper.setText(R.id.tv_name, item.getName());
        EditText etNum = helper.getView(R.id.et_num);
        // A recycled row still carries the watcher of the item it showed before.
        if (etNum.getTag() instanceof TextWatcher) {
            etNum.removeTextChangedListener((TextWatcher) etNum.getTag());
        }
        etNum.setText(item.getNum() == 0 ? "" : item.getNum() + "");
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                item.setNum(TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text));
            }
        };
        etNum.addTextChangedListener(watcher);
        etNum.setTag(watcher);
    }
}
