// Backend stand-in (the shop's HTTP server, which can't be had): the merchant's goods paths.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static backend.SellRoutes.same;
import static backend.Store.num;
import static backend.Store.pick;

/**
 * Backend stand-in: the merchant's goods (counts, lists, editor options, add/edit, shelve, class and
 * price, restock) on the "goods" table buyers browse. State 0 on shelf, 1 off shelf, 2 not yet shelved.
 */
public class BGoodsRoutes {
    /** A spec below this stock puts goods with limited stock and warning on (warn != 1) on the warning list. */
    private static final int WARN_BELOW = 10;
    private static final String[] TEXTS = {"name", "price", "oldPrice", "weight", "content", "video", "image", "image1",
            "image2", "image3", "image4", "image5", "image6", "image7", "image8", "image9", "attributeValueIds",
            "imageHeight", "imageWidth", "imageSize"};
    private static final String[] INTS = {"labelId1", "labelId2", "isClass", "state", "unlimited", "warn", "reduce",
            "recommend", "storehouseId", "accountUserBusinessId"};

    static void register(ShopServer s) {
        Store st = s.store;
        s.route("/api/fuzhuang/goods/getCount", req -> {
            req.user();
            long stock = 0;
            for (Map<String, Object> g : st.table("goods")) if (num(g.get("unlimited")) != 0) stock += total(g);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("whole", st.table("goods").size());
            out.put("warning", goods(st, BGoodsRoutes::warned).size());
            out.put("special", st.rows("goods", "isClass", 2).size());
            out.put("make", st.rows("goods", "state", 2).size());
            out.put("stock", stock);
            return out;
        });
        s.route("/api/fuzhuang/goods/getGoodsManage", req -> page(st, req, goods(st, g -> num(g.get("state")) != 0)));
        s.route("/api/fuzhuang/goods/goodsUpState", req -> page(st, req, goods(st, g -> num(g.get("state")) != 0)));
        s.route("/api/fuzhuang/goods/getGoodsAll", req -> page(st, req, goods(st, filtered(req, "storehouseId"))));
        s.route("/api/fuzhuang/goods/getWarn", req -> page(st, req, goods(st, filtered(req, "storehouse").and(BGoodsRoutes::warned))));
        s.route("/api/fuzhuang/goods/deleteGoodsAll", req -> {
            req.user();
            st.table("goods").remove(goodsOf(st, req));
            return null;
        });
        s.route("/api/fuzhuang/goods/updateGoodsAll", req -> {
            req.user();
            goodsOf(st, req).put("state", (long) req.intParam("state", 0));
            return null;
        });
        s.route("/api/fuzhuang/goods/updateGoodsState", req -> {
            req.user();
            long n = 0;
            for (String id : String.valueOf(req.param("goodsIds")).split(",")) {
                Map<String, Object> g = st.find("goods", "id", id.trim());
                if (g == null) continue;
                g.put("state", 0L);
                n++;
            }
            if (n == 0) throw new ApiError(0, "商品不存在");
            return n;
        });
        s.route("/api/fuzhuang/goods/setGoods", req -> {
            req.user();
            Map<String, Object> g = goodsOf(st, req);
            g.put("isClass", (long) req.intParam("isClass", 1));
            g.put("price", req.param("price"));
            g.put("vipPrice", req.param("price"));
            g.put("oldPrice", req.param("oldPrice"));
            return null;
        });
        s.route("/api/fuzhuang/goods/saveGoods", req -> {
            req.user();
            Map<String, Object> g = new LinkedHashMap<>();
            long id = st.nextId("goods");
            g.put("id", id);
            g.put("goodsNo", "N" + (1000 + id));
            g.put("sellCount", 0L);
            g.put("createTime", WalletRoutes.now());
            apply(g, req);
            st.table("goods").add(g);
            return null;
        });
        s.route("/api/fuzhuang/goods/updateGoods", req -> {
            req.user();
            apply(goodsOf(st, req), req);
            return null;
        });
        s.route("/api/fuzhuang/goods/getStock", req -> {
            req.user();
            Map<String, Object> g = goodsOf(st, req);
            Map<Object, Map<String, Object>> byColor = new LinkedHashMap<>();
            for (Map<String, Object> sp : GoodsRoutes.list(g, "specs")) {
                Map<String, Object> c = byColor.computeIfAbsent(sp.get("color"), k -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("attributeName", k);
                    for (Map<String, Object> col : GoodsRoutes.list(g, "colors")) if (k.equals(col.get("name"))) m.put("image", col.get("image"));
                    m.put("stock", 0L);
                    m.put("specList", new ArrayList<Map<String, Object>>());
                    return m;
                });
                c.put("stock", (long) c.get("stock") + (long) num(sp.get("stock")));
                Map<String, Object> row = pick(sp, "id", "stock");
                row.put("specName", sp.get("size"));
                GoodsRoutes.list(c, "specList").add(row);
            }
            return new ArrayList<>(byColor.values());
        });
        s.route("/api/fuzhuang/goods/saveStock", req -> {
            req.user();
            Map<String, Object> g = goodsOf(st, req);
            String[] ids = String.valueOf(req.param("ids")).split(","), adds = String.valueOf(req.param("stocks")).split(",");
            List<Map<String, Object>> specs = new ArrayList<>();
            for (int i = 0; i < ids.length && ids.length == adds.length; i++) {
                for (Map<String, Object> x : GoodsRoutes.list(g, "specs")) if (String.valueOf(x.get("id")).equals(ids[i].trim()) && num(adds[i]) >= 0) specs.add(x);
            }
            if (specs.size() != ids.length) throw new ApiError(0, "库存数据有误");
            for (int i = 0; i < ids.length; i++) specs.get(i).put("stock", (long) (num(specs.get(i).get("stock")) + num(adds[i])));
            return null;
        });
        ShopServer.Handler firstLabels = req -> GoodsRoutes.labels(st, 0L, null);
        ShopServer.Handler subLabels = req -> GoodsRoutes.labels(st, req.param("id"), null);
        s.route("/api/fuzhuang/goods/label", firstLabels);
        s.route("/api/fuzhuang/goods/adminGoodsLabel", firstLabels);
        s.route("/api/fuzhuang/goods/second", subLabels);
        s.route("/api/fuzhuang/goods/adminGoodsTwoLabel", subLabels);
        s.route("/api/fuzhuang/goods/tagIds", req -> names(st.table("tags")));
        s.route("/api/fuzhuang/goods/selectAttribute", req -> names(st.table("attributes")));
        s.route("/api/fuzhuang/goods/selectSpec", req -> {
            Map<String, Object> l = st.find("labels", "id", req.param("labelId"));
            return names(st.rows("sizes", "labelId", l == null ? null : l.get("parentId")));
        });
        s.route("/api/fuzhuang/goods/getGoodsAttribute", req -> {
            Map<Object, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> p : st.rows("props", "labelId", req.param("labelId"))) {
                Map<String, Object> grp = groups.computeIfAbsent(p.get("name"), k -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("name", k);
                    m.put("list", new ArrayList<Map<String, Object>>());
                    return m;
                });
                Map<String, Object> v = pick(p, "id");
                v.put("sId", p.get("id"));
                v.put("name", p.get("value"));
                GoodsRoutes.list(grp, "list").add(v);
            }
            return new ArrayList<>(groups.values());
        });
    }

    /** Fills a goods row from the editor's params: fields, colours (with images), sizes (with reference chart) and specs. */
    private static void apply(Map<String, Object> g, Req req) {
        for (String k : TEXTS) if (req.param(k) != null) g.put(k, req.param(k));
        for (String k : INTS) if (req.param(k) != null) g.put(k, (long) req.intParam(k, 0));
        if (req.param("TagIds") != null) g.put("tagIds", req.param("TagIds"));
        g.put("vipPrice", g.get("price"));
        String[] colors = csv(req.param("attributeNames")), images = csv(req.param("images"));
        String[] sizes = csv(req.param("specNames")), nums = csv(req.param("nums")), nums1 = csv(req.param("nums1"));
        String[] stocks = csv(req.param("stocks"));
        List<Map<String, Object>> old = GoodsRoutes.list(g, "specs"), cs = new ArrayList<>(), ss = new ArrayList<>(), specs = new ArrayList<>();
        long next = ((Number) g.get("id")).longValue() * 100;
        for (Map<String, Object> o : old) next = Math.max(next, (long) num(o.get("id")));
        for (int i = 0; i < colors.length; i++) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("name", colors[i]);
            c.put("image", i < images.length ? images[i] : g.get("image"));
            cs.add(c);
            for (int j = 0; j < sizes.length; j++) {
                Map<String, Object> sp = new LinkedHashMap<>();
                Object id = null;
                for (Map<String, Object> o : old) if (colors[i].equals(o.get("color")) && sizes[j].equals(o.get("size"))) id = o.get("id");
                sp.put("id", id != null ? id : ++next);
                sp.put("color", colors[i]);
                sp.put("size", sizes[j]);
                int k = i * sizes.length + j;
                sp.put("stock", k < stocks.length ? (long) num(stocks[k]) : 0L);
                specs.add(sp);
            }
        }
        for (int j = 0; j < sizes.length; j++) {
            Map<String, Object> sz = new LinkedHashMap<>();
            sz.put("name", sizes[j]);
            sz.put("num", j < nums.length ? (long) num(nums[j]) : 0L);
            sz.put("num1", j < nums1.length ? (long) num(nums1[j]) : 0L);
            ss.add(sz);
        }
        if (colors.length > 0) g.put("colors", cs);
        if (sizes.length > 0) g.put("sizes", ss);
        if (colors.length > 0 && sizes.length > 0) g.put("specs", specs);
    }

    private static String[] csv(String v) {
        return v == null || v.trim().isEmpty() ? new String[0] : v.split(",");
    }

    private static Map<String, Object> goodsOf(Store st, Req req) throws ApiError {
        return GoodsRoutes.goods(st, req.param("goodsId"));
    }

    /** The goods passing the test, newest first. */
    private static List<Map<String, Object>> goods(Store st, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : st.table("goods")) if (test.test(g)) out.add(g);
        out.sort(Comparator.comparing((Map<String, Object> g) -> String.valueOf(g.get("createTime"))).reversed());
        return out;
    }

    /**
     * The filter panel's test shared by the merchant's goods lists; storehouse names the param that
     * carries the storehouse id, which differs between the lists.
     */
    private static Predicate<Map<String, Object>> filtered(Req req, String storehouse) {
        String time = req.param("theTime"), name = req.param("name");
        String[] span = time == null ? null : time.split(" -");
        return g -> same(g, "storehouseId", req.param(storehouse))
                && same(g, "labelId1", req.param("labelId")) && same(g, "labelId2", req.param("labelId2"))
                && same(g, "isClass", req.param("isClass")) && same(g, "state", req.param("state"))
                && (!"1".equals(req.param("isNull")) || GoodsRoutes.isNull(g) == 1)
                && in(GoodsRoutes.stock(g), req.param("stock1"), req.param("stock2"))
                && in(num(g.get("price")), req.param("price1"), req.param("price2"))
                && (span == null || span.length == 2 && day(g).compareTo(span[0].trim()) >= 0 && day(g).compareTo(span[1].trim()) <= 0)
                && (name == null || String.valueOf(g.get("name")).contains(name) || String.valueOf(g.get("goodsNo")).contains(name));
    }

    /**
     * One page of the goods as the merchant's list rows, sorted by the filter code if any: 1/2 time,
     * 3/4 sales, 5/6 stock, 7/8 price; odd codes descending, even ascending.
     */
    private static Map<String, Object> page(Store st, Req req, List<Map<String, Object>> hits) throws ApiError {
        req.user();
        int f = req.intParam("filter", 0);
        if (f >= 1 && f <= 8) {
            String key = new String[]{"createTime", "sellCount", "stock", "price"}[(f - 1) / 2];
            Comparator<Map<String, Object>> by = key.equals("createTime") ? Comparator.comparing(g -> String.valueOf(g.get(key)))
                    : Comparator.comparingDouble(g -> key.equals("stock") ? GoodsRoutes.stock(g) : num(g.get(key)));
            hits.sort(f % 2 == 1 ? by.reversed() : by);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> g : Store.page(hits, req.intParam("pageNumber", 1), req.intParam("pageSize", 20))) {
            Map<String, Object> m = pick(g, "id", "name", "goodsNo", "image", "isClass", "price", "oldPrice", "sellCount",
                    "state", "unlimited", "createTime");
            m.put("stock", total(g));
            Map<String, Object> l = st.find("labels", "id", g.get("labelId1"));
            if (l != null) m.put("oneName", l.get("name"));
            List<Map<String, Object>> specs = new ArrayList<>();
            for (Map<String, Object> sp : GoodsRoutes.list(g, "specs")) {
                Map<String, Object> x = pick(sp, "stock");
                x.put("attributeName", sp.get("color"));
                x.put("specName", sp.get("size"));
                specs.add(x);
            }
            m.put("goodsSpecAttributePriceList", specs);
            list.add(m);
        }
        return Collections.singletonMap("list", list);
    }

    private static boolean warned(Map<String, Object> g) {
        if (num(g.get("warn")) == 1 || num(g.get("unlimited")) == 0) return false;
        for (Map<String, Object> sp : GoodsRoutes.list(g, "specs")) if (num(sp.get("stock")) < WARN_BELOW) return true;
        return false;
    }

    static long total(Map<String, Object> g) {
        long sum = 0;
        for (Map<String, Object> sp : GoodsRoutes.list(g, "specs")) sum += (long) num(sp.get("stock"));
        return sum;
    }

    private static boolean in(double v, String low, String high) {
        return (low == null || v >= num(low)) && (high == null || v <= num(high));
    }

    private static String day(Map<String, Object> g) {
        String t = String.valueOf(g.get("createTime"));
        return t.length() >= 10 ? t.substring(0, 10) : t;
    }

    static List<Map<String, Object>> names(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) out.add(pick(r, "id", "name"));
        return out;
    }
}
