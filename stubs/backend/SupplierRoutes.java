// Backend stand-in (the shop's HTTP server, which can't be had): supplier paths.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.OrderRoutes.same;
import static backend.Store.money;
import static backend.Store.num;
import static backend.Store.pick;

/**
 * Backend stand-in: the supplier's side. A supplier is a user with isBusiness 1 and an accountUserBusiness
 * {id, amount, balance (deposit), settlementAmount, unsettledAmount, goodsSetup}; its goods are the "goods"
 * rows whose accountUserBusinessId is that id. Tables: "bizOrders", a supplier's share of a paid buyer order
 * {id, accountUserBusinessId, orderId, orderNo, accountName, addressName, state (0 to pick, 1 picked,
 * 2 revoked), createTime, paymentId (0 unsettled), day, lines [{goodsId, color, size, num, price}],
 * refunds [{createTime, reason, money, lines}], remarks}; "bizPayments" {id, accountUserBusinessId,
 * paymentsNo, type (0 fee, 1 payout, 2 settlement, 3 refund), money, oldMoney, content, remark, createTime,
 * orderIds}; "bizAddress" (return address) and "stockChecks" {goodsId, createTime, num, realName}.
 */
public class SupplierRoutes {
    private static final String[] STATES = {"待配货", "已配货", "已撤销"};

