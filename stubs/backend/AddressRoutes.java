// Backend stand-in (the shop's HTTP server, which can't be had): address paths.
package backend;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.num;

/**
 * Backend stand-in: the buyer's address book. Table "address" holds {id, accountId, name, mobile,
 * sheng, shi, qu, shengId, shiId, quId, address, isChoice (1: the account's default)}.
 */
public class AddressRoutes {
    private static final String[] TEXT = {"name", "mobile", "sheng", "shi", "qu", "address"};
    private static final String[] NUMS = {"shengId", "shiId", "quId", "isChoice"};

    static void register(ShopServer s) {
        Store st = s.store;
        s.route("/api/address/page", req -> Collections.singletonMap("list",
                Store.page(mine(st, req), req.intParam("pageNumber", 1), req.intParam("pageSize", 20))));
        s.route("/api/address/getByChoice", req -> {
            List<Map<String, Object>> rows = mine(st, req);
            return rows.isEmpty() || num(rows.get(0).get("isChoice")) != 1 ? null : rows.get(0);
        });
        s.route("/api/address/save", req -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", st.nextId("address"));
            row.put("accountId", req.user().get("id"));
            st.table("address").add(fill(st, req, row));
            return null;
        });
        s.route("/api/address/update", req -> {
            fill(st, req, own(st, req, req.param("id")));
            return null;
        });
        s.route("/api/address/change", req -> {
            Map<String, Object> row = own(st, req, req.param("addressId"));
            for (Map<String, Object> r : st.rows("address", "accountId", row.get("accountId"))) r.put("isChoice", r == row ? 1L : 0L);
            return null;
        });
        s.route("/api/address/delete", req -> {
            for (String id : String.valueOf(req.param("ids")).split(",")) st.table("address").remove(own(st, req, id));
            return null;
        });
    }

    /** The session's addresses, the default first. */
    private static List<Map<String, Object>> mine(Store st, Req req) throws ApiError {
        List<Map<String, Object>> rows = st.rows("address", "accountId", req.user().get("id"));
        rows.sort(Comparator.comparingDouble(r -> -num(r.get("isChoice"))));
        return rows;
    }

    private static Map<String, Object> own(Store st, Req req, String id) throws ApiError {
        List<Map<String, Object>> rows = st.rows("address", "id", id, "accountId", req.user().get("id"));
        if (rows.isEmpty()) throw new ApiError(0, "地址不存在");
        return rows.get(0);
    }

    /** Sets the fields sent; a new default clears the account's other one. */
    private static Map<String, Object> fill(Store st, Req req, Map<String, Object> row) {
        for (String k : TEXT) if (req.param(k) != null) row.put(k, req.param(k));
        for (String k : NUMS) if (req.param(k) != null) row.put(k, (long) req.intParam(k, 0));
        if (num(row.get("isChoice")) == 1) {
            for (Map<String, Object> r : st.rows("address", "accountId", row.get("accountId"))) if (r != row) r.put("isChoice", 0L);
        }
        return row;
    }
}
