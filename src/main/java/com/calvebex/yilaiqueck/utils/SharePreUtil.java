/*
 * Keeps string key-value data in one private preferences file named by CONFIG. The file is opened
 * lazily on first use and cached in sp for all later calls. Missing keys read as "", which is what
 * CommonUtil.isLogin tests for.
 */
package com.calvebex.yilaiqueck.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.calvebex.yilaiqueck.MyApplication;

/**
 * 保存用户信息的
 */

public class SharePreUtil {
    private static String CONFIG = "XWS";

    private static SharedPreferences sp;

    public static void saveStringData(String fileName, String value) {
        if (sp == null) {
            sp = MyApplication.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        }
        // commit() writes synchronously and blocks until the value is saved.
        sp.edit().putString(fileName, value).commit();
    }

    public static String getStringData(String fileName) {
        if (sp == null) {
            sp = MyApplication.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        }
        String data = sp.getString(fileName, "");
        return data;
    }

    /**
     * 清除数据
     */
    public static void clearData(Context context) {
        // The passed context is used only if sp is not open yet. Clearing removes every key in the
        // file, including the login keys, so isLogin fails afterwards.
        if (sp == null) {
            sp = context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor edit = sp.edit();
        edit.clear();
        edit.commit();
    }
}
