/*
 * Exercises batch shelving of goods that are off the shelf. Goods 5 is first forced to state 2 so
 * it appears alongside goods 7. Tapping a row's body opens goods details, while only the select
 * icon marks the row. Shelving sets the chosen goods' state to 0 and removes them from the list,
 * and select-all on an empty list is refused.
 */
package com.calvebex.yilaiqueck.activity.boss;

import androidx.recyclerview.widget.RecyclerView;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;
import com.calvebex.yilaiqueck.activity.user.BGoodDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.calvebex.yilaiqueck.fragment.BHomeFragmentTest.size;
import static org.junit.Assert.assertEquals;

/** Batch shelving of the goods not on shelf; nothing chosen or nothing listed is refused. */
public class QueckUpActivityTest extends ShopTest {

    @Test
    public void shelveTheChosen() {
        loginAs("13800000002");
        server.store.find("goods", "id", 5).put("state", 2L);
        QueckUpActivity a = open(QueckUpActivity.class);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        assertEquals(2, size(rv));
        // With nothing selected, add only toasts and changes nothing in the store.
        click(a.findViewById(R.id.tv_add));
        assertEquals("还没选中商品呢", ShadowToast.getTextOfLatestToast());

        click(inRow(rv, 1, R.id.rl));
        assertEquals(BGoodDetailsActivity.class.getName(), started(a));
        // Row 1 holds goods 7, so only its state changes while goods 5 keeps state 2.
        click(inRow(rv, 1, R.id.iv_select));
        click(a.findViewById(R.id.tv_add));
        assertEquals(0L, server.store.find("goods", "id", 7).get("state"));
        assertEquals(2L, server.store.find("goods", "id", 5).get("state"));
        assertEquals(1, size(rv));

        // Select-all takes the one remaining row, goods 5, so this add empties the list.
        click(a.findViewById(R.id.tv_select));
        click(a.findViewById(R.id.tv_add));
        assertEquals(0L, server.store.find("goods", "id", 5).get("state"));
        assertEquals(0, size(rv));
        click(a.findViewById(R.id.tv_select));
        assertEquals("还没添加进货单呢", ShadowToast.getTextOfLatestToast());
    }
}
