/*
 * Copies an existing supplier order with a new id and today's date, opens sales data from the
 * supplier centre, and checks the totals and the bars of the combined chart. The seven bars cover
 * the last seven days, today's being the last.
 */
package com.calvebex.yilaiqueck.activity.user;

import com.calvebex.yilaiqueck.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarEntry;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Sales data: the totals and the last seven days' sales on the chart, today's at the right. */
public class SellZhanbiActivityTest extends SupplierTest {

    @Test
    public void chartShowsTheLastSevenDays() {
        supplier();
        // Order 70004 is copied so today gets a known amount without changing the seeded rows.
        Map<String, Object> today = new LinkedHashMap<>(server.store.find("bizOrders", "id", 70004));
        today.put("id", 70010L);
        // Today's date is used so the copy always falls on the chart's last day, whatever day the
        // test runs.
        today.put("createTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 08:00:00");
        server.store.table("bizOrders").add(today);
        SupplierActivity centre = open(SupplierActivity.class);
        click(centre.findViewById(R.id.ll_1));
        SellZhanbiActivity a = next(centre, SellZhanbiActivity.class);
        assertEquals("1275.00 24", text(a, R.id.tv_price) + " " + text(a, R.id.tv_num));
        List<BarEntry> bars = ((CombinedChart) a.findViewById(R.id.chart1)).getData().getBarData().getDataSets().get(0).getEntries();
        assertEquals(7, bars.size());
        // Six days ago has no sales, and today's bar holds the copied order's 200.0.
        assertEquals("0.0 200.0", bars.get(0).getY() + " " + bars.get(6).getY());
    }
}
