/*
 * Opens order details by id and checks the status text, the payment countdown, buyer and goods
 * lines, the price-change dialog and the address copy. Orders 3 and 5 show the refund list and the
 * closing time. State is set through server.store rows before a screen opens, because the screen
 * reads it when created.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.calvebex.yilaiqueck.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An order's details with countdown, price change (not above), copy; a shipped order shows its refunds, a closed one its closing time. */
public class BOrderDetailsActivityTest extends CashierTest {

    /**
     * The order id goes in the orderId extra as a string.
     */
    static BOrderDetailsActivity details(String id) {
        return open(BOrderDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), BOrderDetailsActivity.class).putExtra("orderId", id));
    }

    @Test
    public void showsChangesPriceAndCopies() {
        loginAs("13800000002");
        // Backdating creation by one hour leaves the countdown at 22 or 23 hours, depending on the
        // seconds that pass before it renders.
        rows("orders", "id", 1).get(0).put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 3600_000)));
        BOrderDetailsActivity d = details("1");
        assertEquals("待付款", text(d, R.id.tv_status));
        assertTrue(texts(d.findViewById(R.id.count_down)).matches("(?s).*2[23]:\\d\\d:\\d\\d.*"));
        assertEquals("下单人:采购测试", text(d, R.id.tv_nick));
        assertTrue(texts(d.findViewById(R.id.list_view)).contains("红色:S/2件M/1件\n"));
        click(d.findViewById(R.id.tv_xgje));
        ((EditText) dialog(R.id.et)).setText("185.5");
        click(dialog(R.id.tv_sure));
        // 185.5 is above the order's price and is refused.
        assertEquals("修改价格不能大于原来价格", ShadowToast.getTextOfLatestToast());
        click(d.findViewById(R.id.tv_xgje));
        ((EditText) dialog(R.id.et)).setText("170");
        click(dialog(R.id.tv_sure));
        // The label shows the raw double (170.0), while the record line formats it to two
        // decimals.
        assertEquals("修改金额:170.0", text(d, R.id.goods_new_price));
        assertTrue(texts(d.findViewById(R.id.rv_record)).contains("修改价格:￥170.00"));

        click(d.findViewById(R.id.iv_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text joins the receiver's name, phone and address, separated by commas.
        assertEquals("收货人:张三，13800000001，浙江省杭州市西湖区文三路100号", clip.getPrimaryClip().getItemAt(0).getText().toString());

        BOrderDetailsActivity shipped = details("3");
        assertEquals("待收货", text(shipped, R.id.tv_status));
        // A shipped order shows the button that leads to its refunds.
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.tv_see).getVisibility());
        assertTrue(texts(shipped.findViewById(R.id.rv_refund)).contains("少发一件"));
        assertEquals("关闭时间:2024-05-30 09:00:00", text(details("5"), R.id.tv_transactionClosedTime));
    }
}
