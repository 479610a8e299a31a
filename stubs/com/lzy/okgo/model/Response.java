// Stand-in for OkGo's callback result: a converted body or the failure.
package com.lzy.okgo.model;

public class Response<T> {

    private final T body;
    private final Throwable exception;

    private Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public static <T> Response<T> success(T body) { return new Response<>(body, null); }

    public static <T> Response<T> error(Throwable exception) { return new Response<>(null, exception); }

    public T body() { return body; }

    public Throwable getException() { return exception; }
}
