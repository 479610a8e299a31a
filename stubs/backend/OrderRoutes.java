// Backend stand-in (the shop's HTTP server, which can't be had): order paths.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BGoodsRoutes.names;
import static backend.SellRoutes.spec;
import static backend.Store.money;
import static backend.Store.num;

/**
 * Backend stand-in: buyers' orders, freight, payment, logistics, reviews and after-sales.
 * An "orders" row serves buyer and merchant: {id, orderNo, accountId, state (0 unpaid, 2 paid, 7 shipped,
 * 8 received, 9 reviewed, 1/5/6 closed), money (goods + freight), oldMoney, freight, freightId, freightName,
 * nums, addressName, addressPhone, sheng, shi, qu, address, leaveMessage, createTime, payType ("2" balance),
 * payTime, deliverTime, deliverRemark, logisticCode, logisticsCompanyId, logisticsCompanyName,
 * transactionClosedTime, refundState (0 none, 1 pending, 2 handled), refundOrderId, refundOrderList, userDelete,
 * appraise {grade, appraise, image1..3}, orderGoodsList [{goodsId, goodsName, goodsNo, specAttrImage, price,
 * vipPrice, num, money, orderGoodsListOne [{attributeName, orderGoodsListTwo [{specId, specName, num}]}]}]}.
 * A "refunds" row: {id, orderId, accountId, typeName, reason, image1..3, state (see REFUND_STATES), createTime,
 * desc, refundTime, money}. Tables "freights" (freightAmount: the price per started kg), "carriers"
 * {id, name}, "refundTypes" {id, name} and "traces", the couriers' tracks {logisticCode, acceptTime, acceptStation}.
 */
public class OrderRoutes {
    static final String[] REFUND_STATES = {"待处理", "", "已处理", "已取消", "已退款"};

