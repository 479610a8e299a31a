/*
 * Drives the profile screen for a logged-in buyer and checks each edit in that buyer's server-side
 * row, the map that loginAs returns, as well as on screen. The first test puts a picture into the
 * public Pictures folder before the screen opens, so the avatar picker has a file to pick. It then
 * goes through nick, sex and the upgrade button in order on the same screen. The second test
 * changes levelDesc while holding the store's lock and opens a new screen after each change, so
 * the label is read again.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;
import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Avatar through the picker and upload, nick (required), sex; the level label and its upgrade button. */
public class UserInfoActivityTest extends ShopTest {

    @Test
    public void profileChangesAvatarNickAndSex() throws Exception {
        Map<String, Object> user = loginAs("13800000001");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // The three bytes only give the picker a file to find; the avatar check below matches the
        // stored name, not the content.
        Files.write(new File(pictures, "face.png").toPath(), new byte[]{1, 2, 3});
        UserInfoActivity a = open(UserInfoActivity.class);
        assertEquals("采购测试|普通用户|升级普通采购商", text(a, R.id.tv_name) + "|" + text(a, R.id.tv_vip) + "|" + text(a, R.id.tv_update));
        assertTrue(text(a, R.id.tv_quanyi).startsWith("会员可将商品"));

        click(a.findViewById(R.id.ll_img));
        // The digits before "-face.png" change from run to run, so the stored name is matched
        // against a pattern instead of compared for equality.
        assertTrue(String.valueOf(user.get("avatar")).matches("upload/\\d+-face\\.png"));

        click(a.findViewById(R.id.ll_name));
        Dialog nick = ShadowDialog.getLatestDialog();
        // Confirming with the field still empty must be refused with the required-nick toast, and
        // the same dialog is then filled in and used again.
        click(nick.findViewById(R.id.tv_sure));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) nick.findViewById(R.id.et)).setText(" 小王 ");
        // The spaces around the typed nick are dropped: " 小王 " is stored and shown as "小王".
        click(nick.findViewById(R.id.tv_sure));
        assertEquals("小王", user.get("nick"));
        assertEquals("小王", text(a, R.id.tv_name));

        click(a.findViewById(R.id.ll_sex));
        Dialog sex = ShadowDialog.getLatestDialog();
        ((LoopView) sex.findViewById(R.id.loopview)).setInitPosition(1);
        // Wheel position 1 is saved as sex "1", a string rather than a number.
        click(sex.findViewById(R.id.tv_sure));
        assertEquals("1", user.get("sex"));

        // The upgrade button passes its own label as the "_title" extra of the screen it starts.
        click(a.findViewById(R.id.tv_update));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(UpdateVipActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("升级普通采购商", next.getStringExtra("_title"));
    }

    @Test
    public void levelLabelFollowsThePaidLevel() {
        Map<String, Object> user = loginAs("13800000001");
        // The row is changed while holding server.store's monitor, the same lock the other tests
        // take before they touch the store.
        synchronized (server.store) {
            user.put("levelDesc", 3L);
        }
        // With levelDesc 3 the screen shows the ordinary purchaser label and offers the VIP
        // upgrade; with 4 it shows VIP and hides the button.
        UserInfoActivity a = open(UserInfoActivity.class);
        assertEquals("普通采购商|升级VIP采购商", text(a, R.id.tv_vip) + "|" + text(a, R.id.tv_update));
        synchronized (server.store) {
            user.put("levelDesc", 4L);
        }
        // A new screen is opened so the changed level is read from the store again.
        a = open(UserInfoActivity.class);
        assertEquals("VIP采购商", text(a, R.id.tv_vip));
        assertEquals(View.GONE, a.findViewById(R.id.tv_update).getVisibility());
    }
}
