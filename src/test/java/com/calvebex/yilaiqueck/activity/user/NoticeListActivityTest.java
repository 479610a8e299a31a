/*
 * Checks the My tab's unread badge, opens the notice list from the messages tab, and reads its two
 * notice tabs. Tapping an unread account notice must record a read row, open its details by id and
 * lower the badge by one. The badge helper opens a fresh home screen each time, so it reads the
 * count as currently stored.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvebex.yilaiqueck.MainHomeActivity;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The messages tab opens the notice tabs; an unread notice is marked read, opens its details and the My badge drops. */
public class NoticeListActivityTest extends ShopTest {

    /**
     * Returns the badge text only when the badge is visible; a hidden badge gives an empty string.
     */
    private static String badge() {
        MainHomeActivity home = open(MainHomeActivity.class);
        click(home.findViewById(R.id.tv_tab_my));
        View num = home.findViewById(R.id.tv_noticeNum);
        return num.getVisibility() == View.VISIBLE ? UserInfoActivityTest.text(home, R.id.tv_noticeNum) : "";
    }

    @Test
    public void unreadNoticeIsReadAndShown() throws InterruptedException {
        loginAs("13800000001");
        // The user starts with two unread notices.
        assertEquals("2", badge());
        MainHomeActivity home = open(MainHomeActivity.class);
        click(home.findViewById(R.id.tv_tab_msg));
        click(home.findViewById(R.id.rl_user_msg));
        assertEquals(NoticeListActivity.class.getName(), started(home));

        NoticeListActivity list = open(NoticeListActivity.class);
        ViewPager tabs = list.findViewById(R.id.viewPager);
        // Tab 1 holds platform notices and tab 0 holds the user's own notices.
        assertTrue(MyIntegralActivityTest.page(tabs, 1).contains("平台公告"));
        String mine = MyIntegralActivityTest.page(tabs, 0);
        assertTrue(mine, mine.contains("账号通知"));
        RecyclerView rv = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(0).getView().findViewById(R.id.recycler_view);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        // The visible dot marks row 0 as unread before the tap.
        assertEquals(View.VISIBLE, row.findViewById(R.id.view).getVisibility());
        Thread.sleep(1000); // a second after the last screen opened: BaseFragment drops faster taps
        click(row);
        synchronized (server.store) {
            // Exactly one read record for notice 2 and account 1 proves the tap marked it read
            // once.
            assertEquals(1, server.store.rows("noticeRead", "noticeId", 2, "accountId", 1).size());
        }
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals("2", details.getStringExtra("_id"));
        String shown = texts(open(NoticeDetailsActivity.class, details).getWindow().getDecorView());
        assertTrue(shown, shown.contains("账号通知") && shown.contains("欢迎入驻"));
        // Reading one of the two notices leaves one unread.
        assertEquals("1", badge());
    }
}
