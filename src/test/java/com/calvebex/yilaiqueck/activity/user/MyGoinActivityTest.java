/*
 * Opens the supplier's funds screen from the supplier centre and checks its three totals, the
 * payment rows and the deposit dialog. It follows a settlement row to its orders and one of those
 * orders, then opens the unsettled orders. A second test filters the full payment list by type and
 * then by a date range. It uses the dialogs' tag rows and date pickers and reads the list size
 * from the RecyclerView adapter.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;

import com.calvebex.yilaiqueck.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The supplier's funds: totals and payments, filtered by type and date, a settlement's orders and the orders still unsettled. */
public class MyGoinActivityTest extends SupplierTest {

    @Test
    public void fundsListPaymentsTheirOrdersAndWhatIsUnsettled() {
        supplier();
        SupplierActivity centre = open(SupplierActivity.class);
        click(centre.findViewById(R.id.ll_3));
        MyGoinActivity funds = next(centre, MyGoinActivity.class);
        // The three views are joined with "/" so one assertion covers all three totals.
        assertEquals("220.00/待结算 200.00/运营保证金 2000.00",
                text(funds, R.id.tv_settlementAmount) + "/" + text(funds, R.id.tv_unsettledAmount) + "/" + text(funds, R.id.tv_deposit));
        String rows = texts(laid(funds.findViewById(R.id.recycler_view)));
        // The rows come newest first, and each row's balance text follows its amount and time. The
        // settlement of +220.00 sits further down.
        assertTrue(rows, rows.startsWith("平台服务费\n-20.00\n2024-05-30 10:00:00\n资金余额：700.00\n平台打款\n-500.00") && rows.contains("订单结算\n+220.00"));
        click(funds.findViewById(R.id.ll_bao));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("运营保证金"));

        // Row 2 is the settlement, so its detail screen shows the 220.00 settled amount.
        click(inRow(funds.findViewById(R.id.recycler_view), 2, R.id.ll));
        MyGoinDetailsActivity payment = next(funds, MyGoinDetailsActivity.class);
        assertEquals("订单结算明细 结算金额：220.00 结算状态：已结算", text(payment, R.id.txt_default_title) + " " + text(payment, R.id.tv_1) + " " + text(payment, R.id.tv_2));
        click(inRow(payment.findViewById(R.id.recycler_view), 0, R.id.ll));
        GoinDetailsActivity order = next(payment, GoinDetailsActivity.class);
        assertEquals("订单号:S2405200003 已配货 本单金额￥275.00", text(order, R.id.tv_orderNo) + " " + text(order, R.id.tv_statusName) + " " + text(order, R.id.tv_money));
        assertTrue(texts(laid(order.findViewById(R.id.rv_remark))).contains("尺码不合适"));
        // Opened from a settlement, the order detail hides its subtitle action.
        assertEquals(View.GONE, order.findViewById(R.id.txt_default_sub).getVisibility());

        click(funds.findViewById(R.id.tv_unsettledAmount));
        DaiOrderActivity unsettled = next(funds, DaiOrderActivity.class);
        // Only one order is still unsettled, and it carries the expected settlement delay text.
        assertEquals("S2406010004\n200.00\n2024-06-01 11:00:00\n预计结算时间：7天\n", texts(laid(unsettled.findViewById(R.id.recycler_view))));
    }

    @Test
    public void allPaymentsFilterByTypeAndDates() {
        supplier();
        MoreGoinActivity all = open(MoreGoinActivity.class);
        // With no filter, three payments are listed.
        assertEquals(3, count(all));
        click(all.findViewById(R.id.ll_1));
        Dialog d = ShadowDialog.getLatestDialog();
        // Tag 1 is the settlement type, which matches one payment. Tag 0 is picked later to clear
        // the type filter before the date filter is tried.
        click(inRow(d.findViewById(R.id.rv_tag), 1, R.id.tv_name));
        click(d.findViewById(R.id.tv_sure));
        assertEquals("订单结算", text(all, R.id.tv_storehouse));
        assertEquals(1, count(all));
        click(all.findViewById(R.id.ll_1));
        d = ShadowDialog.getLatestDialog();
        click(inRow(d.findViewById(R.id.rv_tag), 0, R.id.tv_name));
        click(d.findViewById(R.id.tv_sure));
        click(all.findViewById(R.id.ll_2));
        d = ShadowDialog.getLatestDialog();
        // Days 28 to 31 of the same month leave out the settlement and keep the service fee and
        // the payout, so the count is 2.
        day(d, R.id.tv_begin, 28);
        day(d, R.id.tv_end, 31);
        click(d.findViewById(R.id.tv_sure));
        String rows = texts(laid(all.findViewById(R.id.recycler_view)));
        assertTrue(rows, count(all) == 2 && rows.contains("平台服务费") && rows.contains("平台打款"));
    }

    /**
     * Counts the adapter's items rather than the laid-out children, so rows off screen are counted
     * too.
     */
    private static int count(MoreGoinActivity a) {
        return ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    /**
     * Opens the date dialog behind one field of the range dialog, sets the year, month and given
     * day, and confirms. DatePicker months count from zero, so 4 selects the fifth month.
     */
    private static void day(Dialog range, int id, int day) {
        click(range.findViewById(id));
        Dialog d = ShadowDialog.getLatestDialog();
        ((DatePicker) d.findViewById(R.id.date_picker)).updateDate(2024, 4, day);
        click(d.findViewById(R.id.tv_confirm));
    }
}
