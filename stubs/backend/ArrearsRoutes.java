// Backend stand-in (the shop's HTTP server, which can't be had): arrears paths.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static backend.OrderRoutes.check;
import static backend.SellRoutes.name;
import static backend.SellRoutes.row;
import static backend.Store.money;
import static backend.Store.num;
import static backend.Store.pick;

/**
 * Backend stand-in: customers' accounts with the merchant. A customer owes its issued sale slips less
 * its issued return slips, less what it paid, plus what it was refunded. Table "collections" {id, accountId,
 * mType (11 collect, 12 refund), money, preferentialMoney (paid out or in after the discount), payType,
 * desc, toAccountId, createTime}.
 */
public class ArrearsRoutes {
    static void register(ShopServer s) {
        Store st = s.store;
        s.route("/api/fuzhuang/account/getArrears", req -> {
            long count = 0;
            double sum = 0;
            for (Map<String, Object> c : st.table("customers")) {
                double a = arrears(st, c.get("id"));
                if (a > 0) {
                    count++;
                    sum += a;
                }
            }
            return row("count", String.valueOf(count), "money", money(sum));
        });
        s.route("/api/fuzhuang/account/userIsArrearsPage", req -> {
            req.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : st.table("customers")) {
                double a = arrears(st, c.get("id"));
                out.add(row("accountId", c.get("id"), "realName", c.get("realName"), "arrears", money(Math.abs(a)), "isArrears", a > 0 ? "0" : a < 0 ? "1" : "2"));
            }
            return Collections.singletonMap("list", Store.page(out, req.intParam("pageNumber", 1), req.intParam("pageSize", 20)));
        });
        s.route("/api/fuzhuang/order/accountOrderPage", req -> {
            req.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : st.rows("slips", "accountId", req.param("accountId"), "state", 2)) {
                Map<String, Object> m = pick(o, "id", "orderNo", "type", "createTime", "money");
                m.put("num", o.get("nums"));
                out.add(0, m);
            }
            return Collections.singletonMap("list", Store.page(out, req.intParam("pageNumber", 1), req.intParam("pageSize", 20)));
        });
        s.route("/api/fuzhuang/payments/page", req -> {
            req.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : st.rows("collections", "accountId", req.param("accountId"))) out.add(0, pick(p, "id", "createTime", "money", "mType", "payType"));
            return Collections.singletonMap("list", Store.page(out, req.intParam("pageNumber", 1), req.intParam("pageSize", 20)));
        });
        s.route("/api/fuzhuang/payments/detail", req -> {
            req.user();
            Map<String, Object> p = st.find("collections", "id", req.param("id"));
            check(p != null, "记录不存在");
            Map<String, Object> out = pick(p, "money", "preferentialMoney", "payType", "createTime");
            out.putAll(row("realName", name(st, "customers", p.get("accountId")), "toRealName", name(st, "users", p.get("toAccountId"))));
            return out;
        });
        s.route("/api/fuzhuang/payments/save", req -> {
            Map<String, Object> u = req.user();
            String mType = req.param("mType");
            double money = num(req.param("money"));
            check("11".equals(mType) || "12".equals(mType), "操作类型有误");
            check(money > 0, "请输入金额");
            check(req.intParam("payType", -1) >= 0, "请选择支付方式");
            Map<String, Object> c = st.find("customers", "id", req.param("accountId"));
            check(c != null, "客户不存在");
            String paid = req.param("PreferentialMoney") == null ? money(money) : money(num(req.param("PreferentialMoney")));
            long id = st.nextId("collections");
            st.table("collections").add(row("id", id, "accountId", c.get("id"), "mType", mType, "money", money(money), "preferentialMoney", paid,
                    "payType", req.param("payType"), "desc", req.param("desc"), "toAccountId", u.get("id"), "createTime", WalletRoutes.now()));
            BossRoutes.notify(st, u.get("id"), 1, "11".equals(mType) ? "收款" : "退款", c.get("realName") + ("11".equals(mType) ? " 收款 ￥" : " 退款 ￥") + paid, id, 6);
            return row("arrears", money(Math.abs(arrears(st, c.get("id")))));
        });
    }

    /** What the customer owes (below 0: what it has in credit). */
    static double arrears(Store st, Object customerId) {
        double a = 0;
        for (Map<String, Object> o : st.rows("slips", "accountId", customerId, "state", 2)) a += (num(o.get("type")) == 6 ? 1 : -1) * num(o.get("money"));
        for (Map<String, Object> p : st.rows("collections", "accountId", customerId)) a += ("11".equals(String.valueOf(p.get("mType"))) ? -1 : 1) * num(p.get("money"));
        return a;
    }
}
