/*
 * Tests saving a video from the photo viewer, against the test server and against a raw loopback
 * socket. play() builds PhotoPlayActivity with a single URL and returns its controller, so a test
 * can finish the screen. await() keeps the main looper running while the download works in the
 * background. The first test cancels a save once and checks that the second save still writes the
 * whole file into DCIM, under the name given in the toast. The second asks for a file the server
 * lacks; the third destroys the screen before any answer is sent.
 */
package com.calvebex.yilaiqueck.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;
import com.calvebex.yilaiqueck.activity.user.PhotoPlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Saving a video from the photo viewer: again after a cancel, a failed download, and leaving the screen mid-download. */
public class PhotoFragmentTest extends ShopTest {
    /**
     * The folder sits under the external storage root and is the one named by the success toast.
     */
    private final File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");

    /** A phone with its storage mounted, the app allowed to write there. */
    @Before
    public void grant() {
        // Mounted storage and the write grant are set up before each test, because every save
        // writes into DCIM.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void savesAgainAfterACancel() {
        PhotoPlayActivity a = play(server.baseUrl() + "/goods/2.mp4").get();
        save(a).performClick();
        // The negative button cancels the first save, and settle() lets the cancel finish before
        // the second tap.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        save(a).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The progress dialog closes when the download ends, so its closing is what the wait
        // watches for.
        await(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
        // The toast is the fixed text followed by the DCIM path; whatever follows that prefix
        // names the file inside DCIM.
        String toast = ShadowToast.getTextOfLatestToast(), saved = "视频已保存" + dcim;
        assertTrue(toast, toast.startsWith(saved));
        assertEquals(new File("stubs/backend/media/goods/2.mp4").length(), new File(dcim, toast.substring(saved.length())).length());
    }

    @Test
    public void failedDownloadClosesTheDialogWithANotice() {
        // none.mp4 is not on the server, so the download fails, the dialog closes and the failure
        // toast appears.
        save(play(server.baseUrl() + "/goods/none.mp4").get()).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        await(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
        assertEquals("视频保存失败", ShadowToast.getTextOfLatestToast());
    }

    /** The stand-in answers at once, so a loopback socket holds the answer until the screen is gone. */
    @Test
    public void downloadFinishingAfterTheScreenIsGoneIsIgnored() throws Exception {
        // Port 0 picks a free port, a backlog of 1 is enough for the one connection, and binding
        // to loopback keeps it local.
        try (ServerSocket held = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // accept() gives up after 5 s with SocketTimeoutException, so the test fails instead
            // of hanging if no request arrives.
            held.setSoTimeout(5000);
            ActivityController<PhotoPlayActivity> c = play("http://127.0.0.1:" + held.getLocalPort() + "/v.mp4");
            save(c.get()).performClick();
            try (Socket s = held.accept()) {
                BufferedReader request = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
                // The request is read to its end, so that closing the socket does not reset it.
                while (!request.readLine().isEmpty()) {
                }
                // The screen is paused, stopped and destroyed while the client is still waiting,
                // so the answer only arrives after the screen is gone.
                c.pause().stop().destroy();
                // HTTP/1.0 with Content-Length 3 and the body "mp4" gives a 3-byte file; closing
                // the socket ends the response.
                s.getOutputStream().write("HTTP/1.0 200 OK\r\nContent-Length: 3\r\n\r\nmp4".getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        // The file is still written after the screen is gone; the wait ends once DCIM holds
        // exactly one 3-byte file.
        await(() -> dcim.listFiles().length == 1 && dcim.listFiles()[0].length() == 3);
        // settle() runs whatever the download posted to the main thread when it finished, so that
        // work has run before the final check.
        settle();
        assertEquals(3, dcim.listFiles()[0].length());
    }

    private ActivityController<PhotoPlayActivity> play(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoPlayActivity.class)
                .putStringArrayListExtra("imgList", new ArrayList<>(Collections.singletonList(url)));
        // setup() takes the activity through create, start and resume, visible() attaches its
        // window, and settle() lets the page load.
        ActivityController<PhotoPlayActivity> c = Robolectric.buildActivity(PhotoPlayActivity.class, intent).setup().visible();
        settle();
        return c;
    }

    private static View save(PhotoPlayActivity a) {
        return a.findViewById(R.id.iv_download);
    }

    /** Lets the download thread's messages reach the main looper until done holds, for up to 5 s. */
    private static void await(BooleanSupplier done) {
        // 500 rounds of 10 ms limit the wait to about 5 s, and the loop stops as soon as done
        // holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A last idle runs messages that arrived during the final sleep, however the loop ended.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
