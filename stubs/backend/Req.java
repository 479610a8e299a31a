// Backend stand-in (the shop's HTTP server, which can't be had): one request's params, files and session.
package backend;

import java.util.Map;

/** Backend stand-in: one request's params (query, form or multipart fields) and stored uploads. */
public class Req {
    private final Map<String, String> params;
    private final Map<String, String> files;
    private final Store store;

    Req(Map<String, String> params, Map<String, String> files, Store store) {
        this.params = params;
        this.files = files;
        this.store = store;
    }

    public String param(String name) {
        return params.get(name);
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** Relative path ("upload/...") of the file sent in the given multipart field, or null. */
    public String file(String name) {
        return files.get(name);
    }

    /** The user row of the sessionId param; code 2 when the session is unknown. */
    public Map<String, Object> user() throws ApiError {
        Map<String, Object> u = store.session(param("sessionId"));
        if (u == null) throw new ApiError(2, "登录已失效，请重新登录");
        return u;
    }

    /** As user() when a sessionId is sent; null for a guest, who sends none. */
    public Map<String, Object> userIfSent() throws ApiError {
        return param("sessionId") == null || param("sessionId").isEmpty() ? null : user();
    }
}
