package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.num;
import static backend.Store.pick;

/**
 * Backend stand-in: the buyer's purchase list. Table "cart" holds one line per spec,
 * {id, accountId, goodsId, specId, num}; the app sees one row per goods whose id is its first line's.
 */
public class CartRoutes {
    static void register(ShopServer s) {
        Store st = s.store;
        s.route("/api/goods/cart/page", req -> {
            List<Map<String, Object>> rows = rows(st, req.user().get("id"), req.param("state"));
            return Collections.singletonMap("list", Store.page(rows, req.intParam("pageNumber", 1), req.intParam("pageSize", 20)));
        });
        s.route("/api/goods/cart/goodsNum", req -> Collections.singletonMap("result", rows(st, req.param("accountId"), null).size()));
    }

    /**
     * The account's cart rows (newest goods first) whose goods state is among the csv states, or
     * on shelf (0) when states is null.
     */
    static List<Map<String, Object>> rows(Store st, Object accountId, String states) {
        List<String> want = Arrays.asList((states == null ? "0" : states).split(","));
        Map<Object, Map<String, Object>> byGoods = new LinkedHashMap<>();
        List<Map<String, Object>> lines = st.rows("cart", "accountId", accountId);
        Collections.reverse(lines);
        for (Map<String, Object> line : lines) {
            Map<String, Object> g = st.find("goods", "id", line.get("goodsId"));
            if (g == null || !want.contains(String.valueOf(g.get("state")))) continue;
            Map<String, Object> spec = null;
            for (Map<String, Object> sp : GoodsRoutes.list(g, "specs")) if (String.valueOf(sp.get("id")).equals(String.valueOf(line.get("specId")))) spec = sp;
            if (spec == null) continue;
            Map<String, Object> row = byGoods.computeIfAbsent(g.get("id"), k -> {
                Map<String, Object> r = pick(g, "name", "goodsNo", "image1", "price", "vipPrice");
                r.put("goodsId", g.get("id"));
                r.put("isNull", GoodsRoutes.isNull(g));
                r.put("isStock", 1);
                r.put("nums", 0L);
                r.put("attributeName", new ArrayList<Map<String, Object>>());
                return r;
            });
            row.put("id", line.get("id"));
            long n = (long) num(line.get("num"));
            row.put("nums", (long) row.get("nums") + n);
            if (num(g.get("unlimited")) != 0 && n > num(spec.get("stock"))) row.put("isStock", 0);
            List<Map<String, Object>> colors = GoodsRoutes.list(row, "attributeName");
            Map<String, Object> color = null;
            for (Map<String, Object> c : colors) if (c.get("attributeName").equals(spec.get("color"))) color = c;
            if (color == null) {
                color = new LinkedHashMap<>();
                color.put("attributeName", spec.get("color"));
                color.put("specCart", new ArrayList<Map<String, Object>>());
                colors.add(0, color);
            }
            Map<String, Object> sc = new LinkedHashMap<>();
            sc.put("cId", line.get("id"));
            sc.put("num", n);
            sc.put("specName", spec.get("size"));
            GoodsRoutes.list(color, "specCart").add(0, sc);
        }
        List<Map<String, Object>> out = new ArrayList<>(byGoods.values());
        for (Map<String, Object> r : out) {
            r.put("num", String.valueOf(r.get("nums")));
            r.put("money", Store.money((long) r.get("nums") * num(r.get("vipPrice"))));
        }
        return out;
    }
}
