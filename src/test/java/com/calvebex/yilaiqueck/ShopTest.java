package com.calvebex.yilaiqueck;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvebex.yilaiqueck.bus.RxSubscriptions;
import com.calvebex.yilaiqueck.data.UserInfoBean;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.CommonUtil;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.StringUtils;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: a fresh backend stand-in per test, the app pointed at it, a fresh
 * install's preferences, and helpers to let the stand-in's answers reach the screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {
    protected ShopServer server;

    @Before
    public void startShop() throws Exception {
        server = ShopServer.start(0);
        System.setProperty("shop.backend", server.baseUrl());
        SharePreUtil.clearData(RuntimeEnvironment.getApplication());
    }

    /** Also ends the bus subscriptions of this test's screens, which a real exit would destroy. */
    @After
    public void stopShop() throws ReflectiveOperationException {
        OkGo.getInstance().cancelAll();
        server.stop();
        java.lang.reflect.Field f = RxSubscriptions.class.getDeclaredField("mSubscriptions");
        f.setAccessible(true);
        ((io.reactivex.disposables.CompositeDisposable) f.get(null)).clear();
    }

    /** Logs in as the data file's user with this phone, as LoginActivity stores it. */
    protected Map<String, Object> loginAs(String mobile) {
        Map<String, Object> user;
        synchronized (server.store) {
            user = server.store.find("users", "mobile", mobile);
            UserInfoBean info = new UserInfoBean();
            info.setId(String.valueOf(user.get("id")));
            info.setMobile(mobile);
            info.setState(String.valueOf(user.get("state")));
            info.setSessionId(server.store.login(user));
            CommonUtil.saveUserInfo(info);
        }
        return user;
    }

    /** A user's tap, as far apart from the last one as a person's: the app's click guards let it through. */
    protected static void click(View v) {
        try {
            java.lang.reflect.Field f = AntiShake.class.getDeclaredField("lastClicks");
            f.setAccessible(true);
            ((Map<?, ?>) f.get(null)).clear();
            for (Class<?> c : new Class<?>[]{CommonUtil.class, StringUtils.class}) {
                f = c.getDeclaredField("lastClickTime");
                f.setAccessible(true);
                f.setLong(null, 0);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
        settle();
    }

    /** Runs the main looper until no request is in flight and nothing more is posted. */
    protected static void settle() {
        int quiet = 0;
        for (int i = 0; i < 300 && quiet < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        settle();
        return activity;
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The view laid out on a tall phone screen, so that a list binds all its rows. */
    protected static View laid(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 20000);
        return v;
    }

    /** The view with this id in the list's row at this adapter position (the row itself if it has the id). */
    protected static View inRow(View list, int position, int id) {
        View row = ((androidx.recyclerview.widget.RecyclerView) laid(list)).findViewHolderForAdapterPosition(position).itemView;
        return row.getId() == id ? row : row.findViewById(id);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The shown texts under a view, one per line. */
    protected static String texts(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The class name of the activity this one started last, or null. */
    protected static String started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
