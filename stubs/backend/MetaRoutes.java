package backend;

import java.util.Map;

/** Backend stand-in: the "meta" texts (agreements, help, contact) fetched by key. */
public class MetaRoutes {
    static void register(ShopServer s) {
        s.route("/api/meta/getMetaByKey", req -> {
            Map<String, Object> row = s.store.find("meta", "key", req.param("key"));
            if (row == null) throw new ApiError(0, "没有找到该内容");
            return row;
        });
    }
}
