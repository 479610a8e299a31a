/*
 * Starts the login and order-list screens from any Context, including the application context that
 * CommonUtil.isLogin passes in.
 */
package com.calvebex.yilaiqueck.utils;

import android.content.Context;
import android.content.Intent;

import com.calvebex.yilaiqueck.activity.LoginActivity;
import com.calvebex.yilaiqueck.activity.user.OrderListActivity;

public class IntentUtils {
    public static void startLoginActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity, as with the
        // application context. EXCLUDE_FROM_RECENTS keeps the screen out of the recent-apps list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    public static void startOrderListActivity(Context context, int type) {
        Intent intent = new Intent();
        intent.setClass(context, OrderListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // The order list reads its int from the extra key "type".
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
