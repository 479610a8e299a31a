/*
 * Logs in the merchant account and checks its home tab: three counters, the list of goods not on
 * shelf, and the delete and publish actions, each behind a confirm dialog. Goods 5 is set to state
 * 2 before the tab opens, which puts it in the list; every effect is checked in server.store.
 * size() counts a BaseQuickAdapter's rows and BOrderFragmentTest uses it too.
 */
package com.calvebex.yilaiqueck.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvebex.yilaiqueck.BMainHomeActivity;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;
import com.calvebex.yilaiqueck.activity.boss.BYJGoodsListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The merchant's goods overview counts, lists what is not on shelf, deletes and publishes after a confirm. */
public class BHomeFragmentTest extends ShopTest {

    @Test
    public void countsListDeleteAndPublish() {
        loginAs("13800000002");
        server.store.find("goods", "id", 5).put("state", 2L);
        BMainHomeActivity home = open(BMainHomeActivity.class);
        // The counters reflect the seeded goods after that change: 7 in all, then 2 and 1 in the
        // other two.
        assertEquals("7", ((TextView) home.findViewById(R.id.tv_whole)).getText());
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_warning)).getText());
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_make)).getText());
        RecyclerView rv = home.findViewById(R.id.recycler_view);
        assertEquals("童装/-C3001", ((TextView) inRow(rv, 0, R.id.tv_oneName)).getText().toString());
        assertEquals("男装/-B2003", ((TextView) inRow(rv, 1, R.id.tv_oneName)).getText().toString());

        click(inRow(rv, 0, R.id.tv_delete));
        // Cancelling leaves all 7 goods; the same row is then deleted for real.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_canlce));
        assertEquals(7, server.store.table("goods").size());
        click(inRow(rv, 0, R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub));
        // Row 0 was goods 5, the one set to state 2 above.
        assertNull(server.store.find("goods", "id", 5));

        // After the delete, row 0 is goods 7; publishing it sets its state to 0 and takes it off
        // the list, which leaves it empty.
        click(inRow(rv, 0, R.id.tv_up));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub));
        assertEquals(0L, server.store.find("goods", "id", 7).get("state"));
        assertEquals(0, size(rv));

        click(home.findViewById(R.id.ll_tab2));
        assertEquals(BYJGoodsListActivity.class.getName(), started(home));
    }

    public static int size(RecyclerView rv) {
        // The cast expects a BaseQuickAdapter; any other adapter throws ClassCastException.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }
}
