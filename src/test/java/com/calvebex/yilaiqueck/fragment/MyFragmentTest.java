/*
 * Opens the My tab for a buyer, checks that the supplier row is hidden, and checks that customer
 * service opens SingleContentActivity with a phone line. It then marks the user as a business with
 * business id 7, holding the store's lock, and opens the tab again. This time the tab shows the
 * supplier row, stores the id in shared preferences as "accountUserBusinessId" and opens
 * SupplierActivity from that row.
 */
package com.calvebex.yilaiqueck.fragment;

import android.content.Intent;
import android.view.View;

import com.calvebex.yilaiqueck.MainHomeActivity;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;
import com.calvebex.yilaiqueck.activity.user.SingleContentActivity;
import com.calvebex.yilaiqueck.activity.user.SupplierActivity;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customer service from the My tab; the supplier row only for a business account. */
public class MyFragmentTest extends ShopTest {

    private static MainHomeActivity myTab() {
        MainHomeActivity home = open(MainHomeActivity.class);
        click(home.findViewById(R.id.tv_tab_my));
        return home;
    }

    @Test
    public void customerServiceAndSupplierEntry() {
        Map<String, Object> user = loginAs("13800000001");
        MainHomeActivity home = myTab();
        assertEquals(View.GONE, home.findViewById(R.id.ll_9).getVisibility());
        click(home.findViewById(R.id.ll_5));
        Intent service = shadowOf(home).getNextStartedActivity();
        assertEquals(SingleContentActivity.class.getName(), service.getComponent().getClassName());
        String shown = texts(open(SingleContentActivity.class, service).getWindow().getDecorView());
        assertTrue(shown, shown.contains("客服电话：400-000-0000"));

        synchronized (server.store) {
            user.put("isBusiness", 1L);
            user.put("accountUserBusiness", Collections.singletonMap("id", 7L));
        }
        // A new tab is opened after the change so the account is loaded again.
        home = myTab();
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_9).getVisibility());
        // The Long id 7 is saved as the string "7".
        assertEquals("7", SharePreUtil.getStringData("accountUserBusinessId"));
        click(home.findViewById(R.id.ll_9));
        assertEquals(SupplierActivity.class.getName(), started(home));
    }
}
