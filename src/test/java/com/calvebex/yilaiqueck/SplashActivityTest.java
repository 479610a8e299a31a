/*
 * Checks SplashActivity's consent dialog. Declining finishes the splash and leaves firstapp empty,
 * while agreeing stores "true" under firstapp and starts MainHomeActivity. A second launch after
 * agreeing must show no dialog and still start the home, so the stored flag is what skips the
 * consent.
 */
package com.calvebex.yilaiqueck;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.calvebex.yilaiqueck.utils.SharePreUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The consent dialog gates the start. */
public class SplashActivityTest extends ShopTest {

    /**
     * Polls up to 40 times with 100 ms sleeps, about four seconds, idling the main looper each
     * round, since the next activity may start only after later main-thread work; returns null if
     * nothing started.
     */
    private static Intent nextStarted(SplashActivity splash) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void decliningClosesTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_canlce).performClick();
        assertTrue(splash.isFinishing());
        assertEquals("", SharePreUtil.getStringData("firstapp"));
    }

    @Test
    public void agreeingOpensTheHomeAndIsRemembered() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.tv_sub).performClick();
        assertEquals("true", SharePreUtil.getStringData("firstapp"));
        Intent next = nextStarted(splash);
        assertNotNull(next);
        assertEquals(MainHomeActivity.class.getName(), next.getComponent().getClassName());

        // Clears the recorded dialogs so the null check below sees only what the second launch
        // opens.
        ShadowDialog.reset();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainHomeActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }
}
