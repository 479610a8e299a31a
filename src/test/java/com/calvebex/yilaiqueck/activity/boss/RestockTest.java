/*
 * Covers the stock warning list and restocking from it. The first test lowers one spec of goods 2
 * to stock 5 before the list loads. It checks which row leads on different sort tabs, then opens
 * restocking for a row. There a dialog refuses an empty amount, and saving adds the amount to
 * every spec of that goods. The second test empties goods 1's stock and narrows the warnings by a
 * class chosen in the filter panel.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static com.calvebex.yilaiqueck.fragment.BHomeFragmentTest.size;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The stock warning list (each sort tab its own order) opens restocking, which adds to every spec. */
public class RestockTest extends ShopTest {

    /**
     * Reads the row's category and style label, the value the ordering assertions compare.
     */
    private static String no(RecyclerView rv, int pos) {
        return ((TextView) inRow(rv, pos, R.id.tv_oneName)).getText().toString();
    }

    @Test
    public void warnedGoodsAreRestocked() {
        loginAs("13800000002");
        List<Map<String, Object>> specs = (List<Map<String, Object>>) server.store.find("goods", "id", 2).get("specs");
        // The change must be made before the list opens so that the list loads with it.
        specs.get(5).put("stock", 5L);
        BYJGoodsListActivity list = open(BYJGoodsListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        assertEquals(3, size(rv));
        assertEquals("女装/-A1001", no(rv, 0));
        // Tabs 3 and 4 sort the same rows differently, so the label at a fixed position changes.
        click(list.findViewById(R.id.ll_tab3));
        assertEquals("女装/-A1002", no(rv, 0));
        click(list.findViewById(R.id.ll_tab4));
        assertEquals("男装/-B2002", no(rv, 1));

        click(inRow(rv, 1, R.id.rl));
        RepairGoodsListActivity repair = open(RepairGoodsListActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals(1, size(repair.findViewById(R.id.rv)));
        click(repair.findViewById(R.id.tv_set));
        Dialog d = ShadowDialog.getLatestDialog();
        // Confirming with no amount only toasts and leaves the same dialog open, which is reused
        // below.
        click(d.findViewById(R.id.tv_sure));
        assertEquals("库存不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.et_msg)).setText("7");
        click(d.findViewById(R.id.tv_sure));
        click(repair.findViewById(R.id.tv_add));
        // 7 is added to each spec of goods 4, so these are its former stocks plus 7, in spec
        // order.
        assertEquals("[19, 15, 12]", String.valueOf(stocks(server.store.find("goods", "id", 4))));
        // Once restocked, that goods drops out of the warnings, taking the list from 3 rows to 2.
        assertEquals(2, size(rv));
    }

    @Test
    public void filterPanelNarrowsWarnings() {
        loginAs("13800000002");
        // Every spec of goods 1 is set to zero stock before the list loads.
        for (Map<String, Object> sp : (List<Map<String, Object>>) server.store.find("goods", "id", 1).get("specs")) sp.put("stock", 0L);
        BYJGoodsListActivity list = open(BYJGoodsListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        assertEquals(2, size(rv));
        click(list.findViewById(R.id.txt_default_img));
        click(list.findViewById(R.id.tv_isClass3));
        // Filters apply only on confirm; each class leaves a single warned goods.
        click(list.findViewById(R.id.tv_sure));
        assertEquals(1, size(rv));
        assertEquals("男装/-B2002", no(rv, 0));
        click(list.findViewById(R.id.txt_default_img));
        click(list.findViewById(R.id.tv_isClass4));
        click(list.findViewById(R.id.tv_sure));
        assertEquals(1, size(rv));
        assertEquals("女装/-A1001", no(rv, 0));
    }

    /**
     * Collects stock values in spec order, so the asserted list follows the order of the specs
     * list.
     */
    private static List<Object> stocks(Map<String, Object> g) {
        List<Object> out = new java.util.ArrayList<>();
        for (Map<String, Object> sp : (List<Map<String, Object>>) g.get("specs")) out.add(sp.get("stock"));
        return out;
    }
}
