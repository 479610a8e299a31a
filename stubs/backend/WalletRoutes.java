// Backend stand-in (the shop's HTTP server, which can't be had): wallet paths.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.Store.num;
import static backend.Store.pick;

/**
 * Backend stand-in: the buyer's wallet and membership. Tables: "cashMoney" {money} recharge amounts,
 * "memberFees" {type (2 ordinary, 1 VIP purchaser), money}, "rechargeOrders" and "memberOrders"
 * {orderNo, accountId, money, type, state (0 unpaid), payType, prepayId, createTime}, "payments"
 * {accountId, name, desc, money, type (0 income, 1 spending), createTime}. Pay orders are made
 * but never confirmed: WeChat Pay and Alipay answer unpaid here.
 */
public class WalletRoutes {
    static void register(ShopServer s) {
        Store st = s.store;
        s.route("/api/cash/getMoney", req -> st.table("cashMoney"));
        s.route("/api/memberOrder/createMoney", req -> {
            req.user();
            return pick(fee(st, req), "money");
        });
        s.route("/api/rechargeOrder/save", req -> {
            if (num(req.param("money")) <= 0) throw new ApiError(0, "请选择充值金额");
            return order(st, "rechargeOrders", "R", req, req.param("money"));
        });
        s.route("/api/memberOrder/save", req -> order(st, "memberOrders", "M", req, fee(st, req).get("money")));
        s.route("/api/payments/page", req -> {
            String type = req.param("type");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : st.rows("payments", "accountId", req.user().get("id"))) {
                if (type == null || "-1".equals(type) || type.equals(String.valueOf(p.get("type")))) out.add(p);
            }
            out.sort((a, b) -> String.valueOf(b.get("createTime")).compareTo(String.valueOf(a.get("createTime"))));
            return Collections.singletonMap("list", Store.page(out, req.intParam("pageNumber", 1), req.intParam("pageSize", 20)));
        });
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Map<String, Object> fee(Store st, Req req) throws ApiError {
        Map<String, Object> f = st.find("memberFees", "type", req.param("type"));
        if (f == null) throw new ApiError(0, "没有该会员等级");
        return f;
    }

    /** A new unpaid order of the session's account; answers its orderNo. */
    private static Map<String, Object> order(Store st, String table, String prefix, Req req, Object money) throws ApiError {
        Map<String, Object> o = new LinkedHashMap<>();
        long id = st.nextId(table);
        o.put("id", id);
        o.put("orderNo", prefix + System.currentTimeMillis() + id);
        o.put("accountId", req.user().get("id"));
        o.put("money", Store.money(num(money)));
        o.put("type", req.param("type"));
        o.put("state", 0L);
        o.put("createTime", now());
        st.table(table).add(o);
        return pick(o, "orderNo");
    }

    /** Pay data for a goods (type 0), recharge (1) or membership (2) order by WeChat (6) or Alipay (7). */
    static Object pay(Store st, Req req) throws ApiError {
        Object uid = req.user().get("id");
        String type = String.valueOf(req.param("type"));
        String table = type.equals("0") ? "orders" : type.equals("1") ? "rechargeOrders" : type.equals("2") ? "memberOrders" : null;
        List<Map<String, Object>> rows = table == null ? Collections.emptyList() : st.rows(table, "orderNo", req.param("orderNo"), "accountId", uid);
        if (rows.isEmpty() || num(rows.get(0).get("state")) != 0) throw new ApiError(0, "订单不存在或已支付");
        Map<String, Object> o = rows.get(0);
        String payType = String.valueOf(req.param("payType"));
        if (!payType.equals("6") && !payType.equals("7")) throw new ApiError(0, "不支持的支付方式");
        String prepayId = UUID.randomUUID().toString().replace("-", "");
        o.put("payType", payType);
        o.put("prepayId", prepayId);
        Map<String, Object> out = new LinkedHashMap<>();
        if (payType.equals("7")) {
            out.put("pay_str", "out_trade_no=" + o.get("orderNo") + "&total_amount=" + o.get("money") + "&trade_no=" + prepayId);
        } else {
            out.put("appid", "wx0000000000000000");
            out.put("partnerid", "1000000000");
            out.put("prepayid", prepayId);
            out.put("noncestr", prepayId.substring(0, 16));
            out.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            out.put("paySign", Integer.toHexString((prepayId + o.get("orderNo")).hashCode()));
        }
        return out;
    }
}
