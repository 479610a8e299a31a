/*
 * Fills the change-password screen's old, new and repeated fields and submits, then checks the
 * toast, whether the screen finishes and user 1's stored password. A correct change finishes the
 * screen and stores the new password. An empty old password, mismatched new ones or a wrong old
 * one each show their own toast and leave the stored value unchanged.
 */
package com.calvebex.yilaiqueck.activity.user;

import com.calvebex.yilaiqueck.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The old password is checked by the server before the new one replaces it. */
public class ChangePwdActivityTest extends AccountTest {

    /**
     * Each call opens a new screen, so no input carries over from an earlier call.
     */
    private ChangePwdActivity change(String old, String new1, String new2) {
        ChangePwdActivity a = open(ChangePwdActivity.class);
        fill(a, R.id.et_old_pwd, old);
        fill(a, R.id.et_new_pwd1, new1);
        fill(a, R.id.et_new_pwd2, new2);
        tap(a, R.id.tv_submit);
        return a;
    }

    @Test
    public void changesPassword() {
        loginAs("13800000001");
        assertTrue(change("123456", "888888", "888888").isFinishing());
        assertEquals("密码修改成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("888888", server.store.find("users", "id", 1).get("password"));
    }

    @Test
    public void refusesBadInput() {
        loginAs("13800000001");
        change("", "888888", "888888");
        assertEquals("原始密码不能为空", ShadowToast.getTextOfLatestToast());
        change("123456", "888888", "888889");
        assertEquals("两次输入密码不相同", ShadowToast.getTextOfLatestToast());
        change("111111", "888888", "888888");
        assertEquals("用户信息修改：原始密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", server.store.find("users", "id", 1).get("password"));
    }
}
