/*
 * Drives the supplier's orders-to-pick screens reached from the supplier centre: the list and its
 * count, one order's details, adding a remark, printing through a faked Bluetooth printer,
 * revoking, and the per-size summary filtered by date. Checks run against the server's bizOrders
 * table and the screens' laid-out text. picks opens the list fresh for each test, and pick sets
 * one end of the summary's date range through the picker dialog.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.EditText;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.boss.SaveRemarksActivity;
import com.calvebex.yilaiqueck.bluetooth.BlueMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders to pick, their summary by date, and one order's remark, print and revoke. */
public class DaiPeiHuoAztivityTest extends SupplierTest {

    /**
     * Logs in the supplier and opens the list from the centre's second entry, returning the
     * activity that entry started.
     */
    private DaiPeiHuoAztivity picks() {
        supplier();
        SupplierActivity centre = open(SupplierActivity.class);
        click(centre.findViewById(R.id.ll_2));
        return next(centre, DaiPeiHuoAztivity.class);
    }

    @Test
    public void supplierRemarksPrintsAndRevokesAnOrder() throws Exception {
        DaiPeiHuoAztivity list = picks();
        assertEquals("11", text(list, R.id.tv_num));
        String rows = texts(laid(list.findViewById(R.id.recycler_view)));
        // Order S2406070002 must lead the list, ahead of S2406060001.
        assertTrue(rows, rows.startsWith("单号:S2406070002\n2024-06-07 09:30\n收件人:陈六"));
        assertTrue(rows, rows.contains("单号:S2406060001") && rows.contains("收件人:张三"));

        click(inRow(list.findViewById(R.id.recycler_view), 0, R.id.ll));
        DaiPeiHuoDetails2Activity d = next(list, DaiPeiHuoDetails2Activity.class);
        // The details header joins status and the order total, 160.00 for 3 pieces.
        assertEquals("待配货 订单合计   160.00   3 件", text(d, R.id.tv_statusName) + " " + text(d, R.id.tv_all_num));

        click(d.findViewById(R.id.tv_add_remark));
        SaveRemarksActivity remark = next(d, SaveRemarksActivity.class);
        click(remark.findViewById(R.id.tv_add));
        // An empty remark is refused. The saved one is stored inside order 70002's remarks as
        // desc=... and the remark screen finishes.
        assertEquals("请输入你需要反馈的意见", ShadowToast.getTextOfLatestToast());
        ((EditText) remark.findViewById(R.id.et_msg)).setText("蓝色XL先发");
        click(remark.findViewById(R.id.tv_add));
        assertTrue(remark.isFinishing());
        assertTrue(String.valueOf(server.store.find("bizOrders", "id", 70002).get("remarks")).contains("desc=蓝色XL先发"));

        // Printing needs the connect permission, an enabled adapter and one bonded device, which
        // the print screen lists as row 0.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter bt = ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(bt).setEnabled(true);
        shadowOf(bt).setBondedDevices(Collections.singleton(ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")));
        click(d.findViewById(R.id.tv_save));
        BlueMainActivity print = next(d, BlueMainActivity.class);
        click(inRow(print.findViewById(R.id.lvPairedDevices), 0, R.id.tv_add));
        // The print finishes later, so the loop polls up to 50 times, 20 ms apart (about one
        // second), settling the main looper each time until the success toast appears.
        for (int i = 0; i < 50 && !"打印成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            settle();
        }
        assertEquals("打印成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已连接", ((android.widget.TextView) inRow(print.findViewById(R.id.lvPairedDevices), 0, R.id.tv_add)).getText().toString());

        // The revoke is confirmed; order 70002's state becomes 2 and it leaves the list.
        click(d.findViewById(R.id.txt_default_sub));
        confirm();
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2L, server.store.find("bizOrders", "id", 70002).get("state"));
        assertTrue(!texts(laid(list.findViewById(R.id.recycler_view))).contains("S2406070002"));
        // The details are reopened with the same intent so they reload from the store. A second
        // revoke is then refused with the status-changed toast.
        d = open(DaiPeiHuoDetails2Activity.class, d.getIntent());
        assertEquals("已撤销", text(d, R.id.tv_statusName));
        click(d.findViewById(R.id.txt_default_sub));
        confirm();
        assertEquals("订单状态已改变", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void summaryAddsUpSizesWithinTheChosenDates() {
        DaiPeiHuoAztivity list = picks();
        click(list.findViewById(R.id.tv_all));
        DaiPeiHuoAllAztivity all = next(list, DaiPeiHuoAllAztivity.class);
        // Before any date is chosen the summary spans all orders. The shirt is grouped by colour
        // with size/count pairs and a subtotal of 10 pieces.
        String rows = texts(laid(all.findViewById(R.id.recycler_view)));
        assertTrue(rows, rows.contains("商务长袖衬衫\nB2001\n蓝色:XL/2   L/3   \n白色:L/4   XL/1") && rows.contains("小计：10件"));
        // Setting both ends to day 6 keeps only that day: the shirt drops to 6 pieces and the
        // plaid shirt disappears.
        pick(all, R.id.tv_begin, 6);
        pick(all, R.id.tv_end, 6);
        rows = texts(laid(all.findViewById(R.id.recycler_view)));
        assertTrue(rows, rows.contains("白色:L/2   XL/1   \n蓝色:L/3") && rows.contains("小计：6件") && !rows.contains("复古格子衬衫"));
    }

    /**
     * DatePicker months count from zero, so the 5 passed below is the sixth month.
     */
    private static void pick(DaiPeiHuoAllAztivity a, int id, int day) {
        click(a.findViewById(id));
        Dialog d = ShadowDialog.getLatestDialog();
        ((DatePicker) d.findViewById(R.id.date_picker)).updateDate(2024, 5, day);
        click(d.findViewById(R.id.tv_confirm));
    }
}
