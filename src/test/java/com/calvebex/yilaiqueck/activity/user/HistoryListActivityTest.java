/*
 * Viewing goods 1, 3 and 1 in turn builds buyer 1's history, which the list shows once per goods
 * with the last viewed first. The test then opens a row, adds it to the cart through the price
 * dialog and clears the history with a confirm.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;

import com.calvebex.yilaiqueck.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The goods viewed, last viewed first and each once, add to the list and clear after a confirm. */
public class HistoryListActivityTest extends BrowseTest {

    @Test
    public void viewedGoodsAndClearAll() {
        buyer(3);
        // Goods 1 is viewed twice but appears once, ahead of goods 3 because it was viewed last.
        for (String id : new String[]{"1", "3", "1"}) details(id);
        HistoryListActivity history = open(HistoryListActivity.class);
        View rows = history.findViewById(R.id.recycler_view);
        assertEquals("法式碎花连衣裙,商务长袖衬衫,", names(rows));
        click(inRow(rows, 1, R.id.ll));
        assertEquals("3", shadowOf(history).getNextStartedActivity().getStringExtra("_id"));

        click(inRow(rows, 1, R.id.tv_add));
        View add = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Raising the first price row by one adds one cart row for goods 3.
        click(inRow(add.findViewById(R.id.rv_pricelist), 0, R.id.tv_up));
        click(add.findViewById(R.id.tv_Submit));
        assertEquals("加入进货单成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store.rows("cart", "accountId", 1, "goodsId", 3).size());

        click(history.findViewById(R.id.txt_default_sub));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub));
        assertEquals("", names(rows));
        assertEquals(0, server.store.rows("history", "accountId", 1).size());
    }
}
