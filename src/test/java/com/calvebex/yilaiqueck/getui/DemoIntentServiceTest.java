/*
 * Drives DemoIntentService's handler directly and checks two outcomes: a delivered client id lands
 * both in SharePreUtil and on the logged-in user's map, and a JSON payload {type,id} starts the
 * matching detail screen with the id as an extra. Each push builds and creates a fresh service and
 * invokes its handler by reflection. It then calls ShopTest's settle() and returns the next
 * activity the application's shadow recorded.
 */
package com.calvebex.yilaiqueck.getui;

import android.app.IntentService;
import android.content.Intent;

import com.calvebex.yilaiqueck.MainHomeActivity;
import com.calvebex.yilaiqueck.ShopTest;
import com.calvebex.yilaiqueck.activity.boss.BOrderDetailsActivity;
import com.calvebex.yilaiqueck.activity.boss.BRefundDetailsActivity;
import com.calvebex.yilaiqueck.activity.user.NoticeDetailsActivity;
import com.calvebex.yilaiqueck.activity.user.OrderDetailsActivity;
import com.calvebex.yilaiqueck.activity.user.RefundOrderDetailsActivity;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Getui's client id is stored and uploaded from the home screen; a payload {type,id} opens its screen. */
public class DemoIntentServiceTest extends ShopTest {

    /** Delivers the intent as Getui's service would. */
    private static Intent push(Intent intent) throws Exception {
        // onHandleIntent is protected, so it is looked up on IntentService and made accessible;
        // invoke still dispatches to DemoIntentService's override.
        Method handle = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(Robolectric.buildService(DemoIntentService.class).create().get(), intent);
        settle();
        // Robolectric hands out each started activity once and gives null when none was started,
        // which the unknown-type case relies on.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void clientIdIsStoredAndUploaded() throws Exception {
        Map<String, Object> user = loginAs("13800000001");
        open(MainHomeActivity.class);
        push(new Intent().putExtra("clientid", "cid-7"));
        assertEquals("cid-7", SharePreUtil.getStringData("clientId"));
        // The map loginAs returned is read after the push, so the client id must have been written
        // onto that same user.
        assertEquals("cid-7", user.get("clientId"));
    }

    @Test
    public void payloadOpensItsScreen() throws Exception {
        Class<?>[] screens = {OrderDetailsActivity.class, NoticeDetailsActivity.class, RefundOrderDetailsActivity.class,
                BOrderDetailsActivity.class, BRefundDetailsActivity.class};
        // The loop runs one past the last screen: types 0 to 4 index screens, and type 5 is
        // unknown and must start nothing.
        for (int type = 0; type <= screens.length; type++) {
            Intent next = push(new Intent().putExtra("payload", ("{\"type\":" + type + ",\"id\":" + (40 + type) + "}").getBytes()));
            if (type == screens.length) {
                assertNull(next);
                break;
            }
            assertEquals(screens[type].getName(), next.getComponent().getClassName());
            // For example, type 1 sends {"type":1,"id":41} and expects NoticeDetailsActivity with
            // "_id" = "41"; every other type carries its id as "orderId".
            assertEquals(String.valueOf(40 + type), next.getStringExtra(type == 1 ? "_id" : "orderId"));
        }
    }
}
