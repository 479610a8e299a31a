/*
 * Opens order details by id and works through the order actions. Cancelling a paid order sets its
 * state and refunds the balance with a bill row, and a refund record shows on another order. The
 * pay sheet refuses the balance when it is too low, and WeChat and Alipay both fail. With enough
 * balance the order is paid and the screen closes.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.app.Dialog;

import com.calvebex.yilaiqueck.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An order's details and actions: cancel with the balance returned, the pay sheet, refund records. */
public class OrderDetailsActivityTest extends OrderTest {

    @Test
    public void cancellingAPaidOrderReturnsTheBalance() {
        Map<String, Object> user = loginAs("13800000001");
        OrderDetailsActivity paid = details(2);
        assertTrue(texts(paid.getWindow().getDecorView()).contains("待发货\n收货地址:浙江省杭州市西湖区文三路100号\n联系方式:13800000001(张三)\n商务长袖衬衫\n"));
        click(paid.findViewById(R.id.tv_cancel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub));
        // A confirmed cancel moves order 2 to state 6.
        assertEquals(6L, server.store.find("orders", "id", 2).get("state"));
        // The balance becomes 111.00, which is the order's amount, and the newest bill row records
        // the same refund.
        assertEquals("111.00", user.get("balance"));
        List<Map<String, Object>> bills = server.store.table("payments");
        assertEquals("订单退款 111.00", bills.get(bills.size() - 1).get("name") + " " + bills.get(bills.size() - 1).get("money"));
        // Order 3 shows its goods refund entry and reason.
        assertTrue(texts(details(3).getWindow().getDecorView()).contains("商品退款\n少发一件\n"));
    }

    @Test
    public void paySheetPaysFromTheBalanceOnlyWhenItSuffices() throws InterruptedException {
        Map<String, Object> user = loginAs("13800000001");
        OrderDetailsActivity unpaid = details(1);
        click(unpaid.findViewById(R.id.tv_pay));
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.ll_yue));
        // The balance starts too low, so the balance option only raises a toast.
        assertEquals("你的余额不足，无法使用余额支付", ShadowToast.getTextOfLatestToast());
        click(sheet.findViewById(R.id.iv_weixin));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        click(unpaid.findViewById(R.id.tv_pay));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_zhifubao));
        // The Alipay result arrives later, so the loop polls up to 100 times, 100 ms apart, and
        // runs settle() after each wait until the failure toast appears.
        for (int i = 0; i < 100 && !"支付失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(100);
            settle();
        }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // A failed payment leaves the order at state 0.
        assertEquals(0L, server.store.find("orders", "id", 1).get("state"));

        user.put("balance", "200.00");
        unpaid = details(1);
        click(unpaid.findViewById(R.id.tv_pay));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_yue));
        assertEquals(2L, server.store.find("orders", "id", 1).get("state"));
        // Paying from 200.00 leaves 15.00, so order 1 costs 185.00. The order moves to state 2.
        assertEquals("15.00", user.get("balance"));
        assertTrue(unpaid.isFinishing());
    }
}
