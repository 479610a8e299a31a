/*
 * Seeds two favourites for account 1 straight into the server store and checks two screens that
 * read them: the favourites screen and the third main tab. On the favourites screen it checks row
 * order, that a row opens its goods by id, that a level-0 buyer cannot add to the list, and that a
 * confirmed cancel removes a row. The third main tab must then show the same reduced list.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.content.Intent;
import android.view.View;

import com.calvebex.yilaiqueck.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Both favourites screens list the goods newest first, open them and cancel after a confirm; only purchasers add to the list. */
public class MyFollowShopActivityTest extends BrowseTest {

    /**
     * Adds one favourite row for account 1 to the store. createTime sets the order in which the
     * screens list the rows.
     */
    private void favourite(long goodsId, String time) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("accountId", 1L);
        row.put("goodsId", goodsId);
        row.put("createTime", time);
        server.store.table("favorites").add(row);
    }

    @Test
    public void listOpenAddAndCancel() {
        buyer(0);
        favourite(1, "2024-06-06 10:00:00");
        favourite(3, "2024-06-07 10:00:00");
        MyFollowShopActivity follow = open(MyFollowShopActivity.class);
        View rows = follow.findViewById(R.id.recycler_view);
        // Goods 3 was favourited a day after goods 1, so it is listed first.
        assertEquals("商务长袖衬衫,法式碎花连衣裙,", names(rows));
        click(inRow(rows, 1, R.id.rl));
        Intent next = shadowOf(follow).getNextStartedActivity();
        // Row 1 holds goods 1, so that id travels as the string extra.
        assertEquals("1", next.getStringExtra("_id"));

        click(inRow(rows, 0, R.id.tv_add));
        View add = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(inRow(add.findViewById(R.id.rv_pricelist), 0, R.id.tv_up));
        click(add.findViewById(R.id.tv_Submit));
        assertEquals("开通采购商会员后才能加入进货单", ShadowToast.getTextOfLatestToast());
        // The add is refused before anything is written, so no cart row exists for goods 3.
        assertEquals(0, server.store.rows("cart", "accountId", 1, "goodsId", 3).size());

        click(inRow(rows, 0, R.id.tv_clean));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub));
        // Cancelling row 0 removes goods 3 and leaves only goods 1.
        assertEquals("法式碎花连衣裙,", names(rows));

        MainTab3Activity tab3 = open(MainTab3Activity.class);
        rows = tab3.findViewById(R.id.recycler_view);
        // The third main tab reads the same favourites table, so it already reflects the cancel.
        assertEquals("法式碎花连衣裙,", names(rows));
        click(inRow(rows, 0, R.id.rl));
        assertEquals("1", shadowOf(tab3).getNextStartedActivity().getStringExtra("_id"));
    }
}
