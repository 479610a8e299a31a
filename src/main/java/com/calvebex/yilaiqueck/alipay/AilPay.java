/*
 * Starts an Alipay payment for a prepared order string on a new background thread, because payV2
 * blocks while the payment runs. The SDK's result map is then posted to the caller's Handler, so
 * the outcome arrives as a message on that Handler's thread.
 */
package com.calvebex.yilaiqueck.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

import java.util.Map;

public class AilPay {
    public static final int SDK_PAY_FLAG = 1;


    public static void aliPay(String orderInfo, Activity mContext, Handler mHandler) {
        MyLogUtils.Log_e("支付宝支付信息>>" + orderInfo);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(mContext);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                // Receivers tell the payment result apart by this what value and cast obj back to
                // Map<String, String>.
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
