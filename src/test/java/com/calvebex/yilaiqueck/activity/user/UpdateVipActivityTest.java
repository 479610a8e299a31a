/*
 * Checks the membership gate on a goods page. Its dialog shows the service WeChat id and the
 * 199.00 fee and leads to the upgrade screen. Choosing WeChat pay there without WeChat installed
 * still leaves one unpaid membership order, and the user's level unchanged.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.app.Dialog;
import android.content.Intent;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gate shows the WeChat id and fee, the upgrade makes an unpaid membership order and the level stays. */
public class UpdateVipActivityTest extends ShopTest {

    @Test
    public void gateLeadsToAnUnpaidMembershipOrder() {
        Map<String, Object> user = loginAs("13800000001");
        // Goods 1 shows the non-member bar to an ordinary user; tapping it opens the gate dialog.
        BGoodDetailsActivity goods = open(BGoodDetailsActivity.class, new Intent().putExtra("_id", "1"));
        click(goods.findViewById(R.id.ll_no_vip));
        Dialog gate = ShadowDialog.getLatestDialog();
        String gateTexts = texts(gate.getWindow().getDecorView());
        assertTrue(gateTexts, gateTexts.contains("shop-service\n") && gateTexts.contains("199.00\n"));
        // tv_sure leaves the dialog for UpdateVipActivity, read from the next started intent.
        click(gate.findViewById(R.id.tv_sure));
        Intent next = shadowOf(goods).getNextStartedActivity();
        assertEquals(UpdateVipActivity.class.getName(), next.getComponent().getClassName());

        UpdateVipActivity vip = open(UpdateVipActivity.class, next);
        String shown = texts(vip.getWindow().getDecorView());
        assertTrue(shown, shown.contains("开通费用：￥199.00") && shown.contains("当前等级：普通用户"));
        click(vip.findViewById(R.id.tv_add));
        // The upgrade creates the order before payment; paying by WeChat then fails with the
        // not-installed toast.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_weixin));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // The checks run under the store's lock, the same one taken before edits elsewhere, so
        // other code that locks it can't interleave.
        synchronized (server.store) {
            List<Map<String, Object>> orders = server.store.rows("memberOrders", "accountId", 1);
            assertEquals(1, orders.size());
            // Exactly one order of 199.00 in state 0 with pay type 6, while levelDesc on the user
            // row stays 0.
            assertEquals("199.00|0|6", orders.get(0).get("money") + "|" + orders.get(0).get("state") + "|" + orders.get(0).get("payType"));
            assertEquals(0L, user.get("levelDesc"));
        }
    }
}
