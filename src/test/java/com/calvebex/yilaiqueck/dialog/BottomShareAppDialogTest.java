/*
 * Exercises the two share sheets, collecting what their callbacks hand over in the picked buffer.
 * The first test opens the app sheet from the My tab menu, saves its image into Pictures, then
 * opens the sheet again and picks a share target. The second builds both sheets with recording
 * callbacks and calls settle() after show(), because their links come from the server. It compares
 * the recorded type and URL lines with addresses built from server.baseUrl(); an unknown goods id
 * makes the goods sheet show the not-found toast instead.
 */
package com.calvebex.yilaiqueck.dialog;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;

import com.calvebex.yilaiqueck.MainHomeActivity;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The share sheets hand on the stand-in's links (WeChat itself is not installed here) and save the image. */
public class BottomShareAppDialogTest extends ShopTest {
    /**
     * Holds one line per callback: the type, a space, the URL and a newline, or "save" for the
     * image; JUnit makes a new instance for each test, so each test starts with an empty buffer.
     */
    private final StringBuilder picked = new StringBuilder();

    @Test
    public void sharesTheAppFromMyTab() {
        loginAs("13800000001");
        // The grant comes before the save, which writes the one picture counted below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainHomeActivity home = open(MainHomeActivity.class);
        click(home.findViewById(R.id.tv_tab_my));
        click(home.findViewById(R.id.ll_6));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof BottomShareAppDialog);
        click(d.findViewById(R.id.ll_save));
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles().length);

        click(home.findViewById(R.id.ll_6));
        d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.ll_wx));
        // Choosing a share target dismisses the sheet.
        assertFalse(d.isShowing());
    }

    @Test
    public void sheetsHandOnTheServersLinks() {
        loginAs("13800000001");
        MainHomeActivity home = open(MainHomeActivity.class);
        BottomShareAppDialog app = new BottomShareAppDialog(home, R.style.bottomDialog, new BottomShareAppDialog.Callback() {
            public void onSelected(String type, String url) {
                picked.append(type).append(' ').append(url).append('\n');
            }

            public void onDown(Bitmap bitmap) {
            }
        });
        app.show();
        // settle() lets the sheet's request finish, so the links exist before any tap.
        settle();
        // The ll_py entry reports type "py" with the share page carrying inviterId=1.
        click(app.findViewById(R.id.ll_py));
        BottomShareDialog.Callback goods = new BottomShareDialog.Callback() {
            public void onSelected(String type, String url) {
                picked.append(type).append(' ').append(url).append('\n');
            }

            public void onDownImg() {
                picked.append("save\n");
            }
        };
        // "2" is the goods id and shows up as id=2 in the goods link.
        BottomShareDialog sheet = new BottomShareDialog(home, R.style.bottomDialog, goods, "2", true);
        sheet.show();
        settle();
        click(sheet.findViewById(R.id.ll_wx));
        // onDownImg records "save", so picked holds the py line, then the wx line, then save.
        click(sheet.findViewById(R.id.ll_save));
        String base = server.baseUrl() + "/H5/app/";
        assertEquals("py " + base + "share.html?inviterId=1\nwx " + base + "goodsDetails.html?id=2&inviterId=1\nsave\n", picked.toString());

        // For id "999" the server has no goods, and the not-found toast appears once settle() has
        // run.
        new BottomShareDialog(home, R.style.bottomDialog, goods, "999", false).show();
        settle();
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
    }
}
