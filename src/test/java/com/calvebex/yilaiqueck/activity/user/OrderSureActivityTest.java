/*
 * Builds an order from the whole cart, then checks how the confirm screen guards a submit and how
 * freight changes the total. A delivery method must be chosen before submitting, and freight needs
 * an address. Paying from the balance must be refused while the balance cannot cover goods plus
 * freight. The fromCart helper is called again after each store change so each attempt starts on a
 * fresh confirm screen.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.widget.EditText;
import android.widget.TextView;

import com.calvebex.yilaiqueck.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The purchase list becomes an order with its freight, paid from the balance. */
public class OrderSureActivityTest extends OrderTest {

    /**
     * Selects all cart rows, taps the order button and opens the confirm screen from the intent it
     * started.
     */
    private OrderSureActivity fromCart() {
        CartActivity cart = open(CartActivity.class);
        click(cart.findViewById(R.id.iv_select));
        click(cart.findViewById(R.id.tv_add));
        return open(OrderSureActivity.class, shadowOf(cart).getNextStartedActivity());
    }

    @Test
    public void cartBecomesAnOrderPaidFromTheBalance() {
        Map<String, Object> user = loginAs("13800000001");
        user.put("balance", "500.00");
        OrderSureActivity sure = fromCart();
        click(sure.findViewById(R.id.tv_add));
        // Submitting without a delivery method is refused with a toast.
        assertEquals("请选择配送方式", ShadowToast.getTextOfLatestToast());
        click(sure.findViewById(R.id.tv_freight));
        // Wheel item 1 is the courier that shows up in the saved order's freightName.
        pick(1);
        // 8 T-shirts of 0.2 kg: two started kg at 15.00
        assertEquals("30.00", ((TextView) sure.findViewById(R.id.tv_freightAmount)).getText().toString());
        ((EditText) sure.findViewById(R.id.et_remark)).setText("周五前到");
        click(sure.findViewById(R.id.ll_money_pay));
        click(sure.findViewById(R.id.tv_add));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub));

        assertEquals(OrderListActivity.class.getName(), started(sure));
        List<Map<String, Object>> orders = server.store.table("orders");
        Map<String, Object> order = orders.get(orders.size() - 1);
        assertEquals("2 189.20 顺丰速运 周五前到", order.get("state") + " " + order.get("money") + " " + order.get("freightName") + " " + order.get("leaveMessage"));
        // 500.00 minus the 189.20 order total leaves 310.80.
        assertEquals("310.80", user.get("balance"));
        assertEquals(2, server.store.table("cart").size());
    }

    @Test
    public void freightNeedsAnAddressAndBalancePayNeedsTheBalance() {
        Map<String, Object> user = loginAs("13800000001");
        // The address rows are copied before clearing so the same rows can be put back afterwards.
        List<Map<String, Object>> book = new ArrayList<>(server.store.table("address"));
        server.store.table("address").clear();
        OrderSureActivity sure = fromCart();
        click(sure.findViewById(R.id.tv_freight));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        server.store.table("address").addAll(book);
        sure = fromCart();
        click(sure.findViewById(R.id.ll_money_pay));
        assertEquals("你的余额不足，无法使用余额支付", ShadowToast.getTextOfLatestToast());
        // 170.00 covers the goods (159.20) but not the goods with freight (189.20)
        user.put("balance", "170.00");
        sure = fromCart();
        click(sure.findViewById(R.id.tv_freight));
        pick(1);
        // Counting toasts shows the balance tap raised a new toast, not the identical one left
        // from the earlier attempt.
        int toasts = ShadowToast.shownToastCount();
        click(sure.findViewById(R.id.ll_money_pay));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("你的余额不足，无法使用余额支付", ShadowToast.getTextOfLatestToast());
    }
}