    static void register(ShopServer s) {
        Store st = s.store;
        s.route("/api/freight/getFreightType", req -> {
            req.user();
            return names(st.table("freights"));
        });
        s.route("/api/freight/selectFreightAmount", req -> {
            Map<Object, Long> nums = new LinkedHashMap<>();
            String[] ids = String.valueOf(req.param("goodsIds")).split(","), amounts = String.valueOf(req.param("amounts")).split(",");
            for (int i = 0; i < ids.length && i < amounts.length; i++) nums.merge(ids[i], (long) num(amounts[i]), Long::sum);
            address(st, req.param("addressId"), req.param("accountId"));
            return Collections.singletonMap("freightAmount", money(freight(st, req.param("freightId"), nums)));
        });
        s.route("/api/order/saveCartOrder", req -> saveOrder(st, req));
        s.route("/api/pay/pay", req -> {
            if (!"0".equals(req.param("type")) || !"2".equals(req.param("payType"))) return WalletRoutes.pay(st, req);
            Map<String, Object> u = req.user(), o = order(st, u, "orderNo", req.param("orderNo"));
            check(num(o.get("state")) == 0, "订单状态已改变");
            double balance = num(u.get("balance")), due = num(o.get("money"));
            check(balance >= due, "你的余额不足，无法使用余额支付");
            bill(st, u, "订单支付", "余额支付", -due);
            o.put("state", 2L);
            o.put("payType", "2");
            o.put("payTime", WalletRoutes.now());
            return Collections.singletonMap("orderNo", o.get("orderNo"));
        });
        s.route("/api/order/page", req -> {
            Map<String, Object> u = req.user();
            List<String> states = req.param("state") == null ? null : Arrays.asList(req.param("state").split(","));
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> o : st.rows("orders", "accountId", u.get("id"))) {
                if (o.get("userDelete") == null && (states == null || states.contains(String.valueOf(o.get("state"))))) mine.add(0, o);
            }
            return Collections.singletonMap("list", Store.page(mine, req.intParam("pageNumber", 1), req.intParam("pageSize", 20)));
        });
        s.route("/api/order/detail", req -> {
            Map<String, Object> out = new LinkedHashMap<>(order(st, req.user(), "id", req.param("id")));
            out.put("goodslist", out.get("orderGoodsList"));
            out.putIfAbsent("refundOrderList", new ArrayList<>());
            out.put("systemTime", WalletRoutes.now());
            return out;
        });
        s.route("/api/order/updateOrderState", req -> {
            Map<String, Object> u = req.user(), o = order(st, u, "orderNo", req.param("orderNo"));
            check("6".equals(req.param("state")) && (num(o.get("state")) == 0 || num(o.get("state")) == 2), "订单状态已改变");
            if (num(o.get("state")) == 2) bill(st, u, "订单退款", "取消订单", num(o.get("money")));
            for (Map<String, Object> g : GoodsRoutes.list(o, "orderGoodsList")) {
                for (Map<String, Object> c : GoodsRoutes.list(g, "orderGoodsListOne")) {
                    for (Map<String, Object> sp : GoodsRoutes.list(c, "orderGoodsListTwo")) addStock(st, g.get("goodsId"), sp.get("specId"), num(sp.get("num")));
                }
            }
            o.put("state", 6L);
            o.put("transactionClosedTime", WalletRoutes.now());
            return null;
        });
        s.route("/api/order/confirmOrder", req -> step(order(st, req.user(), "id", req.param("orderId")), 7, 8));
        s.route("/api/order/remindOrder", req -> {
            Map<String, Object> o = order(st, req.user(), "id", req.param("order_id"));
            check(num(o.get("state")) == 2, "订单状态已改变");
            o.put("remindTime", WalletRoutes.now());
            return null;
        });
        s.route("/api/order/deleteOrder", req -> {
            Map<String, Object> o = order(st, req.user(), "id", req.param("order_id"));
            check(Arrays.asList(1.0, 5.0, 6.0, 9.0).contains(num(o.get("state"))), "订单未完成，不能删除");
            o.put("userDelete", 1L);
            return null;
        });
        s.route("/api/order/appraiseOrder", req -> {
            Map<String, Object> o = order(st, req.user(), "id", req.param("orderId"));
            check(num(o.get("state")) == 8, "订单状态已改变");
            Map<String, Object> a = new LinkedHashMap<>();
            for (String k : new String[]{"grade", "appraise", "image1", "image2", "image3"}) if (req.param(k) != null) a.put(k, req.param(k));
            a.put("createTime", WalletRoutes.now());
            o.put("appraise", a);
            return step(o, 8, 9);
        });
        s.route("/api/order/delivery", req -> names(st.table("carriers")));
        s.route("/api/logistics/company/logisticsTrajectory", req -> {
            Map<String, Object> u = req.user(), o = st.find("orders", "orderNo", req.param("orderNo"));
            check(o != null && (merchant(u) || same(o.get("accountId"), u.get("id"))), "订单不存在");
            check(o.get("logisticCode") != null, "没有物流信息");
            List<Map<String, Object>> traces = new ArrayList<>();
            for (Map<String, Object> t : st.rows("traces", "logisticCode", o.get("logisticCode"))) traces.add(Store.pick(t, "acceptTime", "acceptStation"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("order", Store.pick(o, "logisticCode", "logisticsCompanyName", "deliverTime", "deliverRemark"));
            out.put("jsonObject", Collections.singletonMap("traces", Store.page(traces, req.intParam("pageNumber", 1), req.intParam("pageSize", 200))));
            return out;
        });
        s.route("/api/order/updateDelivery", req -> {
            check(merchant(req.user()), "无权操作");
            Map<String, Object> o = st.find("orders", "orderNo", req.param("orderNo"));
            check(o != null && num(o.get("state")) >= 7, "订单未发货");
            if (req.param("logisticCode") != null) o.put("logisticCode", req.param("logisticCode"));
            if (req.param("logisticsCompanyId") != null) {
                Map<String, Object> c = st.find("carriers", "id", req.param("logisticsCompanyId"));
                check(c != null, "请选择物流公司");
                o.put("logisticsCompanyId", c.get("id"));
                o.put("logisticsCompanyName", c.get("name"));
            }
            return null;
        });
        s.route("/api/refund/order/getrefundType", req -> names(st.table("refundTypes")));
        s.route("/api/refund/order/save", req -> {
            Map<String, Object> u = req.user(), o = order(st, u, "id", req.param("orderId"));
            check(num(o.get("state")) >= 7 && num(o.get("state")) <= 9 && num(o.get("refundState")) == 0, "该订单不能申请售后");
            Map<String, Object> type = st.find("refundTypes", "id", req.param("refundTypeId"));
            check(type != null, "请选择售后类型");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", st.nextId("refunds"));
            r.put("orderId", o.get("id"));
            r.put("accountId", u.get("id"));
            r.put("typeName", type.get("name"));
            r.put("reason", req.param("reason"));
            for (String k : new String[]{"image1", "image2", "image3"}) r.put(k, req.param(k) == null ? "" : req.param(k));
            r.put("state", 0L);
            r.put("createTime", WalletRoutes.now());
            st.table("refunds").add(r);
            o.put("refundState", 1L);
            o.put("refundOrderId", r.get("id"));
            return null;
        });
        s.route("/api/refund/order/detail", req -> {
            Map<String, Object> u = req.user(), r = st.find("refunds", "id", req.param("id"));
            check(r != null && (merchant(u) || same(r.get("accountId"), u.get("id"))), "无该售后订单");
            Map<String, Object> o = st.find("orders", "id", r.get("orderId")), buyer = st.find("users", "id", r.get("accountId"));
            Map<String, Object> out = new LinkedHashMap<>(r);
            out.put("stateName", REFUND_STATES[(int) num(r.get("state"))]);
            out.put("orderNo", o.get("orderNo"));
            out.put("orderCreateTime", o.get("createTime"));
            Map<String, Object> order = Store.pick(o, "addressName", "addressPhone", "freight", "money");
            order.put("num", o.get("nums"));
            out.put("order", order);
            out.put("goodslist", o.get("orderGoodsList"));
            out.put("refundOrderList", o.getOrDefault("refundOrderList", new ArrayList<>()));
            out.put("nick", buyer.get("nick"));
            out.put("phone", buyer.get("mobile"));
            return out;
        });
        s.route("/api/refund/order/delete", req -> {
            Map<String, Object> u = req.user(), r = st.find("refunds", "id", req.param("id"));
            check(r != null && same(r.get("accountId"), u.get("id")), "无该售后订单");
            check(num(r.get("state")) == 0, "该售后已处理");
            r.put("state", 3L);
            st.find("orders", "id", r.get("orderId")).put("refundState", 0L);
            return null;
        });
    }

    private static Object saveOrder(Store st, Req req) throws ApiError {
        Map<String, Object> u = req.user();
        List<String> cartIds = Arrays.asList(String.valueOf(req.param("cartIds")).split(","));
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> c : st.rows("cart", "accountId", u.get("id"))) if (cartIds.contains(String.valueOf(c.get("id")))) lines.add(c);
        check(!lines.isEmpty(), "还没添加进货单呢");
        Map<String, Object> a = address(st, req.param("addressId"), u.get("id"));
        Map<Object, Long> nums = new LinkedHashMap<>();
        Map<Object, Map<String, Object>> byGoods = new LinkedHashMap<>();
        double goodsMoney = 0;
        for (Map<String, Object> c : lines) {
            Map<String, Object> g = st.find("goods", "id", c.get("goodsId")), spec = spec(g, c.get("specId"));
            check(g != null && num(g.get("state")) == 0 && spec != null, "商品已下架");
            long n = (long) num(c.get("num"));
            check(num(g.get("unlimited")) == 0 || num(spec.get("stock")) >= n, g.get("name") + "库存不足");
            nums.merge(g.get("id"), n, Long::sum);
            goodsMoney += n * num(g.get("vipPrice"));
            Map<String, Object> line = byGoods.computeIfAbsent(g.get("id"), k -> {
                Map<String, Object> m = Store.pick(g, "goodsNo", "price", "vipPrice");
                m.put("goodsId", g.get("id"));
                m.put("goodsName", g.get("name"));
                m.put("specAttrImage", g.get("image1"));
                m.put("orderGoodsListOne", new ArrayList<Map<String, Object>>());
                return m;
            });
            List<Map<String, Object>> colors = GoodsRoutes.list(line, "orderGoodsListOne");
            Map<String, Object> color = null;
            for (Map<String, Object> col : colors) if (col.get("attributeName").equals(spec.get("color"))) color = col;
            if (color == null) {
                color = new LinkedHashMap<>();
                color.put("attributeName", spec.get("color"));
                color.put("orderGoodsListTwo", new ArrayList<Map<String, Object>>());
                colors.add(color);
            }
            Map<String, Object> sp = new LinkedHashMap<>();
            sp.put("specId", spec.get("id"));
            sp.put("specName", spec.get("size"));
            sp.put("num", n);
            GoodsRoutes.list(color, "orderGoodsListTwo").add(sp);
        }
        Map<String, Object> f = st.find("freights", "id", req.param("freightId"));
        double freight = freight(st, req.param("freightId"), nums);
        for (Map<String, Object> c : lines) addStock(st, c.get("goodsId"), c.get("specId"), -num(c.get("num")));
        st.table("cart").removeAll(lines);
        long id = st.nextId("orders");
        String time = WalletRoutes.now();
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", id);
        o.put("orderNo", time.replaceAll("\\D", "") + id);
        o.put("accountId", u.get("id"));
        o.put("state", 0L);
        o.put("money", money(goodsMoney + freight));
        o.put("oldMoney", o.get("money"));
        o.put("freight", money(freight));
        o.put("freightId", f.get("id"));
        o.put("freightName", f.get("name"));
        o.put("nums", nums.values().stream().mapToLong(Long::longValue).sum());
        o.put("addressName", a.get("name"));
        o.put("addressPhone", a.get("mobile"));
        o.putAll(Store.pick(a, "sheng", "shi", "qu", "address"));
        o.put("leaveMessage", req.param("remark") == null ? "" : req.param("remark"));
        o.put("createTime", time);
        o.put("refundState", 0L);
        o.put("refundOrderId", 0L);
        List<Map<String, Object>> goods = new ArrayList<>(byGoods.values());
        for (Map<String, Object> g : goods) {
            g.put("num", nums.get(g.get("goodsId")));
            g.put("money", money(nums.get(g.get("goodsId")) * num(g.get("vipPrice"))));
        }
        o.put("orderGoodsList", goods);
        st.table("orders").add(o);
        return Collections.singletonMap("orderNo", o.get("orderNo"));
    }

