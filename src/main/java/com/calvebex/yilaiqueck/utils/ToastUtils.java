/*
 * Shows toasts through the application context, so callers need no Activity. It can also shake an
 * input view with R.anim.shake and move focus to it to point at a problem. An EditText argument
 * resolves to the more specific overload, which does the same work as the TextView one.
 */
package com.calvebex.yilaiqueck.utils;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.calvebex.yilaiqueck.MyApplication;
import com.calvebex.yilaiqueck.R;

/**
 * Toast统一管理类
 */
public final class ToastUtils {

    /**
     * 短时间显示Toast
     */
    public static void showShort(final String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    /**
     * 长时间显示Toast
     */
    public static void showLong(final String message) {
        show(message, Toast.LENGTH_LONG);
    }

    /**
     * 自定义显示Toast时间
     */
    private static void show(final String message, final int duration) {
        // Uses the application context, so the toast outlives the calling screen. Toast.makeText
        // must run on a thread with a Looper, normally the main thread.
        Toast.makeText(MyApplication.getInstance(), message, duration).show();
    }

    /**
     * 抖动
     */
    public static void shake(EditText et_show) {

        //加载动画
        Animation shake = AnimationUtils.loadAnimation(MyApplication.getInstance(), R.anim.shake);
        et_show.startAnimation(shake); //给控件加上动画
        // Both focus flags are set before requestFocus because requestFocus fails on a view that
        // is not focusable, and a plain TextView is not focusable by default.
        et_show.setFocusable(true);
        et_show.setFocusableInTouchMode(true);
        et_show.requestFocus();
    }

    /**
     * 抖动
     */
    public static void shake(TextView et_show) {

        //加载动画
        Animation shake = AnimationUtils.loadAnimation(MyApplication.getInstance(), R.anim.shake);
        et_show.startAnimation(shake); //给控件加上动画
        et_show.setFocusable(true);
        et_show.setFocusableInTouchMode(true);
        et_show.requestFocus();
    }
}
