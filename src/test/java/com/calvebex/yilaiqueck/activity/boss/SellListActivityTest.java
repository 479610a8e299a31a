/*
 * Checks the slip history's two tab fragments: the sales tab lists one customer before the other
 * and holds the sale slip, while the returns tab holds only the return slip. The filter panel then
 * takes a customer, shows the operator list, and takes a date range. Confirming starts
 * SellSearchArrearsListActivity, whose hits keep only matching slips and open return slip details
 * on tap.
 */
package com.calvebex.yilaiqueck.activity.boss;

import com.calvebex.yilaiqueck.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Slip history by tab, then the filter (customer, dates) opening its search results and a slip. */
public class SellListActivityTest extends CashierTest {

    @Test
    public void tabsAndFilter() {
        loginAs("13800000002");
        SellListActivity list = open(SellListActivity.class);
        // texts joins all text under each fragment's view, so indexOf compares the order rows
        // appear on screen.
        String sales = texts(list.fragments.get(0).getView()), returns = texts(list.fragments.get(1).getView());
        assertTrue(sales, sales.indexOf("小星童装") < sales.indexOf("鸿运服装店") && sales.contains("XS2024060315000090001"));
        assertTrue(returns, returns.contains("TH2024060410000090002") && !returns.contains("XS2024"));

        click(list.findViewById(R.id.txt_default_img));
        click(list.findViewById(R.id.tv_type0));
        click(item(list.findViewById(R.id.rv_kh), R.id.rv_kh, 1, R.id.tv_name));
        assertEquals("商家测试", ((android.widget.TextView) item(list.findViewById(R.id.rv_kdr), R.id.rv_kdr, 1, R.id.tv_name)).getText().toString());
        // Dates are written straight into the text views, skipping the date picker.
        list.tvBegin.setText("2024-06-04");
        list.tvEnd.setText("2024-06-30");
        click(list.findViewById(R.id.tv_sure));
        SellSearchArrearsListActivity found = open(SellSearchArrearsListActivity.class, shadowOf(list).getNextStartedActivity());
        String hits = texts(found.findViewById(R.id.recycler_view));
        // The chosen customer and dates leave the return slip and drop both the sale slip and the
        // other customer.
        assertTrue(hits, hits.contains("TH2024060410000090002") && !hits.contains("XS2024060315000090001") && !hits.contains("小星童装"));
        click(item(found.findViewById(R.id.recycler_view), R.id.recycler_view, 0, R.id.ll));
        assertEquals(ReturnSellDetailsActivity.class.getName(), started(found));
    }
}
