/*
 * A runnable entry point written as a JUnit test: it starts a ShopServer, sets the shop.backend
 * property to its base URL, launches SplashActivity, prints the consent dialog's texts and taps
 * agree. It then polls for the activity the splash starts, builds that activity from the same
 * intent, waits, prints its visible texts and draws its decor view into a PNG under target. The
 * server is stopped in a finally block, so it does not keep running when a step part way fails.
 */
package com.calvebex.yilaiqueck;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the backend stand-in, points the app at it, launches the
 * launcher activity under Robolectric, agrees to the consent dialog, and shows what opens next:
 * the activity's name, its visible texts and a screenshot in target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        ShopServer server = ShopServer.start(0);
        System.setProperty("shop.backend", server.baseUrl());
        try {
            // visible() attaches the window, so views report isShown to the text walk and get a
            // laid-out size for drawing.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
            Dialog consent = ShadowDialog.getLatestDialog();
            show("SplashActivity, consent dialog", consent.getWindow().getDecorView());
            consent.findViewById(R.id.tv_sub).performClick();
            Intent next = null;
            // Polls up to 50 times, 100 ms apart, about five seconds; if nothing starts, next
            // stays null.
            for (int i = 0; i < 50 && next == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(splash).getNextStartedActivity();
            }
            // The class named in the started intent is loaded by name, so whichever activity the
            // splash chose is the one built and shown.
            Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().visible().get();
            settle();
            View root = home.getWindow().getDecorView();
            show(home.getClass().getSimpleName(), root);
            File png = new File("target/start.png");
            // The bitmap takes the decor view's laid-out size; the NATIVE graphics mode lets the
            // draw produce real pixels.
            Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            try (FileOutputStream o = new FileOutputStream(png)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /** Lets the stand-in's answers reach the main thread. */
    static void settle() throws InterruptedException {
        // Unlike ShopTest.settle, this waits a fixed two seconds, 20 rounds of 100 ms, idling the
        // main looper after each sleep.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void show(String title, View root) {
        System.out.println("== showing: " + title);
        StringBuilder out = new StringBuilder();
        texts(root, out);
        System.out.println(out);
    }

    private static void texts(View v, StringBuilder out) {
        if (!v.isShown()) return;
        // Empty texts are skipped and line breaks inside a text become spaces, so each text prints
        // on one indented line.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("  ").append(((TextView) v).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
