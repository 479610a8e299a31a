// Backend stand-in (the shop's HTTP server, which can't be had): a handler's refusal.
package backend;

/** Backend stand-in: a handler's refusal, answered as {code, msg} with a code other than 1. */
public class ApiError extends Exception {
    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
