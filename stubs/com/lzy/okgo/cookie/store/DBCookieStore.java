// Stand-in for OkGo's persistent cookie store; cookies are kept plainly in the app's SharedPreferences.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class DBCookieStore implements CookieStore {

    private final SharedPreferences prefs;
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    /** Each entry is "name|domain|path" -> "url setCookieHeader". */
    public DBCookieStore(Context context) {
        prefs = context.getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            String[] v = String.valueOf(e.getValue()).split(" ", 2);
            HttpUrl url = HttpUrl.parse(v[0]);
            Cookie c = url == null || v.length < 2 ? null : Cookie.parse(url, v[1]);
            if (c != null) cookies.put(e.getKey(), c);
        }
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> list) {
        SharedPreferences.Editor ed = prefs.edit();
        for (Cookie c : list) {
            String key = c.name() + "|" + c.domain() + "|" + c.path();
            if (c.expiresAt() < System.currentTimeMillis()) {
                cookies.remove(key);
                ed.remove(key);
            } else {
                cookies.put(key, c);
                ed.putString(key, url.scheme() + "://" + url.host() + "/ " + c);
            }
        }
        ed.apply();
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        for (Iterator<Cookie> it = cookies.values().iterator(); it.hasNext(); ) {
            Cookie c = it.next();
            if (c.expiresAt() < System.currentTimeMillis()) it.remove();
            else if (c.matches(url)) out.add(c);
        }
        return out;
    }
}
