/*
 * Lists paid orders waiting for allocation and allocates one through its confirm dialog.
 * Cancelling changes nothing; confirming marks the order and takes it off the list.
 */
package com.calvebex.yilaiqueck.activity.boss;

import androidx.recyclerview.widget.RecyclerView;

import com.calvebex.yilaiqueck.R;

import org.junit.Test;

import static com.calvebex.yilaiqueck.fragment.BHomeFragmentTest.size;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Quick picking lists the paid orders still to allocate; allocating one takes it off the list. */
public class BQueckPHListActivityTest extends CashierTest {

    @Test
    public void allocatesFromTheList() {
        loginAs("13800000002");
        // Setting order 1 to state 2 makes it paid, so two orders appear.
        rows("orders", "id", 1).get(0).put("state", 2L);
        BQueckPHListActivity list = open(BQueckPHListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        assertEquals(2, size(rv));
        // Row 0 is order 2, so the list does not run in id order.
        click(item(list.getWindow().getDecorView(), R.id.recycler_view, 0, R.id.tv_fh));
        click(dialog(R.id.tv_canlce));
        // Cancelling leaves the allocated field unset.
        assertNull(rows("orders", "id", 2).get(0).get("allocated"));
        click(item(list.getWindow().getDecorView(), R.id.recycler_view, 0, R.id.tv_fh));
        click(dialog(R.id.tv_sub));
        // Confirming stores allocated = 1 and drops the row.
        assertEquals(1L, rows("orders", "id", 2).get(0).get("allocated"));
        assertEquals(1, size(rv));
    }
}
