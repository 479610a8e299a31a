/*
 * Two Robolectric tests on screens in the user package, started directly by intent. The first
 * opens the home and its wish tab so their loaded data is cached, then launches each listed
 * activity with one shared set of extras and collects every screen that finishes, lacks its
 * expected text or throws, so one run reports them all. The second opens the goods-order details
 * for order 999, which the test's name says failed to load, and checks that taps on two of its
 * buttons start nothing and open no new dialog.
 */
package com.calvebex.yilaiqueck;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.calvebex.yilaiqueck.activity.user.*;
import com.calvebex.yilaiqueck.data.HomeGoodsLimitedListBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens of other versions that nothing reaches open when started directly, after the home and its wish tab as in the app, showing the stand-in's data; the goods-order details ignore taps that need an order not loaded. */
public class LeftoverScreensTest extends ShopTest {
    @Test
    public void leftoverScreensOpen() {
        loginAs("13800000003");
        // The home caches the (supplier's) profile, and its wish tab the region tree and filter options, that these screens read.
        MainHomeActivity home = open(MainHomeActivity.class);
        click(home.findViewById(R.id.tv_tab_desire));
        String desire = texts(home.getWindow().getDecorView());
        // Confirms the wish tab loaded its two listings before the other screens rely on what it
        // cached.
        assertTrue(desire, desire.contains("为你找到2套房源") && desire.contains("阳光花园") && desire.contains("翠湖小区"));
        // Only the id is set, so screens reading this goods item see id 1 and default values
        // elsewhere.
        HomeGoodsLimitedListBean.ListBean special = new HomeGoodsLimitedListBean.ListBean();
        special.setId("1");
        // Pairs of a screen class and a text it must show once loaded; null means the screen only
        // has to open without finishing or throwing.
        Object[] screens = {AddRoomCardActivity.class, "一居", AddRoomCardAgainActivity.class, "杭州",
                MoreHouseActivity.class, "法式碎花连衣裙", SearchHouseActivity.class, "纯棉圆领T恤", AddAreaActivity.class, null,
                StoreActivity.class, "阳光花园", MyHouseLeaseActivity.class, null, HouseAgainActivity.class, null,
                HouseOutActivity.class, null, HousePayActivity.class, null, HouseTransferActivity.class, null,
                StewardActivity.class, null, EquipmentActivity.class, null, SignActivity.class, "+20",
                SingListActivity.class, "兑换", RealActivity.class, null, BankCarkActivity.class, "招商银行",
                SpeciallyGoodsActivity.class, "纯棉圆领T恤", AboutActivity.class, "关于", AfterListActivity.class, null,
                DaiPeiHuoDetailsActivity.class, null};
        StringBuilder failed = new StringBuilder();
        // Steps by two because each class is followed by its expected text.
        for (int i = 0; i < screens.length; i += 2) {
            Class<? extends Activity> c = ((Class<?>) screens[i]).asSubclass(Activity.class);
            // Every screen gets the same extras under several keys, so no per-screen intent is
            // built.
            Intent in = new Intent(RuntimeEnvironment.getApplication(), c).putExtra("_title", "更多房源").putExtra("_storeId", "1")
                    .putExtra("agreement", "关于").putExtra("orderId", "1").putExtra("_data", special);
            try {
                Activity a = open(c, in);
                String shown = texts(a.getWindow().getDecorView());
                // && binds tighter than ||, so a screen fails if it finished itself, or if a text
                // is given and its visible texts lack it; null skips the text check.
                if (a.isFinishing() || screens[i + 1] != null && !shown.contains((String) screens[i + 1])) {
                    failed.append(c.getSimpleName()).append(" shows ").append(shown.replace('\n', '|')).append('\n');
                }
            } catch (RuntimeException e) {
                failed.append(c.getSimpleName()).append(": ").append(e).append('\n');
            }
        }
        // Comparing with the empty string makes a failure print every collected report at once.
        assertEquals("", failed.toString());
    }

    @Test
    public void goodsOrderDetailsIgnoreTapsWhenItsOrderFailedToLoad() {
        loginAs("13800000003");
        open(MainHomeActivity.class);
        DaiPeiHuoDetailsActivity a = open(DaiPeiHuoDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DaiPeiHuoDetailsActivity.class).putExtra("orderId", "999"));
        // The latest dialog before the taps; a dialog opened by either tap would replace it.
        Dialog shown = ShadowDialog.getLatestDialog();
        click(a.findViewById(R.id.kucun));
        click(a.findViewById(R.id.tv_up));
        // Neither tap may start an activity.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertSame(shown, ShadowDialog.getLatestDialog());
    }
}
