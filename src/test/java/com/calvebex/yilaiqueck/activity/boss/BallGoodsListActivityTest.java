/*
 * Drives the all-goods list through its filter panel. The panel takes name, stock and price
 * ranges; the dates are written straight into their labels and the class buttons are clicked. Each
 * filter is checked by the rows shown. Shelving and deleting rows go through confirm dialogs, and
 * their results are read from server.store.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.calvebex.yilaiqueck.fragment.BHomeFragmentTest.size;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** All goods filtered by the panel (ranges checked), searched, shelved and deleted. */
public class BallGoodsListActivityTest extends ShopTest {

    /**
     * Reads the class and number label of the row at pos.
     */
    private static String no(RecyclerView rv, int pos) {
        return ((TextView) inRow(rv, pos, R.id.tv_oneName)).getText().toString();
    }

    /**
     * Opens the panel, fills all five fields and confirms. Empty strings leave a bound unset.
     */
    private static void filter(BallGoodsListActivity a, String name, String stock1, String stock2, String price1, String price2) {
        click(a.findViewById(R.id.txt_default_img));
        ((EditText) a.findViewById(R.id.et_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_stock1)).setText(stock1);
        ((EditText) a.findViewById(R.id.et_stock2)).setText(stock2);
        ((EditText) a.findViewById(R.id.ed_price1)).setText(price1);
        ((EditText) a.findViewById(R.id.ed_price2)).setText(price2);
        click(a.findViewById(R.id.tv_sure));
    }

    /**
     * Writes the dates straight into the labels, so the next filter picks them up without a date
     * picker.
     */
    private static void date(BallGoodsListActivity a, String begin, String end) {
        ((TextView) a.findViewById(R.id.tv_begin)).setText(begin);
        ((TextView) a.findViewById(R.id.tv_end)).setText(end);
    }

    @Test
    public void searchShelveAndDelete() {
        loginAs("13800000002");
        BallGoodsListActivity a = open(BallGoodsListActivity.class);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        assertEquals(7, size(rv));
        assertEquals("女装/-A1001", no(rv, 0));

        // Filtering by name leaves two goods.
        filter(a, "衬衫", "", "", "", "");
        assertEquals(2, size(rv));
        assertEquals("男装/-B2003", no(rv, 1));
        click(inRow(rv, 1, R.id.tv_up));
        assertEquals("是否上架该商品？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv)).getText());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub));
        // Confirming on row 1 leaves goods 7 at state 0; the same button on row 0 then leaves
        // goods 3 at state 1.
        assertEquals(0L, server.store.find("goods", "id", 7).get("state"));
        click(inRow(rv, 0, R.id.tv_up));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub));
        assertEquals(1L, server.store.find("goods", "id", 3).get("state"));
        click(inRow(rv, 0, R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub));
        // Deleting removes the goods from the store and from the list.
        assertNull(server.store.find("goods", "id", 3));
        assertEquals(1, size(rv));
    }

    @Test
    public void rangesAreCheckedThenApplied() {
        loginAs("13800000002");
        BallGoodsListActivity a = open(BallGoodsListActivity.class);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        filter(a, "", "50", "10", "", "");
        // A lower bound above the upper bound is refused for stock and for price, and the list
        // stays at 7.
        assertEquals("库存量输入有误", ShadowToast.getTextOfLatestToast());
        filter(a, "", "", "", "60", "20");
        assertEquals("批发价输入有误", ShadowToast.getTextOfLatestToast());
        assertEquals(7, size(rv));
        // A date range narrows the list to 2 goods.
        date(a, "2024-05-01", "2024-05-31");
        filter(a, "", "", "", "", "");
        assertEquals("童装/-C3001", no(rv, 0));
        assertEquals(2, size(rv));

        date(a, "", "");
        click(a.findViewById(R.id.tv_isClass3));
        // A class plus a stock range of 0–100 and a price cap of 50 leaves one goods. Another
        // class with an empty panel leaves none.
        filter(a, "", "0", "100", "", "50");
        assertEquals(1, size(rv));
        assertEquals("男装/-B2002", no(rv, 0));
        click(a.findViewById(R.id.tv_isClass4));
        filter(a, "", "", "", "", "");
        assertEquals(0, size(rv));
    }
}
