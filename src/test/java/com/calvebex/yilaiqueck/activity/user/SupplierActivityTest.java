/*
 * Checks the supplier centre. Only an account with a business id gets the entry row on the My tab.
 * The centre shows money, goods counts by state and sales totals, and lists goods by state in tab
 * fragments. The shared supplier() login from SupplierTest runs first in both tests.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;

import com.calvebex.yilaiqueck.MainHomeActivity;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The supplier centre's money, counts and goods by state; a pending goods is deleted after a confirm. */
public class SupplierActivityTest extends SupplierTest {

    @Test
    public void onlyABusinessAccountHasTheSupplierRow() {
        // Logs in as an ordinary buyer first, so the supplier row must be hidden on the My tab.
        loginAs("13800000001");
        MainHomeActivity home = open(MainHomeActivity.class);
        click(home.findViewById(R.id.tv_tab_my));
        assertEquals(View.GONE, home.findViewById(R.id.ll_9).getVisibility());
        // supplier() logs in again as the supplier; its tap on the row is what stores the business
        // id checked next.
        supplier();
        assertEquals("1", SharePreUtil.getStringData("accountUserBusinessId"));
    }

    @Test
    public void centreShowsCountsAndGoodsByState() {
        supplier();
        // Copies goods 7 into a new map, so the puts below leave the original row unchanged. The
        // new id 8 makes it a separate row. State 2 makes it the pending goods that the second tab
        // lists.
        Map<String, Object> pending = new LinkedHashMap<>(server.store.find("goods", "id", 7));
        pending.put("id", 8L);
        pending.put("name", "待审核衬衫");
        pending.put("state", 2L);
        server.store.table("goods").add(pending);
        SupplierActivity a = open(SupplierActivity.class);
        assertEquals("700.00", text(a, R.id.tv_count));
        // Joins the on-shelf, not-on-shelf and taken-down counts; the copied state-2 row is
        // counted among the not-on-shelf goods.
        assertEquals("1/1/1", text(a, R.id.tv_shelves) + "/" + text(a, R.id.tv_notShelves) + "/" + text(a, R.id.tv_takedown));
        assertEquals("11", text(a, R.id.tv_num));
        assertEquals("1075.00(20件)", text(a, R.id.tv_price));
        View onShelf = a.fragments.get(0).getView().findViewById(R.id.recycler_view);
        assertTrue(texts(onShelf), texts(onShelf).contains("商务长袖衬衫"));

        // Switching tabs loads the second fragment's list asynchronously, so settle() must run
        // before reading it.
        a.tabLayout.setCurrentTab(1);
        settle();
        View list = a.fragments.get(1).getView().findViewById(R.id.recycler_view);
        assertTrue(texts(list).contains("待审核衬衫"));
        // The delete button asks first; confirm() taps tv_sub of the dialog shown last. The row
        // then leaves both the store and the list.
        click(inRow(list, 0, R.id.tv_del));
        confirm();
        assertNull(server.store.find("goods", "id", 8));
        assertTrue(texts(list), !texts(list).contains("待审核衬衫"));
    }
}
