/*
 * Checks the whole-order refund screen, opened for an order id. Order 3, already shipped, takes
 * the refusals: an empty amount, one above the order total, and after confirming, one above what
 * is still refundable. Order 2 takes the success path. The fill-all icon enters the full 111.00,
 * and the confirmed refund credits buyer 1's balance and moves the order to state 5.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.content.Intent;
import android.widget.EditText;

import com.calvebex.yilaiqueck.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Whole-order refund: an amount is needed, not above the order nor what is left; refunding all closes an unshipped order. */
public class RefundOrderAllDetailsActivityTest extends CashierTest {

    /**
     * Passes the order id as the string extra "_id", the key the screen reads; the other refund
     * tests open their screens the same way.
     */
    static RefundOrderAllDetailsActivity refund(String id) {
        return open(RefundOrderAllDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), RefundOrderAllDetailsActivity.class).putExtra("_id", id));
    }

    private static void submit(RefundOrderAllDetailsActivity r, String money) {
        ((EditText) r.findViewById(R.id.et_money)).setText(money);
        click(r.findViewById(R.id.tv_refund));
    }

    @Test
    public void checksTheAmountAndRefundsAll() {
        loginAs("13800000002");
        RefundOrderAllDetailsActivity shipped = refund("3");
        submit(shipped, "");
        assertEquals("请输入退款金额", ShadowToast.getTextOfLatestToast());
        submit(shipped, "215.01");
        assertEquals("退款金额不能大于原订单金额", ShadowToast.getTextOfLatestToast());
        // 200 is below the order total, so it passes the local checks and reaches the confirm
        // dialog, and is then refused by the remaining-amount check.
        submit(shipped, "200");
        click(dialog(R.id.tv_sub));
        assertEquals("退款金额不能大于剩余可退金额", ShadowToast.getTextOfLatestToast());

        RefundOrderAllDetailsActivity paid = refund("2");
        // The choose icon fills in the whole order amount, so no typing is needed for a full
        // refund.
        click(paid.findViewById(R.id.iv_choose));
        assertEquals("111.00", ((EditText) paid.findViewById(R.id.et_money)).getText().toString());
        click(paid.findViewById(R.id.tv_refund));
        click(dialog(R.id.tv_sub));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("111.00", rows("users", "id", 1).get(0).get("balance"));
        assertEquals(5L, rows("orders", "id", 2).get(0).get("state"));
    }
}
