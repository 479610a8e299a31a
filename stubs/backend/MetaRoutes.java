// Backend stand-in (the shop's HTTP server, which can't be had): meta paths.
package backend;

import java.util.Map;

/** Backend stand-in: the "meta" texts (agreements, help, contact) fetched by key, and the share links. */
public class MetaRoutes {
    static void register(ShopServer s) {
        s.route("/api/meta/getMetaByKey", req -> {
            Map<String, Object> row = s.store.find("meta", "key", req.param("key"));
            if (row == null) throw new ApiError(0, "没有找到该内容");
            return row;
        });
        s.route("/api/share/app", req -> s.baseUrl() + "/H5/app/share.html?inviterId=" + req.user().get("id"));
        s.route("/api/share/goodsDetail", req -> {
            Object inviter = req.user().get("id");
            if (s.store.find("goods", "id", req.param("goodsId")) == null) throw new ApiError(0, "商品不存在");
            return s.baseUrl() + "/H5/app/goodsDetails.html?id=" + req.param("goodsId") + "&inviterId=" + inviter;
        });
    }
}
