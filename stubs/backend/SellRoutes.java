// Backend stand-in (the shop's HTTP server, which can't be had): sale and return slip paths.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.GoodsRoutes.goods;
import static backend.GoodsRoutes.list;
import static backend.GoodsRoutes.stock;
import static backend.OrderRoutes.check;
import static backend.Store.money;
import static backend.Store.num;
import static backend.Store.pick;
import static backend.WalletRoutes.now;

/**
 * Backend stand-in: the merchant's cashier slips. Tables: "customers" {id, realName, createTime};
 * "sellCart", the slip baskets, one line per spec {id, userId, type ("1" sale, "2" return), accountId
 * (customer), goodsId, specId, num, price, draftId}; "slips" {id, orderNo, type (6 sale, 7 return),
 * state (0 draft, 2 issued, 6 revoked), accountId, toAccountId (the merchant), createTime, oldMoney, money,
 * preferentialMoney, amount (fee), moneyType, deliveryMode, closedReason, leaveMessage, image1..3, nums,
 * goods [{goodsId, specId, num, price}], remarks [{nick, desc, image1..3, createTime}]}. Basket ids start
 * above 80000 and slip ids above 90000, apart from the buyers' cart and orders that share paths with them.
 */
public class SellRoutes {
    @SuppressWarnings("unchecked")
    static void register(ShopServer s) {
        Store st = s.store;
        s.route("/api/fuzhuang/account/accountList", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : st.table("customers")) out.add(row("accountId", c.get("id"), "realName", c.get("realName")));
            return out;
        });
        s.route("/api/fuzhuang/account/save", req -> {
            req.user();
            check(req.param("name") != null && !req.param("name").trim().isEmpty(), "请输入昵称");
            st.table("customers").add(row("id", st.nextId("customers"), "realName", req.param("name").trim(), "createTime", now()));
            return null;
        });
        s.route("/api/fuzhuang/account/accountOrderList", req -> {
            boolean clerks = "1".equals(req.param("isAccount"));
            Map<Object, Map<String, Object>> out = new LinkedHashMap<>();
            for (Map<String, Object> o : st.table("slips")) {
                if (num(o.get("state")) == 0 || req.param("type") != null && !req.param("type").equals(String.valueOf(o.get("type")))) continue;
                Object id = o.get(clerks ? "toAccountId" : "accountId");
                String name = name(st, clerks ? "users" : "customers", id);
                out.putIfAbsent(String.valueOf(id), row("accountId", id, "realName", name, "nick", name));
            }
            return new ArrayList<>(out.values());
        });
        s.route("/api/fuzhuang/goods/clientGoods", req -> {
            req.user();
            boolean all = req.param("all") != null;
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> g : st.table("goods")) {
                double stock = stock(g), price = num(g.get("price"));
                if (all || same(g, "labelId1", req.param("labelId")) && same(g, "labelId2", req.param("labelId2")) && same(g, "state", req.param("state"))
                        && same(g, "isClass", req.param("isClass")) && stock >= bound(req, "lowestStock", 0) && stock <= bound(req, "highStock", Double.MAX_VALUE)
                        && price >= bound(req, "lowestPrice", 0) && price <= bound(req, "highPrice", Double.MAX_VALUE)) hits.add(goodsRow(g));
            }
            hits.sort((a, b) -> String.valueOf(b.get("createTime")).compareTo(String.valueOf(a.get("createTime"))));
            return Collections.singletonMap("list", Store.page(hits, req.intParam("pageNumber", 1), req.intParam("pageSize", 20)));
        });
        s.route("/api/goods/orderGoodsDetail", req -> {
            req.user();
            Map<String, Object> g = goods(st, req.param("goodsId"));
            Map<String, Object> out = pick(g, "isClass", "name", "price", "state", "vipPrice");
            List<Map<String, Object>> colors = new ArrayList<>();
            for (Map<String, Object> c : list(g, "colors")) {
                List<Map<String, Object>> prices = new ArrayList<>();
                for (Map<String, Object> sp : list(g, "specs")) {
                    if (sp.get("color").equals(c.get("name"))) prices.add(row("specId", sp.get("id"), "specname", sp.get("size"), "stock", sp.get("stock"), "unlimited", g.get("unlimited")));
                }
                colors.add(row("image", c.get("image"), "name", c.get("name"), "pricelist", prices));
            }
            out.put("isNull", stock(g) == 0 ? 1 : 0);
            out.put("list", colors);
            return out;
        });
        s.route("/api/fuzhuang/goods/cart/saveGoodsCart", req -> {
            Object uid = req.user().get("id");
            Map<String, Object> g = goods(st, req.param("goodsId"));
            String[] ids = String.valueOf(req.param("specIds")).split(","), nums = String.valueOf(req.param("nums")).split(",");
            check(ids.length == nums.length, "商品属性出错了");
            for (int i = 0; i < ids.length; i++) {
                check(spec(g, ids[i]) != null, "商品属性出错了");
                line(st, uid, req.param("type"), req.param("accountId"), g.get("id"), ids[i]).put("num", (long) num(nums[i]));
            }
            String price = req.param("price") == null || req.param("price").trim().isEmpty() ? String.valueOf(g.get("price")) : money(num(req.param("price")));
            for (Map<String, Object> l : st.rows("sellCart", "userId", uid, "type", req.param("type"), "accountId", req.param("accountId"), "goodsId", g.get("id"))) l.put("price", price);
            return null;
        });
        s.route("/api/fuzhuang/goods/cart/page", req -> {
            List<Map<String, Object>> lines = st.rows("sellCart", "userId", req.user().get("id"), "type", req.param("type"), "accountId", req.param("accountId"));
            return Collections.singletonMap("list", Store.page(cartRows(st, lines), req.intParam("pageNumber", 1), req.intParam("pageSize", 20)));
        });
        s.route("/api/fuzhuang/goods/cart/detail", req -> {
            Object uid = req.user().get("id");
            Map<String, Object> l = st.find("sellCart", "id", req.param("id"));
            check(l != null && same(l, "userId", String.valueOf(uid)), "商品不存在");
            Map<String, Object> g = goods(st, l.get("goodsId"));
            List<Map<String, Object>> group = group(st, l), colors = new ArrayList<>();
            for (Map<String, Object> c : list(g, "colors")) {
                List<Map<String, Object>> specs = new ArrayList<>();
                for (Map<String, Object> sp : list(g, "specs")) {
                    if (!sp.get("color").equals(c.get("name"))) continue;
                    Map<String, Object> m = row("cId", "", "num", 0, "specId", sp.get("id"), "specName", sp.get("size"), "stock", sp.get("stock"), "unlimited", g.get("unlimited"));
                    for (Map<String, Object> x : group) if (String.valueOf(x.get("specId")).equals(String.valueOf(sp.get("id")))) m.putAll(row("cId", x.get("id"), "num", x.get("num")));
                    specs.add(m);
                }
                colors.add(row("attributeName", c.get("name"), "specCart", specs));
            }
            return row("name", g.get("name"), "image", g.get("image1"), "isClass", g.get("isClass"), "price", l.get("price"), "goods", colors);
        });
        s.route("/api/fuzhuang/goods/cart/deleteGoodsCartAll", req -> {
            st.table("sellCart").removeAll(st.rows("sellCart", "userId", req.user().get("id"), "type", req.param("type"), "accountId", req.param("accountId")));
            return null;
        });
        s.route("/api/fuzhuang/order/saveCartOrder", req -> save(st, req));
        s.route("/api/fuzhuang/order/page", req -> {
            req.user();
            String[] time = req.param("theTime") == null ? null : req.param("theTime").split(" -");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : st.table("slips")) {
                String day = String.valueOf(o.get("createTime")).substring(0, 10);
                if (same(o, "type", req.param("type")) && same(o, "state", req.param("state")) && same(o, "accountId", req.param("accountId"))
                        && same(o, "toAccountId", req.param("toAccountId")) && (time == null || day.compareTo(time[0].trim()) >= 0 && day.compareTo(time[1].trim()) <= 0)) {
                    Map<String, Object> m = pick(o, "id", "orderNo", "type", "state", "accountId", "createTime", "money");
                    m.putAll(row("sum", o.get("nums"), "realName", name(st, "customers", o.get("accountId")), "toRealName", name(st, "users", o.get("toAccountId"))));
                    out.add(0, m);
                }
            }
            return Collections.singletonMap("list", Store.page(out, req.intParam("pageNumber", 1), req.intParam("pageSize", 20)));
        });
        s.route("/api/fuzhuang/order/orderDetail", req -> {
            req.user();
            return detail(st, slip(st, req.param("id")));
        });
        s.route("/api/fuzhuang/order/draftGoods", req -> {
            Object uid = req.user().get("id");
            Map<String, Object> o = slip(st, req.param("id"));
            check(num(o.get("state")) == 0, "该单据不是草稿");
            String type = num(o.get("type")) == 6 ? "1" : "2";
            for (Map<String, Object> x : list(o, "goods")) {
                line(st, uid, type, o.get("accountId"), x.get("goodsId"), x.get("specId")).putAll(row("num", x.get("num"), "price", x.get("price"), "draftId", o.get("id")));
            }
            return Collections.singletonMap("list", cartRows(st, st.rows("sellCart", "userId", uid, "type", type, "accountId", o.get("accountId"))));
        });
        s.route("/api/fuzhuang/order/delete", req -> {
            req.user();
            Map<String, Object> o = slip(st, req.param("id"));
            check(num(o.get("state")) == 0, "只能删除草稿");
            st.table("slips").remove(o);
            return null;
        });
        s.route("/api/fuzhuang/order/updateOrderState", req -> {
            if (SupplierRoutes.isOrder(st, req.param("id"))) return SupplierRoutes.revoke(st, req);
            req.user();
            revoke(st, slip(st, req.param("id")));
            return null;
        });
        s.route("/api/order/saveRemarks", req -> {
            if (SupplierRoutes.isOrder(st, req.param("orderId"))) return SupplierRoutes.remark(st, req);
            if (st.find("orders", "id", req.param("orderId")) != null) return BOrderRoutes.remark(st, req);
            Map<String, Object> u = req.user();
            Map<String, Object> m = row("nick", u.get("nick"), "desc", req.param("desc"), "createTime", now());
            for (String k : new String[]{"image1", "image2", "image3"}) m.put(k, req.param(k) == null ? "" : req.param(k));
            ((List<Object>) slip(st, req.param("orderId")).computeIfAbsent("remarks", k -> new ArrayList<>())).add(m);
            return null;
        });
        s.route("/api/fuzhuang/goods/refundGoods", req -> {
            req.user();
            Map<Object, Map<String, Object>> out = new LinkedHashMap<>();
            for (Map<String, Object> o : st.rows("slips", "accountId", req.param("accountId"), "type", 6, "state", 2)) {
                for (Map<String, Object> x : list(o, "goods")) {
                    Map<String, Object> g = st.find("goods", "id", x.get("goodsId"));
                    if (g != null) out.putIfAbsent(g.get("id"), goodsRow(g));
                }
            }
            return Collections.singletonMap("list", Store.page(new ArrayList<>(out.values()), req.intParam("pageNumber", 1), req.intParam("pageSize", 20)));
        });
    }

    /** Saves the basket lines cartIds as a slip (a draft when state is 0); an issued slip moves the stock. */
    private static Object save(Store st, Req req) throws ApiError {
        Map<String, Object> u = req.user();
        int type = req.intParam("type", 6), state = req.intParam("state", 2);
        List<String> ids = Arrays.asList(String.valueOf(req.param("cartIds")).split(","));
        List<Map<String, Object>> lines = new ArrayList<>(), goods = new ArrayList<>();
        for (Map<String, Object> l : st.rows("sellCart", "userId", u.get("id"))) if (ids.contains(String.valueOf(l.get("id")))) lines.add(l);
        check(!lines.isEmpty(), "请添加商品");
        Map<String, Object> c = st.find("customers", "id", req.param("accountId"));
        check(c != null, "请选择客户对象");
        double total = 0;
        long nums = 0;
        for (Map<String, Object> l : lines) {
            total += num(l.get("num")) * num(l.get("price"));
            nums += (long) num(l.get("num"));
            goods.add(pick(l, "goodsId", "specId", "num", "price"));
        }
        double cut = num(req.param(type == 6 ? "money" : "amount")), fee = type == 6 ? num(req.param("amount")) : 0;
        check(cut <= total, type == 6 ? "优惠金额不能大于本金金额" : "减免金额不能大于退款金额");
        long id = Math.max(90001, st.nextId("slips"));
        Map<String, Object> o = row("id", id, "orderNo", (type == 6 ? "XS" : "TH") + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id,
                "type", (long) type, "state", (long) state, "accountId", c.get("id"), "toAccountId", u.get("id"), "createTime", now(),
                "oldMoney", money(total), "money", money(total - cut + fee), "preferentialMoney", cut > 0 ? money(cut) : "", "amount", fee > 0 ? money(fee) : "",
                "moneyType", String.valueOf(req.intParam("moneyType", 0)), "deliveryMode", (long) req.intParam("deliveryMode", 5),
                "closedReason", req.param("closedReason"), "leaveMessage", req.param("remark"), "nums", nums, "goods", goods, "remarks", new ArrayList<>());
        for (String k : new String[]{"image1", "image2", "image3"}) o.put(k, req.param(k) == null ? "" : req.param(k));
        if (state == 2) moveStock(st, goods, type == 6 ? -1 : 1);
        st.table("sellCart").removeAll(lines);
        for (Map<String, Object> l : lines) st.table("slips").removeIf(d -> l.get("draftId") != null && d.get("id").equals(l.get("draftId")) && num(d.get("state")) == 0);
        st.table("slips").add(o);
        if (state == 2) BossRoutes.notify(st, u.get("id"), 0, type == 6 ? "销售开单" : "销售退货",
                c.get("realName") + (type == 6 ? " 销售单 " : " 退货单 ") + nums + "件 ￥" + o.get("money"), id, type == 6 ? 5 : 7);
        return row("id", String.valueOf(id));
    }

    /** Revokes a slip; an issued one gives its stock change back. */
    static void revoke(Store st, Map<String, Object> o) throws ApiError {
        check(num(o.get("state")) != 6, "该单据已撤销");
        if (num(o.get("state")) == 2) moveStock(st, list(o, "goods"), num(o.get("type")) == 6 ? 1 : -1);
        o.put("state", 6L);
    }

    /** Adds sign * num to each line's spec stock (goods with unlimited stock have none to move). */
    private static void moveStock(Store st, List<Map<String, Object>> lines, int sign) throws ApiError {
        for (int pass = 0; pass < 2; pass++) {
            for (Map<String, Object> x : lines) {
                Map<String, Object> g = goods(st, x.get("goodsId")), sp = spec(g, x.get("specId"));
                if (num(g.get("unlimited")) == 0 || sp == null) continue;
                long left = (long) num(sp.get("stock")) + sign * (long) num(x.get("num"));
                check(left >= 0, g.get("name") + "库存不足");
                if (pass == 1) sp.put("stock", left);
            }
        }
    }

    /** Removes the user's basket goods groups of the csv line ids (CartRoutes' delete path); false when none is such a line. */
    static boolean deleteLines(Store st, Object uid, String csv) {
        boolean any = false;
        for (String id : String.valueOf(csv).split(",")) {
            Map<String, Object> l = st.find("sellCart", "id", id.trim());
            if (l != null && same(l, "userId", String.valueOf(uid))) any = st.table("sellCart").removeAll(group(st, l));
        }
        return any;
    }

    private static Map<String, Object> detail(Store st, Map<String, Object> o) {
        Map<String, Object> out = pick(o, "amount", "closedReason", "createTime", "deliveryMode", "leaveMessage", "money", "moneyType", "oldMoney",
                "orderNo", "preferentialMoney", "state", "type", "nums");
        out.putAll(row("realName", name(st, "customers", o.get("accountId")), "toRealName", name(st, "users", o.get("toAccountId")),
                "orderAccountRemarkList", list(o, "remarks")));
        Map<Object, Map<String, Object>> byGoods = new LinkedHashMap<>();
        for (Map<String, Object> x : list(o, "goods")) {
            Map<String, Object> g = st.find("goods", "id", x.get("goodsId")), sp = spec(g, x.get("specId"));
            if (sp == null) continue;
            Map<String, Object> r = byGoods.computeIfAbsent(g.get("id"), k -> row("goodsId", g.get("id"), "goodsName", g.get("name"), "goodsNo", g.get("goodsNo"),
                    "specAttrImage", g.get("image1"), "price", x.get("price"), "n", 0L, "orderGoodsListOne", new ArrayList<>()));
            r.put("n", (long) r.get("n") + (long) num(x.get("num")));
            Map<String, Object> one = null;
            for (Map<String, Object> a : list(r, "orderGoodsListOne")) if (a.get("attributeName").equals(sp.get("color"))) one = a;
            if (one == null) list(r, "orderGoodsListOne").add(one = row("attributeName", sp.get("color"), "orderGoodsListTwo", new ArrayList<>()));
            list(one, "orderGoodsListTwo").add(row("specName", sp.get("size"), "num", x.get("num")));
        }
        for (Map<String, Object> r : byGoods.values()) {
            long n = (long) r.remove("n");
            r.putAll(row("num", String.valueOf(n), "money", money(n * num(r.get("price")))));
        }
        out.put("goodslist", new ArrayList<>(byGoods.values()));
        return out;
    }

    /** The basket lines as the app's cart rows: one per goods (id of its first line), specs grouped by colour. */
    private static List<Map<String, Object>> cartRows(Store st, List<Map<String, Object>> lines) {
        Map<Object, Map<String, Object>> byGoods = new LinkedHashMap<>();
        for (Map<String, Object> l : lines) {
            Map<String, Object> g = st.find("goods", "id", l.get("goodsId")), sp = spec(g, l.get("specId"));
            if (sp == null) continue;
            Map<String, Object> r = byGoods.computeIfAbsent(g.get("id"), k -> {
                Map<String, Object> m = pick(g, "goodsNo", "name", "image1", "vipPrice");
                m.putAll(row("id", l.get("id"), "goodsId", g.get("id"), "price", l.get("price"), "nums", 0L, "isStock", 1, "attributeName", new ArrayList<>()));
                return m;
            });
            r.put("nums", (long) r.get("nums") + (long) num(l.get("num")));
            Map<String, Object> color = null;
            for (Map<String, Object> a : list(r, "attributeName")) if (a.get("attributeName").equals(sp.get("color"))) color = a;
            if (color == null) list(r, "attributeName").add(color = row("attributeName", sp.get("color"), "specCart", new ArrayList<>()));
            list(color, "specCart").add(row("cId", l.get("id"), "num", l.get("num"), "specName", sp.get("size")));
        }
        for (Map<String, Object> r : byGoods.values()) r.putAll(row("num", String.valueOf(r.get("nums")), "money", money((long) r.get("nums") * num(r.get("price")))));
        return new ArrayList<>(byGoods.values());
    }

    /** The basket line of this merchant, basket type, customer and spec, made (num 0) when absent. */
    private static Map<String, Object> line(Store st, Object uid, Object type, Object accountId, Object goodsId, Object specId) {
        List<Map<String, Object>> found = st.rows("sellCart", "userId", uid, "type", type, "accountId", accountId, "goodsId", goodsId, "specId", specId);
        if (!found.isEmpty()) return found.get(0);
        Map<String, Object> l = row("id", Math.max(80001, st.nextId("sellCart")), "userId", uid, "type", String.valueOf(type), "accountId", String.valueOf(accountId),
                "goodsId", goodsId, "specId", Long.parseLong(String.valueOf(specId)), "num", 0L, "price", "0.00");
        st.table("sellCart").add(l);
        return l;
    }

    private static List<Map<String, Object>> group(Store st, Map<String, Object> l) {
        return st.rows("sellCart", "userId", l.get("userId"), "type", l.get("type"), "accountId", l.get("accountId"), "goodsId", l.get("goodsId"));
    }

    private static Map<String, Object> goodsRow(Map<String, Object> g) {
        return pick(g, "id", "goodsNo", "image", "isClass", "name", "price", "state", "createTime");
    }

    static Map<String, Object> slip(Store st, Object id) throws ApiError {
        Map<String, Object> o = st.find("slips", "id", id);
        check(o != null, "单据不存在");
        return o;
    }

    static Map<String, Object> spec(Map<String, Object> g, Object specId) {
        for (Map<String, Object> sp : list(g, "specs")) if (String.valueOf(sp.get("id")).equals(String.valueOf(specId))) return sp;
        return null;
    }

    static String name(Store st, String table, Object id) {
        Map<String, Object> r = st.find(table, "id", id);
        return r == null ? "" : String.valueOf(r.get(table.equals("users") ? "nick" : "realName"));
    }

    private static double bound(Req req, String key, double def) {
        String v = req.param(key);
        return v == null || v.trim().isEmpty() ? def : num(v);
    }

    static boolean same(Map<String, Object> row, String key, String want) {
        return want == null || want.equals(String.valueOf(row.get(key)));
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(String.valueOf(kv[i]), kv[i + 1]);
        return m;
    }
}
