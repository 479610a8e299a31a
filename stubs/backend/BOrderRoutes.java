// Backend stand-in (the shop's HTTP server, which can't be had): the merchant's order and refund paths.
package backend;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.GoodsRoutes.label;
import static backend.GoodsRoutes.list;
import static backend.OrderRoutes.check;
import static backend.SellRoutes.row;
import static backend.Store.money;
import static backend.Store.num;
import static backend.Store.pick;

/**
 * Backend stand-in: the merchant's side of every buyer's "orders" and "refunds" (rows as in OrderRoutes).
 * A paid order (state 2) waits for allocation until "allocated" is set, then for shipping. The merchant adds
 * "remarks" and "moneyRecords" to an order, "refundNum" to its spec lines and, for each refund given,
 * an entry {name, refundType, money, refundTime, adminName, desc, num} to its refundOrderList.
 */
public class BOrderRoutes {
    /** The merchant's order states, codes 1..6 in this order. */
    static final List<String> NAMES = Arrays.asList("待付款", "待配货", "待发货", "待收货", "已完成", "关闭交易");

    static void register(ShopServer s) {
        Store st = s.store;
        s.route("/api/order/orderNum", req -> {
            merchant(req);
            int[] n = new int[7];
            for (Map<String, Object> o : st.table("orders")) n[code(o)]++;
            return row("pendingPayments", n[1], "distribution", n[2], "shipments", n[3], "receipt", n[4]);
        });
        s.route("/api/fuzhuang/order/orderGoodsAll", req -> {
            long sum = 0;
            for (Map<String, Object> o : orders(st, req, req.param("state"))) sum += (long) num(o.get("nums"));
            return Collections.singletonMap("count", String.valueOf(sum));
        });
        s.route("/api/order/pageTwo", req -> page(st, req, orders(st, req, req.param("state"))));
        s.route("/api/order/pageSelectTwo", req -> page(st, req, orders(st, req, req.param("state"))));
        s.route("/api/order/pageStateTwo", req -> page(st, req, orders(st, req, "2")));
        s.route("/api/order/detailTwo", req -> {
            Map<String, Object> o = order(st, req, req.param("id")), out = new LinkedHashMap<>(o), buyer = buyer(st, o);
            out.put("stateName", NAMES.get(code(o) - 1));
            out.put("goodslist", o.get("orderGoodsList"));
            out.put("nick", buyer.get("nick"));
            out.put("phone", buyer.get("mobile"));
            out.put("orderAccountRemarkList", list(o, "remarks"));
            out.put("orderMoneyRecordList", list(o, "moneyRecords"));
            out.put("refundOrderList", list(o, "refundOrderList"));
            out.put("systemTime", WalletRoutes.now());
            return out;
        });
        s.route("/api/fuzhuang/order/saveGoodsOrder", req -> {
            Map<String, Object> o = order(st, req, req.param("id"));
            check(code(o) == 2, "订单状态已改变");
            o.put("allocated", 1L);
            return null;
        });
        s.route("/api/fuzhuang/order/updateMoney", req -> {
            Map<String, Object> u = merchant(req), o = order(st, req, req.param("orderId"));
            check(code(o) == 1, "订单状态已改变");
            double m = num(req.param("money"));
            check(m > 0, "请输入正确的价格");
            check(m <= num(o.get("oldMoney")), "修改价格不能大于原来价格");
            o.put("money", money(m));
            add(o, "moneyRecords", row("nick", u.get("nick"), "updateMoney", money(m), "createTime", WalletRoutes.now()));
            return null;
        });
        s.route("/api/order/deliveryOrder", req -> {
            Map<String, Object> o = order(st, req, req.param("orderId")), c = st.find("carriers", "id", req.param("logisticsCompanyId"));
            check(code(o) == 3, "订单状态已改变");
            o.put("state", 7L);
            o.put("deliverTime", WalletRoutes.now());
            o.put("deliverRemark", req.param("desc") == null ? "" : req.param("desc"));
            o.put("logisticCode", req.param("logisticCode"));
            o.put("logisticsCompanyId", c == null ? null : c.get("id"));
            o.put("logisticsCompanyName", c == null ? req.param("logisticsCompanyName") : c.get("name"));
            List<String> images = new ArrayList<>();
            for (String k : new String[]{"image1", "image2", "image3"}) if (req.param(k) != null) images.add(req.param(k));
            o.put("deliverImages", images);
            return null;
        });
        s.route("/api/refund/order/refundOrderDetail", req -> {
            Map<String, Object> o = order(st, req, req.param("orderId")), out = pick(o, "id", "orderNo", "freight", "money", "payType");
            out.put("count", Collections.singletonMap("num", o.get("nums")));
            out.put("moneySong", money(left(o)));
            List<Map<String, Object>> goods = new ArrayList<>(), done = new ArrayList<>();
            for (Map<String, Object> line : goods(st, o)) {
                long n = 0;
                for (Map<String, Object> sp : specs(line)) n += (long) num(sp.get("refundNum"));
                line.put("refundNum", n);
                goods.add(line);
            }
            for (Map<String, Object> e : list(o, "refundOrderList")) {
                Map<String, Object> m = pick(e, "adminName", "desc", "money", "num");
                m.put("createTime", e.get("refundTime"));
                done.add(m);
            }
            out.put("orderGoodsList", goods);
            out.put("refundOrderListTwo", done);
            return out;
        });
        s.route("/api/refund/order/refundGoods", req -> {
            Map<String, Object> o = order(st, req, req.param("orderId")), line = null;
            for (Map<String, Object> l : list(o, "orderGoodsList")) if (String.valueOf(l.get("goodsId")).equals(req.param("goodsId"))) line = l;
            check(line != null, "商品不存在");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : list(line, "orderGoodsListOne")) {
                List<Map<String, Object>> specs = new ArrayList<>();
                for (Map<String, Object> sp : list(c, "orderGoodsListTwo")) {
                    specs.add(row("id", sp.get("specId"), "specName", sp.get("specName"), "num", sp.get("num"),
                            "count", (long) (num(sp.get("num")) - num(sp.get("refundNum"))), "price", line.get("vipPrice")));
                }
                out.add(row("attributeName", c.get("attributeName"), "specAttrImage", line.get("specAttrImage"), "orderGoodsListTwo", specs));
            }
            return out;
        });
        s.route("/api/refund/order/updateGoodsNum", req -> {
            Map<String, Object> u = merchant(req), o = order(st, req, req.param("orderId"));
            String[] ids = String.valueOf(req.param("ids")).split(","), nums = String.valueOf(req.param("nums")).split(",");
            List<Map<String, Object>> picked = new ArrayList<>();
            long pieces = 0;
            for (int i = 0; i < ids.length; i++) {
                Map<String, Object> sp = null;
                for (Map<String, Object> line : list(o, "orderGoodsList")) for (Map<String, Object> x : specs(line)) if (String.valueOf(x.get("specId")).equals(ids[i])) sp = x;
                long n = i < nums.length ? (long) num(nums[i]) : 0;
                check(sp != null && n > 0, "请选择退款数量");
                check(n <= num(sp.get("num")) - num(sp.get("refundNum")), "输入不能大于可退数量");
                picked.add(sp);
                pieces += n;
            }
            refund(st, u, o, "商品退款", req, pieces);
            for (int i = 0; i < ids.length; i++) picked.get(i).put("refundNum", (long) (num(picked.get(i).get("refundNum")) + num(nums[i])));
            return null;
        });
        s.route("/api/refund/order/refundAll", req -> {
            Map<String, Object> o = order(st, req, req.param("orderId"));
            refund(st, merchant(req), o, "整单退款", req, 0);
            return null;
        });
        s.route("/api/refund/order/pageTwo", req -> {
            merchant(req);
            boolean pending = "0".equals(req.param("state"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : st.table("refunds")) {
                int state = (int) num(r.get("state"));
                if (pending ? state != 0 : state != 2 && state != 4) continue;
                Map<String, Object> o = st.find("orders", "id", r.get("orderId")), buyer = buyer(st, o), m = pick(r, "id", "orderId", "createTime", "image1", "image2", "image3", "reason");
                long n = 0;
                for (Map<String, Object> e : list(o, "refundOrderList")) n += (long) num(e.get("num"));
                m.put("money", money(num(r.get("money"))));
                m.put("no", o.get("orderNo"));
                m.put("refundNum", String.valueOf(n));
                m.put("stateName", OrderRoutes.REFUND_STATES[state]);
                Map<String, Object> order = pick(o, "addressName", "addressPhone", "freight");
                order.put("nick", buyer.get("nick"));
                order.put("phone", buyer.get("mobile"));
                m.put("order", order);
                out.add(0, m);
            }
            return Collections.singletonMap("list", Store.page(out, req.intParam("pageNumber", 1), req.intParam("pageSize", 20)));
        });
        s.route("/api/refund/order/update", req -> {
            merchant(req);
            Map<String, Object> r = st.find("refunds", "id", req.param("id"));
            check(r != null && num(r.get("state")) == 0, "该售后已处理");
            r.put("state", num(r.get("money")) > 0 ? 4L : 2L);
            r.put("desc", req.param("desc"));
            r.put("refundTime", WalletRoutes.now());
            st.find("orders", "id", r.get("orderId")).put("refundState", 2L);
            return null;
        });
        s.route("/api/order/refundMoney", req -> {
            merchant(req);
            List<Map<String, Object>> out = new ArrayList<>();
            double seven = 0, thirty = 0;
            for (Map<String, Object> o : st.table("orders")) {
                Map<String, Object> buyer = buyer(st, o);
                for (Map<String, Object> e : list(o, "refundOrderList")) {
                    String time = String.valueOf(e.get("refundTime"));
                    long days = ChronoUnit.DAYS.between(LocalDate.parse(time.substring(0, 10)), LocalDate.now());
                    if (days < 7) seven += num(e.get("money"));
                    if (days < 30) thirty += num(e.get("money"));
                    out.add(row("createTime", time, "money", e.get("money"), "name", e.get("adminName"), "nick", buyer.get("nick"),
                            "phone", buyer.get("mobile"), "payType", o.get("payType")));
                }
            }
            out.sort((a, b) -> String.valueOf(b.get("createTime")).compareTo(String.valueOf(a.get("createTime"))));
            return row("seven", money(seven), "thirty", money(thirty),
                    "paymentList", Store.page(out, req.intParam("pageNumber", 1), req.intParam("pageSize", 20)));
        });
    }

