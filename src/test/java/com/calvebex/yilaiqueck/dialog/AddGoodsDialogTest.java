/*
 * Opens a goods detail screen as a buyer, taps add, and works the purchase dialog's colour list
 * and its size rows with their up, down and number controls. Results are read back from the
 * server's cart table instead of from the dialog, one entry per spec and quantity. The first test
 * runs into the stock limit and an emptied number field; the second shows that clearance goods
 * cannot be reduced and go into the cart as a whole.
 */
package com.calvebex.yilaiqueck.dialog;

import android.view.View;
import android.widget.EditText;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.BGoodDetailsActivity;
import com.calvebex.yilaiqueck.activity.user.BrowseTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;

/** A purchaser puts colour and size quantities on the purchase list, within stock; clearance goods go whole. */
public class AddGoodsDialogTest extends BrowseTest {

    private View addDialog(String goodsId) {
        BGoodDetailsActivity a = details(goodsId);
        click(a.findViewById(R.id.tv_Add));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The buyer's cart lines of these goods as "specIdxnum", by spec. */
    private String cart(long goodsId) {
        Map<String, Object> lines = new TreeMap<>();
        // The TreeMap sorts keys such as "101x2", so the string does not depend on the order of
        // rows; two identical spec-and-quantity lines would fold into one key.
        for (Map<String, Object> line : server.store.rows("cart", "accountId", 1, "goodsId", goodsId)) lines.put(line.get("specId") + "x" + line.get("num"), "");
        return lines.keySet().toString();
    }

    @Test
    public void quantitiesByColourAndSize() {
        buyer(3);
        View d = addDialog("1");
        click(d.findViewById(R.id.tv_Submit));
        // Submitting before any quantity is set is refused with the nothing-selected toast.
        assertEquals("你还没有选择商品", ShadowToast.getTextOfLatestToast());
        View sizes = d.findViewById(R.id.rv_pricelist);
        click(inRow(sizes, 0, R.id.tv_up));
        click(inRow(sizes, 0, R.id.tv_up));
        // Picking colour row 1 switches the size rows to that colour; the cart ends with two
        // specs, 101x2 from before the switch and 104x1 after it.
        click(inRow(d.findViewById(R.id.rv_color), 1, R.id.ll));
        // The up on size row 2 of this colour is refused with the out-of-stock toast.
        click(inRow(sizes, 2, R.id.tv_up));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        ((EditText) inRow(sizes, 1, R.id.ev_num)).setText("");
        // A down on the emptied field adds nothing: no line for that row reaches the cart.
        click(inRow(sizes, 1, R.id.tv_down));
        click(inRow(sizes, 0, R.id.tv_up));
        click(d.findViewById(R.id.tv_Submit));
        assertEquals("加入进货单成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("[101x2, 104x1]", cart(1));
    }

    @Test
    public void clearanceGoesWhole() {
        buyer(3);
        View d = addDialog("4");
        // Reducing a clearance row is refused; submitting then adds every spec, with the
        // quantities 12, 8 and 5 checked below.
        click(inRow(d.findViewById(R.id.rv_pricelist), 0, R.id.tv_down));
        assertEquals("清仓商品只能全部下单", ShadowToast.getTextOfLatestToast());
        click(d.findViewById(R.id.tv_Submit));
        assertEquals("[401x12, 402x8, 403x5]", cart(4));
    }
}
