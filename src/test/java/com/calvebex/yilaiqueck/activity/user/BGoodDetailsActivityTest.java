/*
 * Checks goods 1's detail screen for buyer 0: name, category, stock and tags. A buyer at this
 * level sees the no-price block, and the add button opens the update dialog. Favourite toggles a
 * row in the favorites table, the visit is kept in history, and share opens the share dialog.
 * Raising the buyer's levelDesc to 3 and reopening shows both prices. The second test checks that
 * collected goods reopen with the selected icon and can be uncollected.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.ImageView;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.dialog.BottomShareDialog;
import com.calvebex.yilaiqueck.dialog.BottomUpDataDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods details with tags, sizes, colours and stock; prices only for purchasers; favourite on and off; share. */
public class BGoodDetailsActivityTest extends BrowseTest {

    @Test
    public void detailsPriceGateFavouriteAndShare() throws Exception {
        Map<String, Object> user = buyer(0);
        BGoodDetailsActivity a = details("1");
        assertEquals("法式碎花连衣裙-A1001", text(a, R.id.tv_Name));
        assertEquals("分类：女装/连衣裙", text(a, R.id.tv_labelName));
        assertEquals("库存：100", text(a, R.id.tv_stock));
        assertEquals("爆款,显瘦,", names(a.findViewById(R.id.rv_tag)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_no_vip).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_vip).getVisibility());
        click(a.findViewById(R.id.tv_Add));
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomUpDataDialog);

        click(a.findViewById(R.id.ll_Collect));
        assertEquals(1, server.store.rows("favorites", "accountId", 1, "goodsId", 1).size());
        Thread.sleep(1100);
        click(a.findViewById(R.id.ll_Collect));
        assertEquals(0, server.store.rows("favorites", "accountId", 1).size());
        // The history row stays after the favourite is removed, since it records the visit rather
        // than the favourite.
        assertEquals(1, server.store.rows("history", "accountId", 1, "goodsId", 1).size());
        click(a.findViewById(R.id.ll_share));
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomShareDialog);

        // user is the store's own map, so the new level applies on the next load of the details.
        user.put("levelDesc", 3L);
        a = details("1");
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_vip).getVisibility());
        assertEquals("59.00", text(a, R.id.tv_price));
        assertEquals("139.00", text(a, R.id.tv_oldPrice));
    }

    @Test
    public void collectedGoodsOpenCollected() {
        buyer(0);
        click(details("1").findViewById(R.id.ll_Collect));
        BGoodDetailsActivity a = details("1");
        // Compares the resource the heart icon was created from, which is how the collected state
        // shows on reopening.
        assertEquals(R.mipmap.spxq_icon_like_sel, shadowOf(((ImageView) a.findViewById(R.id.iv_isExistCollection)).getDrawable()).getCreatedFromResId());
        click(a.findViewById(R.id.ll_Collect));
        assertEquals(0, server.store.rows("favorites", "accountId", 1).size());
    }
}
