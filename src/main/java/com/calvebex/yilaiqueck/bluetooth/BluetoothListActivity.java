package com.calvebex.yilaiqueck.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.BluetoothItemAdapter;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.BlueBean;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the paired Bluetooth devices; tapping 连接 returns RESULT_OK with the device's "name" and
 * "address".
 */
public class BluetoothListActivity extends BaseActivity {
    @BindView(R.id.lvPairedDevices)
    RecyclerView lvPairedDevice;
    private final List<BluetoothDevice> devices = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bluetooth_list;
    }

    @Override
    protected void initView() {
        BluetoothItemAdapter adapter = new BluetoothItemAdapter();
        lvPairedDevice.setLayoutManager(new LinearLayoutManager(mContext));
        lvPairedDevice.setAdapter(adapter);
        adapter.setNewData(pairedDevices(this, devices));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.tv_add) {
                Intent intent = new Intent();
                intent.putExtra("name", adapter.getData().get(position).getName());
                intent.putExtra("address", devices.get(position).getAddress());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Fills devices with the paired devices and returns a row for each, in the same order. With no
     * Bluetooth, Bluetooth off or nothing paired it says so in a toast.
     */
    static List<BlueBean> pairedDevices(Context context, List<BluetoothDevice> devices) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetooth = manager == null ? null : manager.getAdapter();
        List<BlueBean> list = new ArrayList<>();
        if (bluetooth == null) {
            ToastUtils.showShort("此设备不支持蓝牙");
            return list;
        }
        if (!bluetooth.isEnabled()) {
            ToastUtils.showShort("请先打开蓝牙");
            return list;
        }
        for (BluetoothDevice device : bluetooth.getBondedDevices()) {
            BlueBean bean = new BlueBean();
            bean.setName(device.getName() == null ? device.getAddress() : device.getName());
            list.add(bean);
            devices.add(device);
        }
        if (list.isEmpty()) {
            ToastUtils.showShort("没有已配对的蓝牙设备");
        }
        return list;
    }
}
