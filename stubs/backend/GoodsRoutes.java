// Backend stand-in (the shop's HTTP server, which can't be had): goods paths.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.SellRoutes.same;
import static backend.Store.num;
import static backend.Store.pick;

/**
 * Backend stand-in: goods labels, colours, the buyers' goods lists and goods details (a view is kept in
 * the viewer's history), read from the "goods" table that buyers and the merchant share (see shop-data.json
 * for a row's fields).
 */
public class GoodsRoutes {
    /** The filter's preset bands 1..3 for money (vipPrice) and stock; -1 takes the typed bounds. */
    private static final double[][] MONEY = {{0, 49.99}, {50, 99.99}, {100, Double.MAX_VALUE}};
    private static final double[][] STOCK = {{0, 99}, {100, 499}, {500, Double.MAX_VALUE}};
    static final String[] LIST_FIELDS = {"id", "name", "goodsNo", "image", "image1", "image2", "image3", "image4",
            "image5", "image6", "image7", "image8", "image9", "video", "isClass", "sellCount", "vipPrice", "createTime"};

    static void register(ShopServer s) {
        Store st = s.store;
        s.route("/api/goods/goodsLabel", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> l : labels(st, "0", req.param("state"))) {
                Map<String, Object> m = pick(l, "id", "name");
                m.put("labelTwo", labels(st, l.get("id"), req.param("state")));
                out.add(m);
            }
            return out;
        });
        s.route("/api/fuzhuang/tag/recommendList", req -> labels(st, req.param("series"), null));
        s.route("/api/fuzhuang/goods/getAttributes", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : st.table("attributes")) {
                if (req.param("state") == null || req.param("state").equals(String.valueOf(a.get("state")))) out.add(pick(a, "id", "name"));
            }
            return out;
        });
        s.route("/api/goods/searchGoodsPages", req -> {
            double[] money = range(req, "money", "lowestMoney", "highestMoney", MONEY);
            double[] stock = range(req, "stock", "lowestStock", "highestStock", STOCK);
            String keyword = req.param("keyword");
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> g : st.table("goods")) {
                if (num(g.get("state")) != 0 || !same(g, "isClass", req.param("isClass"))
                        || !same(g, "labelId1", req.param("labelId1")) || !same(g, "labelId2", req.param("labelId2"))) continue;
                if (req.param("attributeId") != null && !hasColor(g, req.param("attributeId"))) continue;
                if (keyword != null && !(String.valueOf(g.get("name")).contains(keyword) || String.valueOf(g.get("goodsNo")).contains(keyword))) continue;
                if (!within(num(g.get("vipPrice")), money) || !within(stock(g), stock)) continue;
                hits.add(g);
            }
            Comparator<Map<String, Object>> order = (a, b) -> String.valueOf(b.get("createTime")).compareTo(String.valueOf(a.get("createTime")));
            int priceNum = req.intParam("priceNum", 0);
            if (priceNum != 0) {
                Comparator<Map<String, Object>> byPrice = Comparator.comparingDouble(g -> num(g.get("vipPrice")));
                order = (priceNum == 2 ? byPrice.reversed() : byPrice).thenComparing(order);
            }
            if (req.intParam("sellNum", 0) == 1) {
                order = Comparator.<Map<String, Object>>comparingDouble(g -> -num(g.get("sellCount"))).thenComparing(order);
            }
            hits.sort(order);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : Store.page(hits, req.intParam("pageNumber", 1), req.intParam("pageSize", 20))) {
                Map<String, Object> m = pick(g, LIST_FIELDS);
                m.put("isExistCollection", st.rows("favorites", "accountId", req.param("accountId"), "goodsId", g.get("id")).isEmpty() ? 0 : 1);
                list.add(m);
            }
            return Collections.singletonMap("list", list);
        });
        s.route("/api/fuzhuang/goods/detailGoods", req -> {
            Map<String, Object> g = goods(st, req.param("goodsId"));
            Map<String, Object> u = req.userIfSent();
            if (u != null) FavoriteRoutes.mark(st, "history", u.get("id"), g.get("id"));
            Map<String, Object> m = pick(g, "id", "name", "goodsNo", "image", "image1", "image2", "image3", "image4", "image5", "image6",
                    "image7", "image8", "image9", "video", "content", "isClass", "state", "unlimited", "price", "oldPrice", "vipPrice", "weight", "labelId1", "labelId2");
            m.put("isNull", isNull(g));
            m.put("isExistCollection", st.rows("favorites", "accountId", req.param("accountId"), "goodsId", g.get("id")).isEmpty() ? 0 : 1);
            if (num(g.get("unlimited")) != 0) m.put("stock", String.valueOf((long) stock(g)));
            m.put("labelNameOne", label(st, g.get("labelId1")));
            m.put("labelNameTwo", label(st, g.get("labelId2")));
            List<Map<String, Object>> tags = new ArrayList<>();
            for (String t : String.valueOf(g.get("tagIds")).split(",")) {
                Map<String, Object> tag = st.find("tags", "id", t.trim());
                if (tag != null) tags.add(tag);
            }
            m.put("tagList", tags);
            List<Map<String, Object>> colors = new ArrayList<>(), sizes = new ArrayList<>(), specs = new ArrayList<>();
            for (Map<String, Object> c : list(g, "colors")) colors.add(pick(c, "name"));
            for (Map<String, Object> z : list(g, "sizes")) {
                Map<String, Object> r = pick(z, "num", "num1");
                r.put("specName", z.get("name"));
                sizes.add(r);
            }
            for (Map<String, Object> sp : list(g, "specs")) {
                Map<String, Object> r = pick(sp, "stock");
                r.put("attributeName", sp.get("color"));
                r.put("specName", sp.get("size"));
                specs.add(r);
            }
            m.put("attributeList", colors);
            m.put("goodsAttributeSpecConsultList", sizes);
            m.put("goodsSpecAttributePriceList", specs);
            SupplierRoutes.details(st, g, m);
            return m;
        });
    }

    /** Labels under parentId ("0": the first level), as {id, name}, of the given state if any. */
    static List<Map<String, Object>> labels(Store st, Object parentId, String state) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : st.rows("labels", "parentId", parentId)) {
            if (state == null || state.equals(String.valueOf(l.get("state")))) out.add(pick(l, "id", "name"));
        }
        return out;
    }

    static Map<String, Object> goods(Store st, Object id) throws ApiError {
        Map<String, Object> g = st.find("goods", "id", id);
        if (g == null) throw new ApiError(0, "商品不存在");
        return g;
    }

    static Object label(Store st, Object id) {
        Map<String, Object> l = st.find("labels", "id", id);
        return l == null ? "" : l.get("name");
    }

    private static double[] range(Req req, String mode, String low, String high, double[][] bands) {
        int m = req.intParam(mode, 0);
        if (m == -1) {
            String hi = req.param(high);
            return new double[]{num(req.param(low)), hi == null || hi.trim().isEmpty() ? Double.MAX_VALUE : num(hi)};
        }
        return m >= 1 && m <= bands.length ? bands[m - 1] : null;
    }

    private static boolean within(double v, double[] range) {
        return range == null || (v >= range[0] && v <= range[1]);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> row, String key) {
        Object v = row == null ? null : row.get(key);
        return v instanceof List ? (List<Map<String, Object>>) v : new ArrayList<>();
    }

    private static boolean hasColor(Map<String, Object> g, String name) {
        for (Map<String, Object> c : list(g, "colors")) if (name.equals(c.get("name"))) return true;
        return false;
    }

    /** The goods' stock: the sum of its specs' stock, or no bound when unlimited is 0 ("不限"). */
    static double stock(Map<String, Object> g) {
        if (num(g.get("unlimited")) == 0) return Double.MAX_VALUE;
        double sum = 0;
        for (Map<String, Object> sp : list(g, "specs")) sum += num(sp.get("stock"));
        return sum;
    }

    /** 1 when the goods are sold out (limited stock, all of it gone). */
    static int isNull(Map<String, Object> g) {
        return stock(g) == 0 ? 1 : 0;
    }
}
