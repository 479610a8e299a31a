/*
 * Makes one refund through the refund screen's helper, then opens the refund ledger from the
 * merchant's work tab. The ledger is checked for its period sums and its rows.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvebex.yilaiqueck.BMainHomeActivity;
import com.calvebex.yilaiqueck.R;

import org.junit.Test;

import static com.calvebex.yilaiqueck.fragment.BHomeFragmentTest.size;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The platform refund ledger lists every refund given, newest first, with 7- and 30-day sums. */
public class BRefundMoneyActivityTest extends CashierTest {

    @Test
    public void listsRefundsGiven() {
        loginAs("13800000002");
        // Refunding 12.5 on order 4 through the shared helper gives 12.50 in both the 7-day and
        // 30-day sums.
        RefundOrderAllDetailsActivity all = RefundOrderAllDetailsActivityTest.refund("4");
        ((EditText) all.findViewById(R.id.et_money)).setText("12.5");
        click(all.findViewById(R.id.tv_refund));
        click(dialog(R.id.tv_sub));

        BMainHomeActivity home = open(BMainHomeActivity.class);
        click(home.findViewById(R.id.tv_b_tab_work));
        click(home.findViewById(R.id.tv_wb_refund_money));
        BRefundMoneyActivity ledger = open(BRefundMoneyActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals("近7日退款：￥12.50|近30日退款：￥12.50", text(ledger, R.id.tv_seven) + "|" + text(ledger, R.id.tv_thirty));
        RecyclerView rv = ledger.findViewById(R.id.recycler_view);
        // Two rows: the new refund at the top, shown as a negative amount, and one that was
        // already there.
        assertEquals(2, size(rv));
        assertEquals("￥：-12.50", ((TextView) item(rv, R.id.recycler_view, 0, R.id.tv_money)).getText().toString());
        // The row text carries the buyer, the negative amount, the operator and the refund
        // destination, each on its own line.
        assertTrue(texts(rv).contains("采购测试/13800000001\n￥：-12.50\n操作人：商家测试\n退回余额"));
    }
}
