// Stand-in for the OkGo HTTP library's entry point, built on OkHttp 3.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {

    public static final long DEFAULT_MILLISECONDS = 60000;
    private static final OkGo INSTANCE = new OkGo();

    private OkHttpClient client = new OkHttpClient();
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1;

    public static OkGo getInstance() { return INSTANCE; }

    public static <T> GetRequest<T> get(String url) { return new GetRequest<>(url); }

    public static <T> PostRequest<T> post(String url) { return new PostRequest<>(url); }

    /**
     * The Application is not kept, unlike OkGo proper, which stores it for later use through
     * getContext.
     */
    public OkGo init(Application app) { return this; }

    public OkGo addCommonHeaders(HttpHeaders headers) {
        commonHeaders.headersMap.putAll(headers.headersMap);
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        this.client = client;
        return this;
    }

    public OkGo setCacheMode(CacheMode mode) {
        cacheMode = mode;
        return this;
    }

    public OkGo setCacheTime(long millis) {
        cacheTime = millis;
        return this;
    }

    /** Retries are not implemented; the app only passes 0. */
    public OkGo setRetryCount(int count) { return this; }

    public OkHttpClient getOkHttpClient() { return client; }

    public HttpHeaders getCommonHeaders() { return commonHeaders; }

    public CacheMode getCacheMode() { return cacheMode; }

    public long getCacheTime() { return cacheTime; }

    public void cancelAll() { client.dispatcher().cancelAll(); }

    public void cancelTag(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) if (tag.equals(call.request().tag())) call.cancel();
        for (Call call : client.dispatcher().runningCalls()) if (tag.equals(call.request().tag())) call.cancel();
    }
}