    /** The remark of /api/order/saveRemarks when orderId names a buyer's order. */
    static Object remark(Store st, Req req) throws ApiError {
        Map<String, Object> u = merchant(req), o = order(st, req, req.param("orderId"));
        Map<String, Object> m = row("nick", u.get("nick"), "desc", req.param("desc"), "createTime", WalletRoutes.now());
        for (String k : new String[]{"image1", "image2", "image3"}) m.put(k, req.param(k) == null ? "" : req.param(k));
        add(o, "remarks", m);
        return null;
    }

    /** Pays back money (at most what is left of the order) to a balance payment and records it. */
    private static void refund(Store st, Map<String, Object> u, Map<String, Object> o, String name, Req req, long pieces) throws ApiError {
        check(Arrays.asList(2.0, 7.0, 8.0, 9.0).contains(num(o.get("state"))), "该订单不能退款");
        double m = num(req.param("money"));
        check(m > 0, "请输入退款金额");
        check(m <= left(o) + 0.001, "退款金额不能大于剩余可退金额");
        String desc = req.param("desc") == null ? "" : req.param("desc"), time = WalletRoutes.now();
        add(o, "refundOrderList", row("name", name, "refundType", desc.isEmpty() ? name : desc, "money", money(m), "refundTime", time,
                "adminName", u.get("nick"), "desc", desc, "num", pieces));
        if ("2".equals(String.valueOf(o.get("payType")))) {
            Map<String, Object> buyer = buyer(st, o);
            buyer.put("balance", money(num(buyer.get("balance")) + m));
            st.table("payments").add(row("id", st.nextId("payments"), "accountId", buyer.get("id"), "name", "订单退款", "desc", name,
                    "money", money(m), "type", 0L, "createTime", time));
        }
        Map<String, Object> r = st.find("refunds", "id", o.get("refundOrderId"));
        if (num(o.get("refundState")) == 1 && r != null) r.put("money", money(num(r.get("money")) + m));
        if (left(o) < 0.005 && num(o.get("state")) == 2) {
            o.put("state", 5L);
            o.put("transactionClosedTime", time);
        }
    }

