// Backend stand-in (the shop's HTTP server, which can't be had): help paths.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.pick;

/**
 * Backend stand-in: help centre and shared lookups. Tables: "problems" {type (1 merchant, 2 buyer,
 * 3 supplier), title, description}, "suggests" {id, accountId, contact, content, image1..3,
 * updateTime}, "freights" {id, name, freightAmount, data (days)}, "regions" {id, name, parentId
 * (0 for a province)}; and file uploads.
 */
public class HelpRoutes {
    static void register(ShopServer s) {
        Store st = s.store;
        s.route("/api/problem/list", req -> Collections.singletonMap("list", Store.page(st.rows("problems", "type", req.param("type")),
                req.intParam("pageNumber", 1), req.intParam("pageSize", 100))));
        s.route("/api/suggest/getSuggest", req -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", st.nextId("suggests"));
            row.put("accountId", req.user().get("id"));
            for (String k : new String[]{"contact", "content", "image1", "image2", "image3"}) row.put(k, req.param(k));
            row.put("updateTime", WalletRoutes.now());
            st.table("suggests").add(row);
            return null;
        });
        s.route("/api/freight/list", req -> st.table("freights"));
        s.route("/api/file/fileUploadMap", req -> {
            if (req.file("file") == null) throw new ApiError(0, "请选择文件");
            return Collections.singletonMap("result", req.file("file"));
        });
        for (String level : new String[]{"Sheng", "Shi", "Qu"}) {
            s.route("/api/area/getBy" + level + "List", req -> {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> r : st.rows("regions", "parentId", level.equals("Sheng") ? "0" : req.param("parentId"))) out.add(pick(r, "id", "name"));
                return Collections.singletonMap("list", out);
            });
        }
    }
}
