/*
 * Follows an after-sales request from order 4's details. Filing it is refused until a type and a
 * message are given; once filed, the order shows as in after-sales. Withdrawing it clears the
 * order's refund state and sets the refund row's state to 3. Also checks a refunded order's
 * records, and that the refund screen ignores taps when its load fails without a login.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.content.Intent;
import android.widget.EditText;

import com.calvebex.yilaiqueck.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** After-sales asked from the order details, shown in progress, then withdrawn; refund records; taps wait for the request's details. */
public class UpdateAfterActivityTest extends OrderTest {

    @Test
    public void requestIsFiledShownAndWithdrawn() {
        loginAs("13800000001");
        // details(4) opens order 4's details screen; its tv_cancel button leads to the after-sales
        // form while no request is open.
        OrderDetailsActivity details = details(4);
        click(details.findViewById(R.id.tv_cancel));
        // The form is started from the intent the details screen fired, so it gets the order's
        // extras.
        UpdateAfterActivity apply = open(UpdateAfterActivity.class, shadowOf(details).getNextStartedActivity());
        click(apply.findViewById(R.id.tv_add));
        assertEquals("请选择售后类型", ShadowToast.getTextOfLatestToast());
        click(apply.findViewById(R.id.tv_refundType));
        // pick(1) chooses the type that later shows as "退货退款"; the message is still required after
        // it.
        pick(1);
        click(apply.findViewById(R.id.tv_add));
        assertEquals("请输入你的留言", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.et_msg)).setText("尺码偏小");
        click(apply.findViewById(R.id.tv_add));
        Map<String, Object> order = server.store.find("orders", "id", 4);
        // Filing sets the order's refundState to 1.
        assertEquals(1L, order.get("refundState"));

        details = details(4);
        // Reopening the details shows the after-sales state as the last text, and the same button
        // now opens the request's details.
        assertTrue(texts(details.getWindow().getDecorView()).endsWith("售后中\n"));
        click(details.findViewById(R.id.tv_cancel));
        // The request is shown as pending, with its type and the message typed earlier.
        RefundOrderDetailsActivity refund = open(RefundOrderDetailsActivity.class, shadowOf(details).getNextStartedActivity());
        assertTrue(texts(refund.getWindow().getDecorView()).contains("待处理\n"));
        assertTrue(texts(refund.getWindow().getDecorView()).contains("售后类型:退货退款\n售后原因：\n尺码偏小\n"));
        click(refund.findViewById(R.id.tv_back));
        // tv_back withdraws after the dialog's confirm.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub));
        assertEquals(0L, order.get("refundState"));
        // The withdrawn request stays in the refunds table with state 3; refundOrderId links it
        // from the order.
        assertEquals(3L, server.store.find("refunds", "id", order.get("refundOrderId")).get("state"));
    }

    @Test
    public void refundedRequestShowsItsRefundRecords() {
        loginAs("13800000001");
        // Order 1's request is already refunded, and its screen shows the 19.90 refund.
        RefundOrderDetailsActivity refund = open(RefundOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundOrderDetailsActivity.class).putExtra("orderId", "1"));
        assertTrue(texts(refund.getWindow().getDecorView()).contains("已退款\n"));
        assertTrue(texts(refund.getWindow().getDecorView()).contains("退款 ￥19.90\n"));
        click(refund.findViewById(R.id.ll_refund));
        RefundOrderListActivity records = open(RefundOrderListActivity.class, shadowOf(refund).getNextStartedActivity());
        assertTrue(texts(records.getWindow().getDecorView()).contains("少发一件\n19.90\n"));
    }

    @Test
    public void refundScreenIgnoresTapsWhenItsRequestFailed() {
        // No login here, so the load fails with the expired-login toast.
        RefundOrderDetailsActivity refund = open(RefundOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundOrderDetailsActivity.class).putExtra("orderId", "1"));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        click(refund.findViewById(R.id.tv_details));
        click(refund.findViewById(R.id.ll_refund));
        click(refund.findViewById(R.id.tv_back));
        // None of the three taps starts a screen or shows a dialog.
        assertNull(shadowOf(refund).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
