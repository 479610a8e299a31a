/*
 * Runs WeChat login end to end. weChatAnswers can seed a wxAuth row for an auth code, feeds the
 * code to WXEntryActivity.onResp, and returns the activity that was started. An unknown code
 * starts nothing and toasts. A known code for an unbound account leads to BindPhoneActivity with
 * the unionid. There an empty phone and a wrong code are refused, and the printed SMS code binds
 * the openid and logs in. After saved data is cleared, the same WeChat identity logs straight in.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.content.Intent;

import com.calvebex.yilaiqueck.MainHomeActivity;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.LoginActivity;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** WeChat login: WeChat's answer reaches the server; an unbound account binds its phone, then logs in directly. */
public class BindPhoneActivityTest extends AccountTest {

    /** WeChat hands the app an auth code; a row of wxAuth is WeChat having issued it. */
    private Intent weChatAnswers(String code, boolean issued) {
        if (issued) {
            Map<String, Object> row = new HashMap<>();
            row.put("code", code);
            row.put("unionid", "u-1");
            row.put("openid", "o-1");
            row.put("nick", "微信用户");
            // Adds under the store's lock, the lock AddressListActivityTest also reads under.
            synchronized (server.store) {
                server.store.table("wxAuth").add(row);
            }
        }
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        wx.onResp(resp);
        // settle lets the server round trip finish before the started activity is read.
        settle();
        return shadowOf(wx).getNextStartedActivity();
    }

    @Test
    public void weChatLoginBindsThePhone() {
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.tv_wx_login));
        // Under Robolectric the WeChat app is absent, so the button only toasts.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        // Without a seeded row the code is unknown, so no activity is started and null comes back.
        assertNull(weChatAnswers("x", false));
        assertEquals("微信授权失败，请重试", ShadowToast.getTextOfLatestToast());

        Intent next = weChatAnswers("c1", true);
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u-1", next.getStringExtra("unionid"));
        BindPhoneActivity a = open(BindPhoneActivity.class, next);
        tap(a, R.id.tv_submit);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        fill(a, R.id.et_phone, "13800000001");
        fill(a, R.id.et_sms_code, "1");
        tap(a, R.id.tv_submit);
        assertEquals("操作失败：验证码错误", ShadowToast.getTextOfLatestToast());
        fill(a, R.id.et_sms_code, code(a, R.id.tv_get_code, "13800000001"));
        tap(a, R.id.tv_submit);
        assertEquals(MainHomeActivity.class.getName(), started(a));
        assertEquals("o-1", server.store.find("users", "id", 1).get("openid"));

        // Clearing saved data logs out, so the next answer must log in from the bound openid
        // alone.
        SharePreUtil.clearData(a);
        assertEquals(MainHomeActivity.class.getName(), weChatAnswers("c2", true).getComponent().getClassName());
        // The saved USER_ID shows the login resolved to user 1, the account bound above.
        assertEquals("1", SharePreUtil.getStringData("USER_ID"));
    }
}
