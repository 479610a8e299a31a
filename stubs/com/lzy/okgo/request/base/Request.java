// Stand-in for OkGo's shared, self-typed request builder; executes on OkHttp's async dispatcher.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request<T, R>> {

    /** Last successful raw response (body consumed) and its bytes, per method + url + params. */
    private static final Map<String, SimpleImmutableEntry<okhttp3.Response, byte[]>> CACHE = new HashMap<>();
    private static Handler mainHandler;

    protected final String url;
    protected final HttpParams params = new HttpParams();
    private final HttpHeaders headers = new HttpHeaders();
    private Object tag;
    private CacheMode cacheMode = OkGo.getInstance().getCacheMode();
    private long cacheTime = OkGo.getInstance().getCacheTime();

    protected Request(String url) { this.url = url; }

    /** Builds the method-specific part: query string for GET, body for POST. */
    protected abstract okhttp3.Request.Builder prepare(HttpUrl.Builder url);

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(HttpParams params) {
        if (params != null) this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) { params.put(key, value, isReplace); return (R) this; }

    public R params(String key, int value, boolean... isReplace) { params.put(key, value, isReplace); return (R) this; }

    public R params(String key, long value, boolean... isReplace) { params.put(key, value, isReplace); return (R) this; }

    public R params(String key, double value, boolean... isReplace) { params.put(key, value, isReplace); return (R) this; }

    public R params(String key, float value, boolean... isReplace) { params.put(key, value, isReplace); return (R) this; }

    public R params(String key, boolean value, boolean... isReplace) { params.put(key, value, isReplace); return (R) this; }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return (R) this;
    }

    // Test seam: system property "shop.backend" (e.g. http://127.0.0.1:8765), read per request, replaces scheme/host/port.
    private static HttpUrl.Builder target(String url) {
        HttpUrl.Builder b = HttpUrl.get(url).newBuilder();
        String backend = System.getProperty("shop.backend");
        if (backend == null || backend.isEmpty()) return b;
        HttpUrl to = HttpUrl.get(backend);
        return b.scheme(to.scheme()).host(to.host()).port(to.port());
    }

    /**
     * No onStart or onFinish is called around the request, unlike OkGo proper; the callback gets
     * just one onSuccess or onError.
     */
    public void execute(Callback<T> callback) {
        Map<String, String> all = new HashMap<>(OkGo.getInstance().getCommonHeaders().headersMap);
        all.putAll(headers.headersMap);
        okhttp3.Request.Builder rb = prepare(target(url)).tag(tag);
        for (Map.Entry<String, String> h : all.entrySet()) rb.header(h.getKey(), h.getValue());
        String key = url + "?" + params;
        boolean useCache = cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE;
        long maxAge = cacheTime;
        OkGo.getInstance().getOkHttpClient().newCall(rb.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                SimpleImmutableEntry<okhttp3.Response, byte[]> hit = null;
                // The cache is a static in-memory map, so it starts empty in each process, unlike
                // OkGo proper, which keeps cached responses in its database.
                if (useCache && !call.isCanceled()) synchronized (CACHE) { hit = CACHE.get(key); }
                if (hit != null && (maxAge < 0 || System.currentTimeMillis() - hit.getKey().receivedResponseAtMillis() <= maxAge)) {
                    // A cache hit reaches onSuccess just like a fresh response, since this
                    // Callback has no onCacheSuccess as OkGo proper does.
                    convert(callback, hit.getKey(), hit.getValue());
                } else {
                    deliver(() -> callback.onError(Response.error(e)));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                int code = response.code();
                if (code == 404 || code >= 500) {
                    response.close();
                    onFailure(call, new IOException("network error! http response code is 404 or 5xx!"));
                    return;
                }
                if (!useCache) {
                    convert(callback, response, null);
                    return;
                }
                byte[] bytes;
                try (ResponseBody body = response.body()) {
                    bytes = body.bytes();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (convert(callback, response, bytes)) synchronized (CACHE) { CACHE.put(key, new SimpleImmutableEntry<>(response, bytes)); }
            }
        });
    }

    /** Runs convertResponse here (worker thread) and posts the outcome to the main thread. */
    private static <T> boolean convert(Callback<T> callback, okhttp3.Response raw, byte[] bytes) {
        try {
            if (bytes != null) raw = raw.newBuilder().body(ResponseBody.create(raw.body().contentType(), bytes)).build();
            T body = callback.convertResponse(raw);
            deliver(() -> callback.onSuccess(Response.success(body)));
            return true;
        } catch (Throwable t) {
            deliver(() -> callback.onError(Response.error(t)));
            return false;
        }
    }

    private static synchronized void deliver(Runnable r) {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(r);
    }
}
