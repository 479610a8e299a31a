/*
 * Logs in through the real form against ShopServer and checks where each account lands and what is
 * stored. One phone leads to MainHomeActivity and has its mobile saved, another to
 * BMainHomeActivity. A wrong password starts nothing, shows the server's message as a toast and
 * leaves sessionId empty.
 */
package com.calvebex.yilaiqueck.activity;

import android.widget.EditText;

import com.calvebex.yilaiqueck.BMainHomeActivity;
import com.calvebex.yilaiqueck.MainHomeActivity;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** A buyer lands on the buyer's home, a merchant on the merchant's; a wrong password says so. */
public class LoginActivityTest extends ShopTest {

    /**
     * Opens a new LoginActivity for each call, fills both fields and taps login; click also
     * settles, so the server's reply has arrived before this returns.
     */
    private LoginActivity login(String phone, String password) {
        LoginActivity activity = open(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(password);
        click(activity.findViewById(R.id.tv_login));
        return activity;
    }

    @Test
    public void eachSideLandsOnItsHome() {
        assertEquals(MainHomeActivity.class.getName(), started(login("13800000001", "123456")));
        assertEquals("13800000001", SharePreUtil.getStringData("mobile"));
        assertEquals(BMainHomeActivity.class.getName(), started(login("13800000002", "123456")));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity activity = login("13800000001", "000000");
        assertEquals(null, started(activity));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", SharePreUtil.getStringData("sessionId"));
    }
}
