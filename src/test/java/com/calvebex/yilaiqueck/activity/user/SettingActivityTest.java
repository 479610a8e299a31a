/*
 * Opens the buyer settings from the My tab and the merchant settings from the work tab. It checks
 * the version label, where password and about lead, and that clearing the cache deletes a file
 * written for the test. It also checks that logging out needs the confirm: cancel keeps the stored
 * user id, while confirm clears it, starts login and finishes the screen.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.calvebex.yilaiqueck.BMainHomeActivity;
import com.calvebex.yilaiqueck.MainHomeActivity;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.LoginActivity;
import com.calvebex.yilaiqueck.activity.boss.BSettingActivity;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Buyer and merchant settings: version, clear cache, password, about, log out after a confirm. */
public class SettingActivityTest extends AccountTest {

    /**
     * Taps the confirm or cancel button of the latest dialog.
     */
    private static void confirm(boolean yes) {
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(yes ? R.id.tv_sub : R.id.tv_canlce));
    }

    /**
     * Runs the logout twice, first cancelling and then confirming, so both outcomes are checked on
     * the same screen.
     */
    private static void logsOut(Activity a, String userId) {
        click(a.findViewById(R.id.ll_logout));
        confirm(false);
        assertEquals(userId, SharePreUtil.getStringData("USER_ID"));
        click(a.findViewById(R.id.ll_logout));
        confirm(true);
        // Confirming clears USER_ID to an empty string.
        assertEquals("", SharePreUtil.getStringData("USER_ID"));
        assertEquals(LoginActivity.class.getName(), started(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void buyerSettings() throws Exception {
        loginAs("13800000001");
        MainHomeActivity home = open(MainHomeActivity.class);
        click(home.findViewById(R.id.tv_tab_my));
        click(home.findViewById(R.id.ll_7));
        assertEquals(SettingActivity.class.getName(), started(home));

        File cached = new File(home.getCacheDir(), "img.tmp");
        // A 2048-byte file in the cache directory makes the cache size non-zero before the screen
        // reads it.
        Files.write(cached.toPath(), new byte[2048]);
        SettingActivity a = open(SettingActivity.class);
        assertEquals("V1.0", ((TextView) a.findViewById(R.id.tv_version_name)).getText().toString());
        assertNotEquals("0B", ((TextView) a.findViewById(R.id.tv_cache)).getText().toString());
        click(a.findViewById(R.id.ll_clear));
        confirm(true);
        // The confirmed clear deletes the file and the size label drops to 0B.
        assertFalse(cached.exists());
        assertEquals("0B", ((TextView) a.findViewById(R.id.tv_cache)).getText().toString());
        click(a.findViewById(R.id.ll_change_pwd));
        assertEquals(ChangePwdActivity.class.getName(), started(a));
        click(a.findViewById(R.id.ll_about));
        assertEquals(SingleContentActivity.class.getName(), started(a));
        logsOut(a, "1");
    }

    @Test
    public void merchantSettings() {
        loginAs("13800000002");
        BMainHomeActivity home = open(BMainHomeActivity.class);
        click(home.findViewById(R.id.tv_b_tab_work));
        click(home.findViewById(R.id.tv_wb_setting));
        assertEquals(BSettingActivity.class.getName(), started(home));
        BSettingActivity a = open(BSettingActivity.class);
        assertEquals("V1.0", ((TextView) a.findViewById(R.id.tv_version_name)).getText().toString());
        // The merchant account logged in as user 2, so that id is expected before logout.
        logsOut(a, "2");
    }
}
