/*
 * Exercises the merchant's announcement list and its add/edit screen through clicks. Results are
 * checked both on screen and in the notices table of server.store. The first test is one ordered
 * flow: add, reopen the list, edit the top row, then delete it. The second test seeds extra rows
 * to check that a further page loads when the list end is reached.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.widget.EditText;

import com.calvebex.yilaiqueck.R;
import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Announcements listed, added (title and content required), edited and deleted; buyers' system notices are the same rows. */
public class BNoticeListActivityTest extends CashierTest {

    @Test
    public void addsEditsAndDeletes() {
        loginAs("13800000002");
        BNoticeListActivity list = open(BNoticeListActivity.class);
        assertTrue(texts(list.mRecyclerView).contains("平台公告"));
        // The list's header action starts the add screen, taken from the list's next started
        // intent.
        click(list.findViewById(R.id.txt_default_sub));
        AddNoticeActivity add = open(AddNoticeActivity.class, shadowOf(list).getNextStartedActivity());
        // The title is checked before the content, each with its own toast.
        click(add.findViewById(R.id.tv_add));
        assertEquals("请输入公告标题", ShadowToast.getTextOfLatestToast());
        add.etName.setText("端午放假");
        click(add.findViewById(R.id.tv_add));
        assertEquals("请输入公告内容", ShadowToast.getTextOfLatestToast());
        add.etContent.setText("六月十日停发一天");
        click(add.findViewById(R.id.tv_look));
        ((LoopView) dialog(R.id.loopview)).setInitPosition(2);
        click(dialog(R.id.tv_sure));
        click(add.findViewById(R.id.tv_add));
        Map<String, Object> row = rows("notices", "name", "端午放假").get(0);
        // The saved notice has type 0, and both look and level are 2 after that pick.
        assertEquals("0|2|2", row.get("type") + "|" + row.get("look") + "|" + row.get("level"));

        list = open(BNoticeListActivity.class);
        String shown = texts(list.mRecyclerView);
        // The new notice heads the list, and the look picked shows as the VIP-only label.
        assertTrue(shown, shown.startsWith("端午放假") && shown.contains("仅VIP会员可见"));
        click(item(list.mRecyclerView, R.id.recycler_view, 0, R.id.tv_edit));
        AddNoticeActivity edit = open(AddNoticeActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("端午放假", edit.etName.getText().toString());
        ((EditText) edit.findViewById(R.id.et_content)).setText("六月十日、十一日停发");
        click(edit.findViewById(R.id.tv_add));
        // row is the map read before the edit, so this passes only because the edit changes that
        // stored map in place.
        assertEquals("六月十日、十一日停发", row.get("content"));

        click(item(list.mRecyclerView, R.id.recycler_view, 0, R.id.tv_clean));
        // Deleting asks for confirmation; tv_sub confirms it, and the row goes from both the store
        // and the list.
        click(dialog(R.id.tv_sub));
        assertEquals(0, rows("notices", "name", "端午放假").size());
        assertTrue(!texts(list.mRecyclerView).contains("端午放假"));
    }

    @Test
    public void theNextPageLoadsAtTheEndOfTheList() {
        loginAs("13800000002");
        Map<String, Object> first = rows("notices", "id", 1).get(0);
        // 25 copies of notice 1 get ids 1000 to 1024 and new names, so they fill the first page
        // ahead of the original.
        for (int i = 0; i < 25; i++) {
            Map<String, Object> n = new LinkedHashMap<>(first);
            n.put("id", 1000L + i);
            n.put("name", "公告" + i);
            // Writes to the table directly, outside the store lock, before any screen is open.
            server.store.table("notices").add(n);
        }
        BNoticeListActivity list = open(BNoticeListActivity.class);
        // laid lays the list out. At first the original notice is not bound; after settle the next
        // page has loaded and it is.
        assertTrue(!texts(laid(list.mRecyclerView)).contains("平台公告"));
        settle();
        assertTrue(texts(laid(list.mRecyclerView)).contains("平台公告"));
    }
}
