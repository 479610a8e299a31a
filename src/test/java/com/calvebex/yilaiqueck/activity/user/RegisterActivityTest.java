/*
 * Registers a new phone number from the login screen using the SMS code issued for it. The new
 * account can then log in after the saved preferences are cleared. The form helper opens a fresh
 * screen and fills the phone and both password fields, and each refusal case checks the toast for
 * one rule. Together they show the order of checks: password match comes before the SMS code, and
 * the code comes before the duplicate-phone check.
 */
package com.calvebex.yilaiqueck.activity.user;

import com.calvebex.yilaiqueck.MainHomeActivity;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.LoginActivity;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Register from login with the stand-in's code; the new user can log in; bad input is refused. */
public class RegisterActivityTest extends AccountTest {

    /**
     * Opens a new registration screen and fills the phone and the two password fields; the SMS
     * code is left for the caller.
     */
    private RegisterActivity form(String phone, String pwd, String pwd2) {
        RegisterActivity a = open(RegisterActivity.class);
        fill(a, R.id.et_phone, phone);
        fill(a, R.id.et_pwd, pwd);
        fill(a, R.id.et_pwd2, pwd2);
        return a;
    }

    @Test
    public void registersAndLogsIn() {
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.tv_register));
        assertEquals(RegisterActivity.class.getName(), started(login));

        RegisterActivity a = form("13900000009", "abc123", "abc123");
        // The value code returns for this phone is typed in as the SMS code.
        fill(a, R.id.et_sms_code, code(a, R.id.tv_get_code, "13900000009"));
        assertEquals("短信发送成功!", ShadowToast.getTextOfLatestToast());
        tap(a, R.id.tv_submit);
        assertEquals(MainHomeActivity.class.getName(), started(a));

        // Clearing the saved data logs the new user out, so the login that follows really checks
        // the password.
        SharePreUtil.clearData(a);
        login = open(LoginActivity.class);
        fill(login, R.id.et_phone, "13900000009");
        fill(login, R.id.et_pwd, "abc123");
        click(login.findViewById(R.id.tv_login));
        assertEquals(MainHomeActivity.class.getName(), started(login));
    }

    @Test
    public void refusesBadInput() {
        RegisterActivity a = form("", "abc123", "abc123");
        tap(a, R.id.tv_get_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        a = form("13900000009", "abc123", "abc124");
        fill(a, R.id.et_sms_code, "1");
        // The code "1" is also wrong, but the password mismatch is reported first.
        tap(a, R.id.tv_submit);
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());

        fill(a, R.id.et_pwd2, "abc123");
        tap(a, R.id.tv_submit);
        // With the passwords now matching, the wrong code is what is refused.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        a = form("13800000001", "abc123", "abc123");
        fill(a, R.id.et_sms_code, code(a, R.id.tv_get_code, "13800000001"));
        tap(a, R.id.tv_submit);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        // A number that is already registered is refused even with a valid code, and no screen is
        // started.
        assertNull(started(a));
    }
}
