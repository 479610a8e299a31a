/*
 * Opens the supplier's message list from the centre menu and checks its two tabs. The first tab
 * lists this account's own notices; tapping a settlement notice opens its order and records a
 * read. The second lists announcements meant for suppliers, which open the notice details screen.
 */
package com.calvebex.yilaiqueck.activity.user;

import com.calvebex.yilaiqueck.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The supplier's messages: its own notices (a settlement opens its order) and the suppliers' announcements. */
public class SupplierNoticeListActivityTest extends SupplierTest {

    @Test
    public void messagesOpenWhatTheyTellOf() {
        supplier();
        SupplierActivity centre = open(SupplierActivity.class);
        click(centre.findViewById(R.id.txt_default_img));
        click(centre.findViewById(R.id.tv_msg));
        SupplierNoticeListActivity a = next(centre, SupplierNoticeListActivity.class);
        // The first fragment holds settlement notices only, not supplier announcements or account
        // notices.
        String mine = texts(laid(a.fragments.get(0).getView().findViewById(R.id.recycler_view)));
        assertTrue(mine, mine.contains("订单结算") && !mine.contains("供应商公告") && !mine.contains("账号通知"));
        click(inRow(a.fragments.get(0).getView().findViewById(R.id.recycler_view), 0, R.id.ll));
        assertEquals(GoinDetailsActivity.class.getName(), started(a));
        // Opening notice 301 writes exactly one read row for account 3.
        assertEquals(1, server.store.rows("noticeRead", "noticeId", 301, "accountId", 3).size());

        // The second tab's fragment loads only after the tab switch, so settle() runs before its
        // list is read.
        a.tabLayout.setCurrentTab(1);
        settle();
        String all = texts(laid(a.fragments.get(1).getView().findViewById(R.id.recycler_view)));
        assertTrue(all, all.contains("供应商公告") && !all.contains("平台公告"));
        click(inRow(a.fragments.get(1).getView().findViewById(R.id.recycler_view), 0, R.id.ll));
        // An announcement opens the general notice details screen instead of an order.
        assertEquals(NoticeDetailsActivity.class.getName(), started(a));
    }
}
