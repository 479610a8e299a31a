/*
 * Checks the wallet balance and where its two buttons lead, then a recharge from the VIP screen.
 * The recharge must leave an unpaid order and an unchanged balance when WeChat is missing. It then
 * reads the three bill tabs through the ViewPager's adapter and checks that the all-bills tab
 * loads a second page when scrolled to its end. The static page helper is shared with the notice
 * test.
 */
package com.calvebex.yilaiqueck.activity.user;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Balance, a recharge order left unpaid by WeChat, and the bill tabs all / income / spending with paging. */
public class MyIntegralActivityTest extends ShopTest {

    /**
     * Selects tab i, runs settle() so the selection takes effect, then returns the text of the
     * fragment the adapter gives for that position.
     */
    static String page(ViewPager vp, int i) {
        vp.setCurrentItem(i);
        settle();
        return texts(((FragmentPagerAdapter) vp.getAdapter()).getItem(i).getView());
    }

    @Test
    public void walletRechargesUnpaidAndListsBills() {
        Map<String, Object> user = loginAs("13800000001");
        MyIntegralActivity wallet = open(MyIntegralActivity.class);
        assertEquals("0.00", UserInfoActivityTest.text(wallet, R.id.tv_balance));
        click(wallet.findViewById(R.id.tv_add));
        // The add button leads to the recharge screen and the subtitle leads to the bills.
        assertEquals(VipActivity.class.getName(), started(wallet));
        click(wallet.findViewById(R.id.txt_default_sub));
        assertEquals(MyBillActivity.class.getName(), started(wallet));

        VipActivity vip = open(VipActivity.class);
        assertTrue(texts(vip.findViewById(R.id.rv)).startsWith("￥100.00\n￥200.00\n￥500.00"));
        // Tier 1 of the recharge list is the 200.00 option.
        click(((RecyclerView) vip.findViewById(R.id.rv)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name));
        click(vip.findViewById(R.id.tv_add));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_weixin));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // The checks run under the store's monitor, so they do not interleave with other code that
        // locks the store.
        synchronized (server.store) {
            List<Map<String, Object>> orders = server.store.rows("rechargeOrders", "accountId", 1);
            // The failed WeChat start still leaves a recharge order for 200.00 with state 0 and
            // payType 6, while the balance stays at 0.00.
            assertEquals("200.00|0|6", orders.get(0).get("money") + "|" + orders.get(0).get("state") + "|" + orders.get(0).get("payType"));
            assertEquals("0.00", user.get("balance"));
        }

        ViewPager tabs = open(MyBillActivity.class).findViewById(R.id.viewPager);
        String all = page(tabs, 0), income = page(tabs, 1), spending = page(tabs, 2);
        // In the all tab the 120.00 spending is listed above the 180.00 one. Each of the other two
        // tabs holds only its own sign.
        assertTrue(all, all.indexOf("-￥120.00") < all.indexOf("-￥180.00") && all.contains("+￥300.00"));
        assertTrue(income.contains("+￥300.00") && !income.contains("-￥"));
        assertTrue(spending.contains("-￥180.00") && !spending.contains("+￥"));
    }

    @Test
    public void billsLoadTheNextPageAtTheEnd() {
        loginAs("13800000001");
        synchronized (server.store) {
            // Starting at 10 keeps the minute field of createTime two digits wide for all 25 rows.
            for (int i = 10; i < 35; i++) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("accountId", 1L);
                p.put("name", "充值" + i);
                p.put("money", "1.00");
                p.put("type", 0L);
                p.put("createTime", "2024-07-01 10:" + i + ":00");
                server.store.table("payments").add(p);
            }
        }
        ViewPager tabs = open(MyBillActivity.class).findViewById(R.id.viewPager);
        RecyclerView rv = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(0).getView().findViewById(R.id.recycler_view);
        // The first page stops at 20 rows even though more exist.
        assertEquals(20, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        settle();
        // Scrolling to the last row loads the next page: 20 plus 8 gives 28.
        assertEquals(28, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
    }
}
