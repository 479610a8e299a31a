/*
 * Lists the goods from the buyer's paid orders, last bought first, and shows the cart count. For a
 * level-3 buyer it checks that a row opens its goods, that adding through the price dialog writes
 * a cart row, and that the cart icon opens the cart. The second main tab must list the same goods
 * in the same order.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import com.calvebex.yilaiqueck.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The goods of paid orders, last bought first, open, go on the list, and the cart badge counts the list. */
public class QuickGetGoodsActivityTest extends BrowseTest {

    @Test
    public void restockBoughtGoods() {
        // Level 3 is high enough for the add to succeed, unlike the level-0 buyer that is refused
        // in the favourites test.
        buyer(3);
        QuickGetGoodsActivity quick = open(QuickGetGoodsActivity.class);
        View rows = quick.findViewById(R.id.recycler_view);
        assertEquals("商务长袖衬衫,纯棉圆领T恤,儿童卡通套装,", names(rows));
        // The badge shows 2 before anything is added.
        assertEquals("2", ((TextView) quick.findViewById(R.id.tv_GoodsNum)).getText().toString());
        click(inRow(rows, 1, R.id.rl));
        // Row 1 is goods 2, so that id is passed on.
        assertEquals("2", shadowOf(quick).getNextStartedActivity().getStringExtra("_id"));

        click(inRow(rows, 0, R.id.tv_add));
        View add = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(inRow(add.findViewById(R.id.rv_pricelist), 0, R.id.tv_up));
        click(add.findViewById(R.id.tv_Submit));
        assertEquals("加入进货单成功!", ShadowToast.getTextOfLatestToast());
        // Exactly one cart row for goods 3 is written by the add.
        assertEquals(1, server.store.rows("cart", "accountId", 1, "goodsId", 3).size());
        click(quick.findViewById(R.id.rl_Cart));
        assertEquals(CartActivity.class.getName(), started(quick));

        MainTab2Activity tab2 = open(MainTab2Activity.class);
        rows = tab2.findViewById(R.id.recycler_view);
        assertEquals("商务长袖衬衫,纯棉圆领T恤,儿童卡通套装,", names(rows));
        click(inRow(rows, 0, R.id.rl));
        // Row 0 of the second tab is goods 3, the last one bought.
        assertEquals("3", shadowOf(tab2).getNextStartedActivity().getStringExtra("_id"));
    }
}
