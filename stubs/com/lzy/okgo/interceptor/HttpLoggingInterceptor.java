// Stand-in for OkGo's logging interceptor; writes through java.util.logging.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {

    public enum Level { NONE, BASIC, HEADERS, BODY }

    private final Logger logger;
    private volatile Level printLevel = Level.NONE;
    private volatile java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) { logger = Logger.getLogger(tag); }

    public void setPrintLevel(Level level) { printLevel = level; }

    public void setColorLevel(java.util.logging.Level level) { colorLevel = level; }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request req = chain.request();
        Level level = printLevel;
        if (level == Level.NONE) return chain.proceed(req);
        StringBuilder sb = new StringBuilder("--> ").append(req.method()).append(' ').append(req.url());
        if (level != Level.BASIC) sb.append('\n').append(req.headers());
        if (level == Level.BODY && req.body() != null && !(req.body() instanceof MultipartBody)) {
            Buffer buf = new Buffer();
            req.body().writeTo(buf);
            sb.append(buf.readUtf8());
        }
        logger.log(colorLevel, sb.toString());
        long start = System.nanoTime();
        Response resp;
        try {
            resp = chain.proceed(req);
        } catch (IOException e) {
            logger.log(colorLevel, "<-- HTTP FAILED: " + e);
            throw e;
        }
        sb = new StringBuilder("<-- ").append(resp.code()).append(' ').append(resp.message()).append(' ')
                .append(resp.request().url()).append(" (")
                .append(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)).append("ms)");
        if (level != Level.BASIC) sb.append('\n').append(resp.headers());
        MediaType type = resp.body() == null ? null : resp.body().contentType();
        if (level == Level.BODY && type != null && (type.type().equals("text")
                || type.subtype().contains("json") || type.subtype().contains("xml"))) {
            sb.append(resp.peekBody(Long.MAX_VALUE).string());
        }
        logger.log(colorLevel, sb.toString());
        return resp;
    }
}