    static void register(ShopServer s) {
        Store st = s.store;
        s.route("/api/fuzhuang/business/goods/page", req -> {
            List<Map<String, Object>> hits = st.rows("goods", "accountUserBusinessId", biz(req), "state", req.param("state"));
            hits.sort((a, b) -> String.valueOf(b.get("createTime")).compareTo(String.valueOf(a.get("createTime"))));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : Store.page(hits, req.intParam("pageNumber", 1), req.intParam("pageSize", 20))) {
                Map<String, Object> m = pick(g, "id", "name", "goodsNo", "image", "isClass", "price", "oldPrice", "sellCount",
                        "state", "unlimited", "createTime");
                m.put("stock", BGoodsRoutes.total(g));
                m.put("oneName", GoodsRoutes.label(st, g.get("labelId1")));
                list.add(m);
            }
            return Collections.singletonMap("list", list);
        });
        s.route("/api/fuzhuang/business/goods/num", req -> {
            long b = biz(req);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("shelves", st.rows("goods", "accountUserBusinessId", b, "state", 0).size());
            out.put("notShelves", st.rows("goods", "accountUserBusinessId", b, "state", 2).size());
            out.put("takedown", st.rows("goods", "accountUserBusinessId", b, "state", 1).size());
            return out;
        });
        s.route("/api/account/user/business/order/goods/num", req -> {
            long n = 0;
            for (Map<String, Object> o : orders(st, biz(req), req.param("state"))) n += pieces(o.get("lines"), null);
            return Collections.singletonMap("num", n);
        });
        s.route("/api/account/user/business/goods/order/reatal/get", req -> {
            long n = 0;
            double m = 0;
            for (Map<String, Object> o : orders(st, biz(req), null)) {
                if (num(o.get("state")) == 2) continue;
                n += pieces(o.get("lines"), null);
                m += amount(o.get("lines"), null);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("money", money(m));
            out.put("num", n);
            return out;
        });
        s.route("/api/account/user/business/goods/order/reatal/getSeven", req -> {
            List<Map<String, Object>> all = orders(st, biz(req), null), out = new ArrayList<>();
            for (int d = 0; d < 7; d++) {
                String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - d * 86400000L));
                double m = 0;
                for (Map<String, Object> o : all) if (num(o.get("state")) != 2 && String.valueOf(o.get("createTime")).startsWith(day)) m += amount(o.get("lines"), null);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("time", day + " 00:00:00");
                row.put("money", money(m));
                out.add(row);
            }
            return out;
        });
        s.route("/api/account/user/business/order/page", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : Store.page(orders(st, biz(req), req.param("state")), req.intParam("pageNumber", 1), req.intParam("pageSize", 20))) {
                Map<String, Object> m = pick(o, "id", "orderNo", "createTime", "addressName");
                m.put("numAll", String.valueOf(pieces(o.get("lines"), null)));
                m.put("goodsList", goods(st, o.get("lines"), "specName"));
                list.add(m);
            }
            return Collections.singletonMap("list", list);
        });
        s.route("/api/account/user/business/order/goods/page", req -> {
            String[] span = req.param("theTime") == null ? null : req.param("theTime").split(" - ");
            List<Object> lines = new ArrayList<>();
            for (Map<String, Object> o : orders(st, biz(req), req.param("state"))) {
                String day = String.valueOf(o.get("createTime")).substring(0, 10);
                if (span == null || span.length == 2 && day.compareTo(span[0].trim()) >= 0 && day.compareTo(span[1].trim()) <= 0) lines.addAll(GoodsRoutes.list(o, "lines"));
            }
            List<Map<String, Object>> list = goods(st, lines, "name");
            for (Map<String, Object> g : list) g.put("count", String.valueOf(g.get("num")));
            return Collections.singletonMap("list", Store.page(list, req.intParam("pageNumber", 1), req.intParam("pageSize", 20)));
        });
        s.route("/api/account/user/business/order/detail", req -> {
            Map<String, Object> o = order(st, req), out = pick(o, "id", "orderNo", "createTime", "state");
            out.put("stateName", STATES[(int) num(o.get("state"))]);
            out.put("money", money(amount(o.get("lines"), null)));
            out.put("numAll", String.valueOf(pieces(o.get("lines"), null)));
            out.put("goodsList", goods(st, o.get("lines"), "specName"));
            List<Map<String, Object>> refunds = new ArrayList<>();
            for (Map<String, Object> r : GoodsRoutes.list(o, "refunds")) {
                Map<String, Object> m = pick(r, "createTime", "reason", "money");
                m.put("num", String.valueOf(pieces(r.get("lines"), null)));
                m.put("goodsList", goods(st, r.get("lines"), "specName"));
                refunds.add(m);
            }
            out.put("refundList", refunds);
            return out;
        });
        s.route("/api/account/user/business/order/pageTwo", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : orders(st, biz(req), "1")) {
                if (num(o.get("paymentId")) != 0) continue;
                Map<String, Object> m = pick(o, "id", "orderNo", "createTime", "day");
                m.put("money", money(amount(o.get("lines"), null)));
                list.add(m);
            }
            return Collections.singletonMap("list", Store.page(list, req.intParam("pageNumber", 1), req.intParam("pageSize", 20)));
        });
        s.route("/api/account/user/business/payments/list", req -> payments(st, biz(req), null, null));
        s.route("/api/account/user/business/payments/page", req -> Collections.singletonMap("list", Store.page(
                payments(st, biz(req), req.param("type"), req.param("theTime")), req.intParam("pageNumber", 1), req.intParam("pageSize", 20))));
        s.route("/api/account/user/business/payments/detail", req -> {
            Map<String, Object> p = st.find("bizPayments", "id", req.param("id"));
            if (p == null || num(p.get("accountUserBusinessId")) != biz(req)) throw new ApiError(0, "账单不存在");
            Map<String, Object> out = pick(p, "type", "money", "content", "createTime", "paymentsNo", "remark");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object id : (List<?>) p.getOrDefault("orderIds", new ArrayList<>())) {
                Map<String, Object> o = st.find("bizOrders", "id", id), m = pick(o, "id", "orderNo");
                m.put("money", money(amount(o.get("lines"), null)));
                m.put("type", 0);
                list.add(m);
            }
            out.put("accountUserBusinessOrderList", list);
            return out;
        });
        s.route("/api/account/user/business/address/get", req -> st.find("bizAddress", "accountUserBusinessId", biz(req)));
        s.route("/api/account/user/business/address/save", req -> {
            long b = biz(req);
            Map<String, Object> a = st.find("bizAddress", "accountUserBusinessId", b);
            if (a == null) st.table("bizAddress").add(a = new LinkedHashMap<>());
            a.put("accountUserBusinessId", b);
            a.putAll(paramsOf(req, "name", "mobile", "sheng", "shi", "qu", "shengId", "shiId", "quId", "address"));
            return null;
        });
        s.route("/api/fuzhuang/goods/getSell", req -> {
            req.userIfSent();
            Map<String, Object> g = GoodsRoutes.goods(st, req.param("goodsId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : orders(st, g.get("accountUserBusinessId"), null)) {
                if (num(o.get("state")) == 2) continue;
                sale(list, o, o, g.get("id"), 0);
                for (Map<String, Object> r : GoodsRoutes.list(o, "refunds")) sale(list, o, r, g.get("id"), 1);
            }
            list.sort((a, b) -> String.valueOf(b.get("createTime")).compareTo(String.valueOf(a.get("createTime"))));
            return Collections.singletonMap("list", Store.page(list, req.intParam("pageNumber", 1), req.intParam("pageSize", 20)));
        });
        s.route("/api/fuzhuang/goods/check", req -> {
            req.user();
            Map<String, Object> g = GoodsRoutes.goods(st, req.param("goodsId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : GoodsRoutes.list(g, "colors")) {
                List<Map<String, Object>> specs = new ArrayList<>();
                long sum = 0;
                for (Map<String, Object> sp : GoodsRoutes.list(g, "specs")) {
                    if (!c.get("name").equals(sp.get("color"))) continue;
                    Map<String, Object> x = pick(sp, "id", "stock");
                    x.put("name", sp.get("size"));
                    x.put("etNum", sp.get("stock"));
                    specs.add(x);
                    sum += (long) num(sp.get("stock"));
                }
                Map<String, Object> row = pick(c, "name", "image");
                row.put("stock", String.valueOf(sum));
                row.put("goodsSpecAttributePriceList", specs);
                rows.add(row);
            }
            List<Map<String, Object>> checks = st.rows("stockChecks", "goodsId", g.get("id"));
            Collections.reverse(checks);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("goodsSpecStockList", rows);
            out.put("checkList", checks);
            return out;
        });
        s.route("/api/fuzhuang/goods/lookStock", req -> {
            Map<String, Object> u = req.user(), g = GoodsRoutes.goods(st, req.param("goodsId"));
            String[] ids = String.valueOf(req.param("ids")).split(","), stocks = String.valueOf(req.param("stocks")).split(",");
            if (ids.length != stocks.length) throw new ApiError(0, "库存数据有误");
            long sum = 0;
            for (int i = 0; i < ids.length; i++) {
                Map<String, Object> sp = null;
                for (Map<String, Object> x : GoodsRoutes.list(g, "specs")) if (same(x.get("id"), ids[i].trim())) sp = x;
                if (sp == null || num(stocks[i]) < 0) throw new ApiError(0, "库存数据有误");
                sp.put("stock", (long) num(stocks[i]));
                sum += (long) num(stocks[i]);
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("goodsId", g.get("id"));
            c.put("createTime", WalletRoutes.now());
            c.put("num", String.valueOf(sum));
            c.put("realName", u.get("nick"));
            st.table("stockChecks").add(c);
            return null;
        });
    }

    /** True when id is a supplier order: the paths it shares with the merchant's slips hand those to revoke and remark. */
    static boolean isOrder(Store st, Object id) {
        return st.find("bizOrders", "id", id) != null;
    }

    /** Revokes an order still to pick. */
    static Object revoke(Store st, Req req) throws ApiError {
        Map<String, Object> o = order(st, req.user(), req.param("id"));
        if (num(o.get("state")) != 0) throw new ApiError(0, "订单状态已改变");
        o.put("state", 2L);
        return null;
    }

    /** Adds a remark {desc, image1..3, createTime} to the order orderId. */
    static Object remark(Store st, Req req) throws ApiError {
        Map<String, Object> r = paramsOf(req, "desc", "image1", "image2", "image3");
        r.put("createTime", WalletRoutes.now());
        Map<String, Object> o = order(st, req.user(), req.param("orderId"));
        o.computeIfAbsent("remarks", k -> new ArrayList<Map<String, Object>>());
        GoodsRoutes.list(o, "remarks").add(r);
        return null;
    }

    /**
     * Adds to the goods details m what the supplier's and merchant's screens read beyond the buyer's: stock
     * per colour, sizes, tags, attribute values, editor switches and the goods' sales (pieces, money, average).
     */
    static void details(Store st, Map<String, Object> g, Map<String, Object> m) {
        m.putAll(pick(g, "storehouseId", "warn", "reduce", "recommend", "imageHeight", "imageWidth", "imageSize"));
        m.put("storehouseName", "");
        List<Map<String, Object>> stocks = new ArrayList<>(), specList = new ArrayList<>();
        for (Map<String, Object> c : GoodsRoutes.list(g, "colors")) {
            List<Map<String, Object>> per = new ArrayList<>();
            long sum = 0;
            for (Map<String, Object> sp : GoodsRoutes.list(g, "specs")) {
                if (!c.get("name").equals(sp.get("color"))) continue;
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("specName", sp.get("size"));
                x.put("stock", (long) num(sp.get("stock")));
                per.add(x);
                sum += (long) num(sp.get("stock"));
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("attributeName", c.get("name"));
            row.put("image", c.get("image"));
            row.put("stock", sum);
            row.put("goodsSpecStock", per);
            stocks.add(row);
        }
        for (Map<String, Object> z : GoodsRoutes.list(g, "sizes")) {
            Map<String, Object> sp = new LinkedHashMap<>();
            sp.put("id", specList.size() + 1);
            sp.put("name", z.get("name"));
            specList.add(sp);
        }
        m.put("goodsStockList", stocks);
        m.put("specList", specList);
        List<Map<String, Object>> values = new ArrayList<>();
        for (String id : String.valueOf(g.get("attributeValueIds")).split(",")) {
            Map<String, Object> p = st.find("props", "id", id.trim());
            if (p == null) continue;
            Map<String, Object> v = pick(p, "id");
            v.put("name", p.get("value"));
            values.add(v);
        }
        m.put("goodsAttributeList", values);
        long n = 0;
        double sold = 0;
        for (Map<String, Object> o : orders(st, g.get("accountUserBusinessId"), null)) {
            if (num(o.get("state")) == 2) continue;
            n += pieces(o.get("lines"), g.get("id"));
            sold += amount(o.get("lines"), g.get("id"));
        }
        m.put("nums", String.valueOf(n));
        m.put("moneys", money(sold));
        m.put("average", money(n == 0 ? 0 : sold / n));
    }

    /** The business of the session's user, or of the accountUserBusinessId param when no session is sent. */
    private static long biz(Req req) throws ApiError {
        Map<String, Object> u = req.userIfSent();
        if (u == null) return (long) num(req.param("accountUserBusinessId"));
        Object b = u.get("accountUserBusiness");
        if (!(b instanceof Map)) throw new ApiError(0, "您还不是供应商");
        return (long) num(((Map<?, ?>) b).get("id"));
    }

    /** The business's orders of the state (null: any), newest first, after taking in newly paid buyer orders. */
    private static List<Map<String, Object>> orders(Store st, Object biz, String state) {
        sync(st);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : st.rows("bizOrders", "accountUserBusinessId", biz)) {
            if (state == null || state.equals(String.valueOf(o.get("state")))) out.add(o);
        }
        out.sort((a, b) -> String.valueOf(b.get("createTime")).compareTo(String.valueOf(a.get("createTime"))));
        return out;
    }

    /** Gives each supplier its share (its goods' lines) of every paid buyer order it has no order for yet. */
    private static void sync(Store st) {
        for (Map<String, Object> o : st.table("orders")) {
            if (!Arrays.asList(2L, 7L, 8L, 9L).contains((long) num(o.get("state")))) continue;
            Map<Object, List<Map<String, Object>>> byBiz = new LinkedHashMap<>();
            for (Map<String, Object> line : GoodsRoutes.list(o, "orderGoodsList")) {
                Map<String, Object> g = st.find("goods", "id", line.get("goodsId"));
                if (g == null || num(g.get("accountUserBusinessId")) == 0) continue;
                for (Map<String, Object> c : GoodsRoutes.list(line, "orderGoodsListOne")) {
                    for (Map<String, Object> sp : GoodsRoutes.list(c, "orderGoodsListTwo")) {
                        Map<String, Object> l = new LinkedHashMap<>();
                        l.put("goodsId", g.get("id"));
                        l.put("color", c.get("attributeName"));
                        l.put("size", sp.get("specName"));
                        l.put("num", sp.get("num"));
                        l.put("price", line.get("price"));
                        byBiz.computeIfAbsent((long) num(g.get("accountUserBusinessId")), k -> new ArrayList<>()).add(l);
                    }
                }
            }
            for (Map.Entry<Object, List<Map<String, Object>>> e : byBiz.entrySet()) {
                if (!st.rows("bizOrders", "orderId", o.get("id"), "accountUserBusinessId", e.getKey()).isEmpty()) continue;
                Map<String, Object> u = st.find("users", "id", o.get("accountId")), b = new LinkedHashMap<>();
                b.put("id", st.nextId("bizOrders"));
                b.put("accountUserBusinessId", e.getKey());
                b.put("orderId", o.get("id"));
                b.put("orderNo", o.get("orderNo"));
                b.put("accountName", u == null ? "" : u.get("nick"));
                b.put("addressName", o.get("addressName"));
                b.put("state", 0L);
                b.put("createTime", o.get(o.get("payTime") != null ? "payTime" : "createTime"));
                b.put("paymentId", 0L);
                b.put("day", 7L);
                b.put("lines", e.getValue());
                st.table("bizOrders").add(b);
            }
        }
    }

    /** The order of the id param, if it is one of the business of the session's user. */
    private static Map<String, Object> order(Store st, Req req) throws ApiError {
        return order(st, req.user(), req.param("id"));
    }

    private static Map<String, Object> order(Store st, Map<String, Object> user, String id) throws ApiError {
        Map<String, Object> o = st.find("bizOrders", "id", id);
        Object b = user.get("accountUserBusiness");
        if (o == null || !(b instanceof Map) || !same(o.get("accountUserBusinessId"), ((Map<?, ?>) b).get("id"))) throw new ApiError(0, "订单不存在");
        return o;
    }

    /** Pieces in the lines, of the goods (null: all). */
    private static long pieces(Object lines, Object goodsId) {
        long n = 0;
        for (Map<String, Object> l : list(lines)) if (goodsId == null || same(l.get("goodsId"), goodsId)) n += (long) num(l.get("num"));
        return n;
    }

    /** Money of the lines, of the goods (null: all). */
    private static double amount(Object lines, Object goodsId) {
        double m = 0;
        for (Map<String, Object> l : list(lines)) if (goodsId == null || same(l.get("goodsId"), goodsId)) m += num(l.get("num")) * num(l.get("price"));
        return m;
    }

    /**
     * The lines grouped by goods {id, name, goodsNo, image, price, num, goodsAttributeList [{name (colour),
     * specList [{specKey: size, num, refundNum}]}]}.
     */
    private static List<Map<String, Object>> goods(Store st, Object lines, String specKey) {
        Map<Object, Map<String, Object>> byGoods = new LinkedHashMap<>();
        for (Map<String, Object> l : list(lines)) {
            Map<String, Object> g = byGoods.computeIfAbsent(String.valueOf(l.get("goodsId")), k -> {
                Map<String, Object> row = st.find("goods", "id", k), m = row == null ? new LinkedHashMap<>() : pick(row, "id", "name", "goodsNo", "image");
                m.put("price", l.get("price"));
                m.put("num", 0L);
                m.put("goodsAttributeList", new ArrayList<Map<String, Object>>());
                return m;
            });
            long n = (long) num(l.get("num"));
            g.put("num", (long) g.get("num") + n);
            Map<String, Object> color = null;
            for (Map<String, Object> c : GoodsRoutes.list(g, "goodsAttributeList")) if (c.get("name").equals(l.get("color"))) color = c;
            if (color == null) {
                color = new LinkedHashMap<>();
                color.put("name", l.get("color"));
                color.put("specList", new ArrayList<Map<String, Object>>());
                GoodsRoutes.list(g, "goodsAttributeList").add(color);
            }
            Map<String, Object> sp = null;
            for (Map<String, Object> x : GoodsRoutes.list(color, "specList")) if (x.get(specKey).equals(l.get("size"))) sp = x;
            if (sp == null) {
                sp = new LinkedHashMap<>();
                sp.put(specKey, l.get("size"));
                sp.put("num", 0L);
                GoodsRoutes.list(color, "specList").add(sp);
            }
            sp.put("num", (long) sp.get("num") + n);
            sp.put("refundNum", sp.get("num"));
        }
        return new ArrayList<>(byGoods.values());
    }

    /** Adds a sales-record row for the goods' lines of part (the order itself or one of its refunds). */
    private static void sale(List<Map<String, Object>> out, Map<String, Object> o, Map<String, Object> part, Object goodsId, int buy) {
        long n = pieces(part.get("lines"), goodsId);
        if (n == 0) return;
        Map<String, Object> row = pick(o, "orderNo", "accountName");
        row.put("createTime", part.get("createTime"));
        row.put("num", String.valueOf(n));
        row.put("money", money(amount(part.get("lines"), goodsId)));
        row.put("buy", buy);
        out.add(row);
    }

    /** The business's payments of the type (null or -1: any) made within the dates "a - b" (null: any), newest first. */
    private static List<Map<String, Object>> payments(Store st, long biz, String type, String time) {
        String[] span = time == null ? null : time.split(" - ");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : st.rows("bizPayments", "accountUserBusinessId", biz)) {
            String day = String.valueOf(p.get("createTime")).substring(0, 10);
            if (type != null && !"-1".equals(type) && !type.equals(String.valueOf(p.get("type")))) continue;
            if (span != null && (span.length != 2 || day.compareTo(span[0].trim()) < 0 || day.compareTo(span[1].trim()) > 0)) continue;
            out.add(pick(p, "id", "type", "money", "oldMoney", "remark", "createTime"));
        }
        out.sort((a, b) -> String.valueOf(b.get("createTime")).compareTo(String.valueOf(a.get("createTime"))));
        return out;
    }

    private static Map<String, Object> paramsOf(Req req, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) if (req.param(k) != null) out.put(k, req.param(k));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object v) {
        return v instanceof List ? (List<Map<String, Object>>) v : new ArrayList<>();
    }
}
