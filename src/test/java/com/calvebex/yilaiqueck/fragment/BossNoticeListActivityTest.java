/*
 * Opens the merchant's message tab, checks the unread badges, and opens the order and funds
 * message lists from it, following each started intent into a new activity. list() taps the first
 * message in each list, and after that, reopening the tab must show both badges hidden. The
 * customer service entry is followed into ImActivity to check its phone label.
 */
package com.calvebex.yilaiqueck.fragment;

import android.view.View;

import com.calvebex.yilaiqueck.BMainHomeActivity;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;
import com.calvebex.yilaiqueck.activity.boss.SellDetailsActivity;
import com.calvebex.yilaiqueck.activity.user.NoticeDetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Unread badges, order and funds messages marked read and opening their screen, customer service. */
public class BossNoticeListActivityTest extends ShopTest {

    private static BMainHomeActivity messages() {
        BMainHomeActivity home = open(BMainHomeActivity.class);
        click(home.findViewById(R.id.tv_b_tab_msg));
        return home;
    }

    /** The view of the messages tab (the goods tab's layout has ids of the same names). */
    private static View tab(BMainHomeActivity home, int id) {
        return home.getSupportFragmentManager().findFragmentByTag("tab2").getView().findViewById(id);
    }

    private static BossNoticeListActivity list(BMainHomeActivity home, int tab) {
        click(tab(home, tab));
        // The intent that the tab started is opened as a real activity so its list can be used.
        BossNoticeListActivity list = open(BossNoticeListActivity.class, shadowOf(home).getNextStartedActivity());
        // Position 0 must already be laid out; findViewHolderForAdapterPosition returns null
        // otherwise.
        click(((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll));
        return list;
    }

    @Test
    public void badgesMessagesAndService() {
        loginAs("13800000002");
        BMainHomeActivity home = messages();
        assertEquals("1|1", ((android.widget.TextView) tab(home, R.id.tv_notReadNumsOrder)).getText() + "|"
                + ((android.widget.TextView) tab(home, R.id.tv_notReadNumsMoney)).getText());
        BossNoticeListActivity orders = list(home, R.id.ll_tab1);
        assertTrue(texts(orders.findViewById(R.id.recycler_view)).contains("鸿运服装店 销售单 16件 ￥400.00"));
        // Tapping the order message starts a screen with "_id" 90001.
        assertEquals("90001", shadowOf(orders).getNextStartedActivity().getStringExtra("_id"));
        BossNoticeListActivity funds = list(home, R.id.ll_tab2);
        // A funds message opens the notice details screen instead.
        assertEquals(NoticeDetailsActivity.class.getName(), started(funds));

        home = messages();
        // Both badges are hidden once their first messages have been opened.
        assertEquals(View.GONE, tab(home, R.id.tv_notReadNumsOrder).getVisibility());
        assertEquals(View.GONE, tab(home, R.id.tv_notReadNumsMoney).getVisibility());
        click(tab(home, R.id.ll_tab3));
        ImActivity im = open(ImActivity.class, shadowOf(home).getNextStartedActivity());
        assertTrue(texts(im.getWindow().getDecorView()).contains("客服电话"));
    }
}
