/*
 * Sets up process-wide state when the app starts. It configures the OkGo HTTP client with common
 * headers that carry the saved token, registers lifecycle callbacks that feed AppManager and a
 * started-activity counter, and creates one static handler. Callers pass messages to sendMessage,
 * which queues them on that handler. The handler either stores a client id or parses a JSON
 * notification and opens the matching details screen. The order of steps in onCreate matters,
 * because initOkGo reads the token through getInstance, which must already return this object.
 */
package com.calvebex.yilaiqueck;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.Constant;
import com.lzy.okgo.model.HttpHeaders;
import com.calvebex.yilaiqueck.activity.boss.BOrderDetailsActivity;
import com.calvebex.yilaiqueck.activity.boss.BRefundDetailsActivity;
import com.calvebex.yilaiqueck.activity.user.NoticeDetailsActivity;
import com.calvebex.yilaiqueck.activity.user.OrderDetailsActivity;
import com.calvebex.yilaiqueck.activity.user.RefundOrderDetailsActivity;
import com.calvebex.yilaiqueck.data.NotificationMessageBean;
import com.calvebex.yilaiqueck.utils.AppManager;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class MyApplication extends Application {

    /**
     * Set to the running application in onCreate and kept static, so the handler and other classes
     * can reach a Context without holding one.
     */
    private static MyApplication instance;
    /**
     * Created in onCreate on the main thread, so the no-argument Handler binds to the main Looper
     * and handleMessage runs there.
     */
    private static DemoHandler handler;
    public static StringBuilder payloadData = new StringBuilder();

    /**
     * Queues msg on the shared handler for later handling; handler stays null until onCreate has
     * run, so calling this earlier throws a NullPointerException.
     */
    public static void sendMessage(Message msg) {
        handler.sendMessage(msg);
    }

    public String getToken() {//根据键获取值
        return SharePreUtil.getStringData("token");
    }

    /**
     * Only writes local storage; the XX-Token header and Constant.TOKEN were copied at startup and
     * keep their old value.
     */
    public void setToken(String token) {//保存键值对到本地
        SharePreUtil.saveStringData("token", token);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before initOkGo, which reads the token through getInstance; without it
        // getInstance would return a different object than this one.
        instance = this;
        initOkGo();
        setApplication(this);
        configUnits();

        if (handler == null) {
            handler = new DemoHandler();
        }
    }

    public static MyApplication getInstance() {
        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }

    private void configUnits() {
    }

    private void initOkGo() {
        //---------这里设置的是请求的全局headers----------//
        HttpHeaders headers = new HttpHeaders();
        headers.put("XX-Device-Type", "app");
        headers.put("XX-Api-Version", "1.0");
        // The token is captured once here, so every request made through OkGo sends the value
        // stored at startup.
        headers.put("XX-Token", MyApplication.getInstance().getToken());

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);
        //----------这里设置的是超时时间----------//
        builder.readTimeout(OkGo.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
        builder.writeTimeout(OkGo.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
        builder.connectTimeout(OkGo.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);

        // Cookies are kept in a database-backed store, so they last across process restarts.
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(this)));

        OkGo.getInstance().init(this) //必须调用初始化
                .addCommonHeaders(headers)//添加公共请求头
                .setOkHttpClient(builder.build())//建议设置OkHttpClient，不设置将使用默认的
                .setCacheMode(CacheMode.NO_CACHE)//全局统一缓存模式，不使用缓存
                .setCacheTime(-1)   //全局统一缓存时间，永不过期
                .setRetryCount(0);  //全局统一超时重连次数，设置为0表示不重连

        // Same startup snapshot of the token as the header above, stored where OkGo's Constant
        // class holds it.
        Constant.TOKEN = getToken();

    }

    /**
     * Count of started activities, raised in onActivityStarted and lowered in onActivityStopped;
     * during a switch from screen A to B it goes 1, 2 when B starts, then back to 1 when A stops.
     */
    private static int appCount = 0;

    /**
     * Each call registers another callbacks object on app, so a second call would count every
     * start and stop twice.
     */
    public static synchronized void setApplication(Application app) {
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // AppManager gets each activity on create and loses it on destroy, so its list
                // matches the live activities.
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                appCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                appCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }

    /**
     * True while at least one activity is started; after the user presses Home, the last
     * onActivityStopped brings appCount to 0 and this returns false.
     */
    public boolean isForeground() {
        if (appCount > 0) {
            return true;
        } else {
            return false;
        }
    }

    public static class DemoHandler extends Handler {
        public static final int RECEIVE_CLIENT_ID = 1;
        public static final int RECEIVE_MESSAGE_DATA = 0;
        public static final int RECEIVE_ONLINE_STATE = 2;
        public static final int SHOW_TOAST = 3;

        @Override
        public void handleMessage(Message msg) {
            // Other what values, including RECEIVE_ONLINE_STATE and SHOW_TOAST, match no case and
            // are ignored.
            switch (msg.what) {
                case RECEIVE_CLIENT_ID:
                    MyLogUtils.Log_e("clientId>" + (String) msg.obj);
                    // msg.obj must be a String here; it is stored under the key clientId.
                    SharePreUtil.saveStringData("clientId", (String) msg.obj);
                    break;

                case RECEIVE_MESSAGE_DATA:
                    String data = (String) msg.obj;
                    // msg.obj must be a JSON String that maps onto NotificationMessageBean; its
                    // type chooses the screen and its id becomes the extra.
                    NotificationMessageBean messageBean = new Gson().fromJson(data, NotificationMessageBean.class);
                    MyLogUtils.Log_e("接收到消息" + new Gson().toJson(messageBean));
                    int messageType = messageBean.getType();
                    Intent it = new Intent();
                    // Required because the activity is started from the application context, which
                    // has no task of its own.
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle button = new Bundle();
                    // For type 2 with id 42, the bundle gets orderId "42" and
                    // RefundOrderDetailsActivity opens; types 0, 2, 3 and 4 use the key orderId,
                    // type 1 uses _id, and any other type starts nothing.
                    if (messageType == 0) {
                        button.putString("orderId", messageBean.getId() + "");
                        it.putExtras(button);
                        it.setClass(MyApplication.getInstance(), OrderDetailsActivity.class);
                        MyApplication.getInstance().startActivity(it);
                    } else if (messageType == 1) {
                        button.putString("_id", messageBean.getId() + "");
                        it.putExtras(button);
                        it.setClass(MyApplication.getInstance(), NoticeDetailsActivity.class);
                        MyApplication.getInstance().startActivity(it);
                    } else if (messageType == 2) {
                        button.putString("orderId", messageBean.getId() + "");
                        it.putExtras(button);
                        it.setClass(MyApplication.getInstance(), RefundOrderDetailsActivity.class);
                        MyApplication.getInstance().startActivity(it);
                    } else if (messageType == 3) {
                        button.putString("orderId", messageBean.getId() + "");
                        it.putExtras(button);
                        it.setClass(MyApplication.getInstance(), BOrderDetailsActivity.class);
                        MyApplication.getInstance().startActivity(it);
                    } else if (messageType == 4) {
                        button.putString("orderId", messageBean.getId() + "");
                        it.putExtras(button);
                        it.setClass(MyApplication.getInstance(), BRefundDetailsActivity.class);
                        MyApplication.getInstance().startActivity(it);
                    }
                    break;
            }
        }
    }

}
