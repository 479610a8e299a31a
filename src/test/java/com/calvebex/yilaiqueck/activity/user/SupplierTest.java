package com.calvebex.yilaiqueck.activity.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;


import com.calvebex.yilaiqueck.MainHomeActivity;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Supplier jobs: the data file's supplier 13800000003 reaches the supplier centre from the My tab. */
abstract class SupplierTest extends ShopTest {
    private Intent request;


    /** Logs in as the supplier and taps the My tab's supplier row, which stores the business id. */
    void supplier() {
        loginAs("13800000003");
        MainHomeActivity home = open(MainHomeActivity.class);
        click(home.findViewById(R.id.tv_tab_my));
        click(home.findViewById(R.id.ll_9));
        assertEquals(SupplierActivity.class.getName(), started(home));
    }

    /** The screen from opened last, started with its intent; kept to hand its result back. */
    <T extends Activity> T next(Activity from, Class<T> cls) {
        request = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), request.getComponent().getClassName());
        return open(cls, request);
    }

    /** Hands the result the screen next() opened set back to from. */
    void back(Activity from, Activity result) {
        shadowOf(from).receiveResult(request, shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
        settle();
    }

    /** Lets the delayed work of the screens (chained uploads) run. */
    static void later() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            settle();
        }
    }

    /** Taps the confirm (tv_sub) of the dialog showing last. */
    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.tv_sub));
    }
}
