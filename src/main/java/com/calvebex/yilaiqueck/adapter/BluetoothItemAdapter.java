/*
 * Lists Bluetooth devices by name. Each row's button shows whether the item is marked as connected
 * and is registered as a child click, so the host handles the tap.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.BlueBean;

public class BluetoothItemAdapter extends BaseQuickAdapter<BlueBean, BaseViewHolder> {

    public BluetoothItemAdapter() {
        super(R.layout.bluetooth_device_name_item);


    }

    @Override
    protected void convert(BaseViewHolder helper, BlueBean item) {
        helper.addOnClickListener(R.id.tv_add);
        helper.setText(R.id.tv_name, item.getName());
        TextView tv = helper.getView(R.id.tv_add);
        // A connected item gets the label "已连接" on the red background; any other item gets "连接" on
        // the dark one.
        if (item.isSet()) {
            tv.setText("已连接");
            tv.setBackgroundResource(R.drawable.solid_ff0000_5_bg);
        } else {
            tv.setText("连接");
            tv.setBackgroundResource(R.drawable.solid_333333_5_bg);
        }
    }
}