    /** Freight of the type for these goods and counts: its freightAmount for each started kg, at least one. */
    private static double freight(Store st, String freightId, Map<Object, Long> nums) throws ApiError {
        Map<String, Object> f = st.find("freights", "id", freightId);
        check(f != null, "请选择配送方式");
        double kg = 0;
        for (Map.Entry<Object, Long> e : nums.entrySet()) {
            Map<String, Object> g = st.find("goods", "id", e.getKey());
            check(g != null, "商品已下架");
            kg += num(g.get("weight")) * e.getValue();
        }
        return num(f.get("freightAmount")) * Math.max(1, Math.ceil(kg - 1e-9));
    }

    private static Map<String, Object> address(Store st, String id, Object accountId) throws ApiError {
        Map<String, Object> a = st.find("address", "id", id);
        check(a != null && same(a.get("accountId"), accountId), "请选择地址");
        return a;
    }

    private static void addStock(Store st, Object goodsId, Object specId, double n) {
        Map<String, Object> g = st.find("goods", "id", goodsId), sp = spec(g, specId);
        if (sp != null && num(g.get("unlimited")) != 0) sp.put("stock", (long) (num(sp.get("stock")) + n));
    }

    /** The user's own order (not deleted by them) whose field key equals value. */
    private static Map<String, Object> order(Store st, Map<String, Object> u, String key, Object value) throws ApiError {
        for (Map<String, Object> o : st.rows("orders", key, value, "accountId", u.get("id"))) if (o.get("userDelete") == null) return o;
        throw new ApiError(0, "订单不存在");
    }

    private static Object step(Map<String, Object> o, int from, int to) throws ApiError {
        check(num(o.get("state")) == from, "订单状态已改变");
        o.put("state", (long) to);
        return null;
    }

    /** The merchant's account (login state "2"). */
    static boolean merchant(Map<String, Object> u) {
        return "2".equals(String.valueOf(u.get("state")));
    }

    static boolean same(Object a, Object b) {
        return String.valueOf(a).equals(String.valueOf(b));
    }

    /** Moves money into (or, negative, out of) the user's balance and records it in "payments". */
    private static void bill(Store st, Map<String, Object> u, String name, String desc, double money) {
        u.put("balance", money(num(u.get("balance")) + money));
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", st.nextId("payments"));
        p.put("accountId", u.get("id"));
        p.put("name", name);
        p.put("desc", desc);
        p.put("money", money(Math.abs(money)));
        p.put("type", money < 0 ? 1L : 0L);
        p.put("createTime", WalletRoutes.now());
        st.table("payments").add(p);
    }

    static void check(boolean ok, String msg) throws ApiError {
        if (!ok) throw new ApiError(0, msg);
    }
}
