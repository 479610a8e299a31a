/*
 * Provides app-wide helpers: a one-second double-tap guard, a login check that opens the login
 * screen when no user is stored, and saving login results through SharePreUtil. isLogin reads the
 * same "USER_ID" and "sessionId" keys that saveUserInfo writes, so a user counts as logged in once
 * either key is non-empty.
 */
package com.calvebex.yilaiqueck.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvebex.yilaiqueck.MyApplication;
import com.calvebex.yilaiqueck.data.HomeUserInfoBean;
import com.calvebex.yilaiqueck.data.UserInfoBean;

public class CommonUtil {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /* 最后一次点击的时间*/
    private static long lastClickTime = 0;

    /**
     * Returns true when this call comes within 1000 ms of the previous one; for example, calls at
     * 5000 and 5800 give true for the second. lastClickTime is updated on every call, even a
     * flagged one, so steady rapid tapping keeps being flagged.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        // 判断是否1000毫秒内双击过
        if ((curClickTime - lastClickTime) <= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * @return 判断是否登录
     */
    public static boolean isLogin() {
        boolean bool = true;
        // Both keys must be empty to fail. Opening the login screen is a side effect here, so a
        // caller only needs to stop its own work on false.
        if (TextUtils.isEmpty(SharePreUtil.getStringData("USER_ID")) && TextUtils.isEmpty(SharePreUtil.getStringData("sessionId"))) {
            bool = false;
            IntentUtils.startLoginActivity(MyApplication.getInstance());
        }
        return bool;
    }

    /**
     * 保存返回对象
     */
    public static void saveUserInfo(UserInfoBean userInfo) {
        SharePreUtil.saveStringData("USER_ID", userInfo.getId());
        SharePreUtil.saveStringData("mobile", userInfo.getMobile());
        SharePreUtil.saveStringData("state", userInfo.getState());
        SharePreUtil.saveStringData("sessionId", userInfo.getSessionId());
        MyLogUtils.Log_e("saveUserInfo1:" + userInfo.getId());
    }

    /**
     * 保存返回对象
     */
    public static void saveUserInfo2(HomeUserInfoBean userInfo2) {
        // The whole bean is stored as one JSON string under "UserInfo2", rather than field by
        // field as saveUserInfo does.
        SharePreUtil.saveStringData("UserInfo2", new Gson().toJson(userInfo2));
        MyLogUtils.Log_e("saveUserInfo2:" + new Gson().toJson(userInfo2));
    }

}
