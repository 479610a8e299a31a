package com.calvebex.yilaiqueck.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.ReferSizeBean;

/**
 * One row per size with its smallest and largest measure; what is typed goes straight into the
 * row's minNum and maxNum.
 */
public class BottomCKCCAdapter extends BaseQuickAdapter<ReferSizeBean, BaseViewHolder> {

    public BottomCKCCAdapter() {
        super(R.layout.item_bottom_ckcc);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReferSizeBean item) {
        helper.setText(R.id.tv_name, item.getName());
        bind(helper.getView(R.id.et_min), item.getMinNum(), item, true);
        bind(helper.getView(R.id.et_max), item.getMaxNum(), item, false);
    }

    private void bind(EditText editText, String value, ReferSizeBean item, boolean isMin) {
        // A recycled row still carries the watcher of the item it showed before.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.setText(value);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isMin) {
                    item.setMinNum(s.toString().trim());
                } else {
                    item.setMaxNum(s.toString().trim());
                }
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }
}
