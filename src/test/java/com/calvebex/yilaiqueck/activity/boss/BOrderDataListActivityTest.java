/*
 * Seeds orders with chosen states, ages, amounts and piece counts. It then checks the per-period
 * money, piece and order-count figures on the data screen, along with the customer figures.
 */
package com.calvebex.yilaiqueck.activity.boss;

import org.junit.Test;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Figures by period from the paid orders (an unpaid one left out), stock and customers. */
public class BOrderDataListActivityTest extends CashierTest {

    /**
     * Builds an order row dated daysAgo days back at 10:00. The store is locked while the row is
     * added, as every other store access in these tests does.
     */
    private void order(long state, int daysAgo, String money, long nums) {
        Map<String, Object> o = new HashMap<>();
        o.put("state", state);
        o.put("createTime", LocalDate.now().minusDays(daysAgo) + " 10:00:00");
        o.put("money", money);
        o.put("nums", nums);
        synchronized (server.store) {
            server.store.table("orders").add(o);
        }
    }

    @Test
    public void figuresByPeriod() {
        loginAs("13800000002");
        // States 2, 8, 7 and 9 count as paid and state 0 does not. Order 0 is also left out of
        // every period in the check below.
        order(2, 0, "100.00", 3);
        order(8, 0, "50.50", 2);
        order(0, 0, "999.00", 9);
        order(7, 1, "20.00", 1);
        order(9, 10, "30.00", 4);
        BOrderDataListActivity d = open(BOrderDataListActivity.class);
        // Today: 100.00 + 50.50 = 150.50, 3 + 2 = 5 pieces, 2 orders. Yesterday: 20.00, 1, 1.
        // Seven days: 170.50, 6, 3. Thirty days: adding the 10-day order gives 200.50, 10, 4.
        assertEquals("￥150.50|5|2|￥20.00|1|1|￥170.50|6|3|￥200.50|10|4", String.join("|", d.tvTodayMoneys.getText(), d.tvTodayNum.getText(),
                d.tvTodayNo.getText(), d.tvYesterdayMoneys.getText(), d.tvYesterdayNum.getText(), d.tvYesterdayNo.getText(), d.tvSevenMoneys.getText(),
                d.tvSevenNum.getText(), d.tvSevenNo.getText(), d.tvThirtyMoneys.getText(), d.tvThirtyNum.getText(), d.tvThirtyNo.getText()));
        assertEquals("3|1|200.00", d.tvAccountCount.getText() + "|" + d.tvAccountPay.getText() + "|" + d.tvAccountMoney.getText());
    }
}
