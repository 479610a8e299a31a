// Backend stand-in (the shop's HTTP server, which can't be had): cart paths.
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
 * Backend stand-in: the buyer's purchase list and the add-to-list dialogs' specs. Table "cart" holds one
 * line per spec, {id, accountId, goodsId, specId, num}; the app sees one row per goods whose id is one
 * of its lines'; acting on that id acts on the whole goods.
 */
public class CartRoutes {
    static void register(ShopServer s) {
        Store st = s.store;
        s.route("/api/goods/cart/page", req -> {
            List<Map<String, Object>> rows = rows(st, req.user().get("id"), req.param("state"));
            return Collections.singletonMap("list", Store.page(rows, req.intParam("pageNumber", 1), req.intParam("pageSize", 20)));
        });
        s.route("/api/goods/goodsDetail", req -> {
            Map<String, Object> g = GoodsRoutes.goods(st, req.param("goodsId"));
            Map<String, Object> m = pick(g, "name", "price", "vipPrice", "isClass", "state");
            m.put("isNull", GoodsRoutes.isNull(g));
            m.put("list", byColor(st, req.user().get("id"), g, "name", "pricelist", "specname"));
            return m;
        });
        s.route("/api/goods/cart/detail", req -> {
            Object uid = req.user().get("id");
            Map<String, Object> line = st.find("cart", "id", req.param("id"));
            if (line == null || !String.valueOf(line.get("accountId")).equals(String.valueOf(uid))) throw new ApiError(0, "进货单中没有该商品");
            Map<String, Object> g = GoodsRoutes.goods(st, String.valueOf(line.get("goodsId")));
            Map<String, Object> m = pick(g, "name", "image", "isClass", "price");
            m.put("goods", byColor(st, uid, g, "attributeName", "specCart", "specName"));
            return m;
        });
        // The specs sent become the account's whole order of these goods.
        s.route("/api/goods/cart/saveGoodsCart", req -> {
            Map<String, Object> u = req.user();
            if (num(u.get("levelDesc")) == 0) throw new ApiError(0, "开通采购商会员后才能加入进货单");
            Map<String, Object> g = GoodsRoutes.goods(st, req.param("goodsId"));
            if (num(g.get("state")) != 0) throw new ApiError(0, "商品已下架");
            List<String> specIds = csv(req.param("specIds")), nums = csv(req.param("nums"));
            if (specIds.isEmpty() || specIds.size() != nums.size()) throw new ApiError(0, "你还没有选择商品");
            List<Map<String, Object>> lines = new ArrayList<>();
            for (int i = 0; i < specIds.size(); i++) {
                Map<String, Object> sp = null;
                for (Map<String, Object> x : GoodsRoutes.list(g, "specs")) if (String.valueOf(x.get("id")).equals(specIds.get(i))) sp = x;
                long n = (long) num(nums.get(i));
                if (sp == null || n <= 0) throw new ApiError(0, "规格有误");
                if (num(g.get("unlimited")) != 0 && n > num(sp.get("stock"))) throw new ApiError(0, "库存不足");
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("accountId", u.get("id"));
                line.put("goodsId", g.get("id"));
                line.put("specId", sp.get("id"));
                line.put("num", n);
                lines.add(line);
            }
            st.table("cart").removeAll(st.rows("cart", "accountId", u.get("id"), "goodsId", g.get("id")));
            for (Map<String, Object> line : lines) {
                line.put("id", st.nextId("cart"));
                st.table("cart").add(line);
            }
            return null;
        });
        s.route("/api/goods/cart/delete", req -> {
            Object uid = req.user().get("id");
            if (!SellRoutes.deleteLines(st, uid, req.param("goodsCardIds"))) drop(st, uid, req.param("goodsCardIds"));
            return null;
        });
        s.route("/api/goods/cart/addPass", req -> {
            Object uid = req.user().get("id");
            for (Object goodsId : drop(st, uid, req.param("goodsCartIds"))) FavoriteRoutes.mark(st, "favorites", uid, goodsId);
            return null;
        });
        s.route("/api/goods/cart/deletUp", req -> {
            for (Map<String, Object> line : st.rows("cart", "accountId", req.user().get("id"))) {
                Map<String, Object> g = st.find("goods", "id", line.get("goodsId"));
                if (g == null || num(g.get("state")) != 0) st.table("cart").remove(line);
            }
            return null;
        });
        s.route("/api/goods/cart/goodsNum", req -> Collections.singletonMap("result", rows(st, req.param("accountId"), null).size()));
    }

    private static List<String> csv(String s) {
        return s == null || s.trim().isEmpty() ? new ArrayList<>() : Arrays.asList(s.split(","));
    }

    /** Takes the goods of the given cart rows (csv of row ids) out of the account's cart; returns their goods ids. */
    private static List<Object> drop(Store st, Object accountId, String ids) throws ApiError {
        List<Object> goodsIds = new ArrayList<>();
        for (String id : csv(ids)) {
            Map<String, Object> line = st.find("cart", "id", id.trim());
            if (line == null || !String.valueOf(line.get("accountId")).equals(String.valueOf(accountId))) throw new ApiError(0, "进货单中没有该商品");
            goodsIds.add(line.get("goodsId"));
            st.table("cart").removeAll(st.rows("cart", "accountId", accountId, "goodsId", line.get("goodsId")));
        }
        return goodsIds;
    }

    /**
     * The goods' specs by colour, {nameKey: colour, image, listKey: [{specId, sizeKey: size, stock,
     * unlimited, num: the account's quantity in the cart, cId: its cart line id or ""}]}.
     */
    private static List<Map<String, Object>> byColor(Store st, Object accountId, Map<String, Object> g, String nameKey, String listKey, String sizeKey) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : GoodsRoutes.list(g, "colors")) {
            List<Map<String, Object>> specs = new ArrayList<>();
            for (Map<String, Object> sp : GoodsRoutes.list(g, "specs")) {
                if (!String.valueOf(c.get("name")).equals(sp.get("color"))) continue;
                Map<String, Object> r = pick(sp, "stock");
                r.put("specId", sp.get("id"));
                r.put(sizeKey, sp.get("size"));
                r.put("unlimited", g.get("unlimited"));
                long n = 0;
                Object cId = "";
                for (Map<String, Object> line : st.rows("cart", "accountId", accountId, "specId", sp.get("id"))) {
                    n += (long) num(line.get("num"));
                    cId = line.get("id");
                }
                r.put("num", n);
                r.put("cId", cId);
                specs.add(r);
            }
            Map<String, Object> m = pick(c, "image");
            m.put(nameKey, c.get("name"));
            m.put(listKey, specs);
            out.add(m);
        }
        return out;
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
