/*
 * Resets buyer 1's password through the forgot-password screen and checks the result by logging
 * in. reset requests a code for the phone, types that code or a given one, then the new password
 * twice. login returns the started activity's class name, or null if none started. A good code
 * finishes the screen and only the new password logs in; a wrong code keeps the screen and the
 * stored password.
 */
package com.calvebex.yilaiqueck.activity.user;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A code and a new password replace the old one; a wrong code changes nothing. */
public class ForgetPwdActivityTest extends AccountTest {

    private ForgetPwdActivity reset(String code) {
        ForgetPwdActivity a = open(ForgetPwdActivity.class);
        fill(a, R.id.et_phone, "13800000001");
        // Taps the send button and returns the code the server sent; reset types it when null is
        // passed.
        String sent = code(a, R.id.tv_get_code, "13800000001");
        fill(a, R.id.et_sms_code, code == null ? sent : code);
        fill(a, R.id.et_pwd, "654321");
        fill(a, R.id.et_pwd2, "654321");
        tap(a, R.id.tv_submit);
        return a;
    }

    private String login(String pwd) {
        LoginActivity a = open(LoginActivity.class);
        fill(a, R.id.et_phone, "13800000001");
        fill(a, R.id.et_pwd, pwd);
        click(a.findViewById(R.id.tv_login));
        return started(a);
    }

    @Test
    public void newPasswordReplacesTheOld() {
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.tv_forget));
        assertEquals(ForgetPwdActivity.class.getName(), started(login));

        assertTrue(reset(null).isFinishing());
        assertEquals("密码重置成功!", ShadowToast.getTextOfLatestToast());
        // Null means the old password started no screen.
        assertEquals(null, login("123456"));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(com.calvebex.yilaiqueck.MainHomeActivity.class.getName(), login("654321"));
    }

    @Test
    public void wrongCodeChangesNothing() {
        // A code that cannot match the sent one keeps the screen open and the stored password at
        // 123456.
        ForgetPwdActivity a = reset("000000x");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(false, a.isFinishing());
        assertEquals("123456", server.store.find("users", "mobile", "13800000001").get("password"));
    }
}
