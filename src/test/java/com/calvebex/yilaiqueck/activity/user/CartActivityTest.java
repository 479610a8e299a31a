/*
 * Drives the stand-alone purchase list as a level-3 buyer. A row's details dialog raises one
 * spec's quantity and is submitted, and the stored cart rows are checked. Tapping the first row's
 * image must then start the goods details screen.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.app.Dialog;
import android.view.View;

import com.calvebex.yilaiqueck.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** The stand-alone purchase list edits a row's quantities and opens the goods from its image. */
public class CartActivityTest extends BrowseTest {

    @Test
    public void editARow() {
        // The buyer's level is set before the list opens, so the screen loads for that level.
        buyer(3);
        CartActivity cart = open(CartActivity.class);
        View rows = cart.findViewById(R.id.recycler_view);
        click(inRow(rows, 1, R.id.ll_details));
        Dialog edit = ShadowDialog.getLatestDialog();
        // Only the first price row's up arrow is tapped, so spec 201 rises to 6 while spec 204
        // keeps its stored 3.
        click(inRow(edit.findViewById(R.id.rv_pricelist), 0, R.id.tv_up));
        click(edit.findViewById(R.id.tv_Submit));
        assertEquals(6L, server.store.rows("cart", "accountId", 1, "specId", 201).get(0).get("num"));
        assertEquals(3L, server.store.rows("cart", "accountId", 1, "specId", 204).get(0).get("num"));
        click(inRow(rows, 0, R.id.iv_img));
        assertEquals(BGoodDetailsActivity.class.getName(), started(cart));
    }
}