    private static double left(Map<String, Object> o) {
        double m = num(o.get("money"));
        for (Map<String, Object> e : list(o, "refundOrderList")) m -= num(e.get("money"));
        return m;
    }

    /** 1..6 as in NAMES. */
    private static int code(Map<String, Object> o) {
        int s = (int) num(o.get("state"));
        return s == 0 ? 1 : s == 2 ? (o.get("allocated") == null ? 2 : 3) : s == 7 ? 4 : s == 8 || s == 9 ? 5 : 6;
    }

    private static Map<String, Object> merchant(Req req) throws ApiError {
        Map<String, Object> u = req.user();
        check(OrderRoutes.merchant(u), "无权操作");
        return u;
    }

    private static Map<String, Object> order(Store st, Req req, String id) throws ApiError {
        merchant(req);
        Map<String, Object> o = st.find("orders", "id", id);
        check(o != null, "订单不存在");
        return o;
    }

    private static Map<String, Object> buyer(Store st, Map<String, Object> o) {
        return st.find("users", "id", o.get("accountId"));
    }

    /** Every buyer's orders, newest first, of the merchant's state code (all for none or "0"), storehouse and keyword. */
    private static List<Map<String, Object>> orders(Store st, Req req, String state) throws ApiError {
        merchant(req);
        String house = req.param("storehouseId"), key = req.param("keyword") == null ? "" : req.param("keyword");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : st.table("orders")) {
            if (state != null && !"0".equals(state) && !state.equals(String.valueOf(code(o)))) continue;
            boolean inHouse = house == null, hit = String.valueOf(o.get("orderNo")).contains(key)
                    || String.valueOf(o.get("addressName")).contains(key) || String.valueOf(o.get("addressPhone")).contains(key);
            for (Map<String, Object> line : list(o, "orderGoodsList")) {
                Map<String, Object> g = st.find("goods", "id", line.get("goodsId"));
                inHouse |= g != null && String.valueOf(g.get("storehouseId")).equals(house);
                hit |= String.valueOf(line.get("goodsName")).contains(key) || String.valueOf(line.get("goodsNo")).contains(key);
            }
            if (inHouse && hit) out.add(0, o);
        }
        return out;
    }

    private static Object page(Store st, Req req, List<Map<String, Object>> orders) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : Store.page(orders, req.intParam("pageNumber", 1), req.intParam("pageSize", 20))) {
            Map<String, Object> m = pick(o, "id", "orderNo", "freight", "freightName", "logisticCode", "money", "oldMoney", "nums", "state");
            m.put("stateName", NAMES.get(code(o) - 1));
            m.put("orderGoodsList", goods(st, o));
            out.add(m);
        }
        return Collections.singletonMap("list", out);
    }

    /** The order's goods lines with their goods' class, labels and storehouse. */
    private static List<Map<String, Object>> goods(Store st, Map<String, Object> o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> line : list(o, "orderGoodsList")) {
            Map<String, Object> m = new LinkedHashMap<>(line), g = st.find("goods", "id", line.get("goodsId"));
            if (g != null) {
                m.put("isClass", g.get("isClass"));
                m.put("labelNameOne", label(st, g.get("labelId1")));
                m.put("labelNameTwo", label(st, g.get("labelId2")));
            }
            out.add(m);
        }
        return out;
    }

    private static List<Map<String, Object>> specs(Map<String, Object> line) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : list(line, "orderGoodsListOne")) out.addAll(list(c, "orderGoodsListTwo"));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static void add(Map<String, Object> row, String key, Map<String, Object> m) {
        ((List<Object>) row.computeIfAbsent(key, k -> new ArrayList<>())).add(m);
    }
}
