/*
 * Opens the main screen's purchase list tab, first with no buyer and then as a level-3 buyer. It
 * checks the in-stock list and the invalid list, the selected total, checkout, editing a row,
 * moving to favourites, deleting and clearing invalid goods against the server's store. Each
 * cartTab call opens a new MainHomeActivity and keeps it in home, so the intents it starts can be
 * read from it.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calvebex.yilaiqueck.MainHomeActivity;
import com.calvebex.yilaiqueck.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The purchase list tab: totals of what is in stock, checkout, editing a row, moving, deleting and clearing invalid goods. */
public class CartFragmentTest extends BrowseTest {

    /**
     * Set by cartTab; the checkout intent is read from this activity.
     */
    private MainHomeActivity home;

    /**
     * Each call opens a fresh home screen and finds the fragment by its tag after the tab click,
     * so a view taken from an earlier call belongs to an older activity.
     */
    private View cartTab() {
        home = open(MainHomeActivity.class);
        click(home.findViewById(R.id.tv_tab_cart));
        return home.getSupportFragmentManager().findFragmentByTag("tab2").getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void totalsCheckoutAndEditingARow() {
        // Before buyer() is called, the tab shows its not-logged-in panel.
        assertEquals(View.VISIBLE, cartTab().findViewById(R.id.ll_no_login).getVisibility());
        buyer(3);
        View cart = cartTab(), rows = cart.findViewById(R.id.recycler_view);
        assertEquals("休闲直筒牛仔裤,纯棉圆领T恤,", names(rows));
        assertEquals("复古格子衬衫,", names(cart.findViewById(R.id.recycler_sx_view)));
        // Nothing is selected at first, so the total reads 0.0; select-all raises it to 159.20,
        // and checkout carries that same string as _money.
        assertEquals("0.0", text(cart, R.id.tv_money));
        click(cart.findViewById(R.id.tv_select));
        assertEquals("159.20", text(cart, R.id.tv_money));
        click(cart.findViewById(R.id.tv_add));
        Intent order = shadowOf(home).getNextStartedActivity();
        assertEquals(OrderSureActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("159.20", order.getStringExtra("_money"));
        // The order data holds the T-shirt but not the jeans, although both rows are listed and
        // select-all was tapped.
        assertTrue(order.getStringExtra("_data").contains("纯棉圆领T恤") && !order.getStringExtra("_data").contains("休闲直筒牛仔裤"));

        // Submitting the first row's edit dialog as it opens leaves three cart rows for goods 4
        // and raises the total to 1034.20.
        click(inRow(rows, 0, R.id.ll_details));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_Submit));
        assertEquals(3, server.store.rows("cart", "accountId", 1, "goodsId", 4).size());
        assertEquals("1034.20", text(cart, R.id.tv_money));

        // A second select-all tap clears the selection, so checkout finds nothing and shows the
        // empty-list toast.
        click(cart.findViewById(R.id.tv_select));
        click(cart.findViewById(R.id.tv_add));
        assertEquals("还没添加进货单呢", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moveDeleteAndClearInvalid() {
        buyer(3);
        View cart = cartTab(), rows = cart.findViewById(R.id.recycler_view);
        click(cart.findViewById(R.id.txt_default_sub));
        click(cart.findViewById(R.id.tv_select));
        // Select-all followed by row 1's toggle leaves only row 0, the jeans, selected; the
        // confirmed move sends goods 4 to favourites and the T-shirt stays.
        click(inRow(rows, 1, R.id.iv_select));
        click(cart.findViewById(R.id.tv_add_follow));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub));
        assertEquals("纯棉圆领T恤,", names(rows));
        assertEquals(1, server.store.rows("favorites", "accountId", 1, "goodsId", 4).size());

        click(cart.findViewById(R.id.txt_default_sub));
        click(cart.findViewById(R.id.tv_delete));
        // The delete is confirmed through the dialog and empties the list. Clearing invalid goods
        // then hides the invalid section and leaves account 1 with no cart rows.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub));
        assertEquals("", names(rows));
        click(cart.findViewById(R.id.tv_clean));
        assertEquals(View.GONE, cart.findViewById(R.id.ll_sx).getVisibility());
        assertEquals(0, server.store.rows("cart", "accountId", 1).size());
    }
}
