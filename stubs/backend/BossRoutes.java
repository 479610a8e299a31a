// Backend stand-in (the shop's HTTP server, which can't be had): merchant messages, announcements, feedback inbox and dashboard paths.
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static backend.OrderRoutes.check;
import static backend.SellRoutes.row;
import static backend.Store.money;
import static backend.Store.num;
import static backend.Store.pick;

/**
 * Backend stand-in: the merchant's messages, announcements, feedback inbox and figures. The merchant's
 * messages are "notices" rows with look "1" (type 0 orders, 1 funds); announcements are the buyers'
 * system notices (type 0, look "2", accountId 0) whose "level" is who may see them (0 all .. 3 SVIP).
 * Feedback is HelpRoutes' "suggests".
 */
public class BossRoutes {
    private static final List<String> PAID = Arrays.asList("2", "7", "8", "9");

    static void register(ShopServer s) {
        Store st = s.store;
        s.route("/api/notice/adminNotReadNum", req -> {
            int[] unread = new int[2];
            for (Map<String, Object> n : inbox(st, req.user(), null)) if ((int) n.get("isRead") == 0) unread[(int) num(n.get("type")) == 1 ? 1 : 0]++;
            return row("notReadNumsOrder", unread[0], "notReadNumsMoney", unread[1]);
        });
        s.route("/api/notice/adminPage", req -> Collections.singletonMap("list",
                Store.page(inbox(st, req.user(), req.param("type")), req.intParam("pageNumber", 1), req.intParam("pageSize", 20))));
        s.route("/api/notice/adminRead", req -> {
            Object uid = req.user().get("id");
            check(st.find("notices", "id", req.param("noticeId")) != null, "消息不存在");
            if (st.rows("noticeRead", "noticeId", req.param("noticeId"), "accountId", uid).isEmpty()) {
                st.table("noticeRead").add(row("noticeId", Long.parseLong(req.param("noticeId")), "accountId", uid));
            }
            return null;
        });
        s.route("/api/notice/page", req -> {
            req.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> n : st.rows("notices", "type", 0, "look", "2", "accountId", 0)) {
                Map<String, Object> m = pick(n, "id", "name", "content", "image1", "image2", "image3");
                m.putAll(row("look", n.get("level") == null ? 0 : n.get("level"), "pushTime", n.get("createTime")));
                out.add(0, m);
            }
            return Collections.singletonMap("list", Store.page(out, req.intParam("pageNumber", 1), req.intParam("pageSize", 20)));
        });
        s.route("/api/notice/save", req -> {
            req.user();
            Map<String, Object> n = row("id", st.nextId("notices"), "type", 0L, "look", "2", "accountId", 0L, "createTime", WalletRoutes.now(), "ids", 0L, "idsType", 0L);
            st.table("notices").add(announce(n, req));
            return null;
        });
        s.route("/api/notice/update", req -> {
            req.user();
            announce(announcement(st, req), req);
            return null;
        });
        s.route("/api/notice/delete", req -> {
            req.user();
            st.table("notices").remove(announcement(st, req));
            return null;
        });
        s.route("/api/suggest/listSuggest", req -> {
            req.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : st.table("suggests")) out.add(0, pick(f, "contact", "content", "image1", "image2", "image3", "updateTime"));
            return Store.page(out, req.intParam("pageNumber", 1), req.intParam("pageSize", 20));
        });
        s.route("/api/order/dataV", req -> {
            req.user();
            LocalDate today = LocalDate.now();
            Map<String, Object> out = row("forDay", sales(st, today, today), "yesterday", sales(st, today.minusDays(1), today.minusDays(1)),
                    "seven", sales(st, today.minusDays(6), today), "thirty", sales(st, today.minusDays(29), today));
            double all = 0, onShelf = 0;
            for (Map<String, Object> g : st.table("goods")) {
                double n = GoodsRoutes.stock(g) == Double.MAX_VALUE ? 0 : GoodsRoutes.stock(g);
                all += n;
                if (num(g.get("state")) == 0) onShelf += n;
            }
            out.put("stcokObj", row("goodsCount", String.valueOf(st.table("goods").size()), "goodsCounts", String.valueOf((long) all), "goodsNum", String.valueOf((long) onShelf)));
            List<Map<String, Object>> collected = st.rows("collections", "mType", "11");
            double sum = 0;
            for (Map<String, Object> p : collected) sum += num(p.get("money"));
            out.put("accountObj", row("accountCount", String.valueOf(st.table("customers").size()), "accountMember", String.valueOf(st.rows("users", "state", "1").size()),
                    "payments", String.valueOf(collected.size()), "moneys", money(sum)));
            return out;
        });
    }

    /** Adds a message for the merchant (type 0 orders, 1 funds) pointing at ids of kind idsType. */
    static void notify(Store st, Object to, int type, String name, String content, Object ids, int idsType) {
        st.table("notices").add(row("id", st.nextId("notices"), "type", (long) type, "look", "1", "accountId", to, "name", name, "content", content,
                "createTime", WalletRoutes.now(), "ids", ids, "idsType", (long) idsType));
    }

    /** The merchant's messages of the type (null: both), newest first, with isRead. */
    private static List<Map<String, Object>> inbox(Store st, Map<String, Object> u, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : st.rows("notices", "look", "1")) {
            String to = String.valueOf(n.get("accountId"));
            if (!to.equals("0") && !to.equals(String.valueOf(u.get("id"))) || !SellRoutes.same(n, "type", type)) continue;
            Map<String, Object> m = pick(n, "id", "type", "name", "content", "createTime", "ids", "idsType");
            m.putAll(row("imageList", new ArrayList<>(), "isRead", st.rows("noticeRead", "noticeId", n.get("id"), "accountId", u.get("id")).isEmpty() ? 0 : 1));
            out.add(m);
        }
        out.sort((a, b) -> String.valueOf(b.get("createTime")).compareTo(String.valueOf(a.get("createTime"))));
        return out;
    }

    private static Map<String, Object> announcement(Store st, Req req) throws ApiError {
        for (Map<String, Object> n : st.rows("notices", "type", 0, "look", "2", "accountId", 0)) if (String.valueOf(n.get("id")).equals(req.param("noticeId"))) return n;
        throw new ApiError(0, "公告不存在");
    }

    private static Map<String, Object> announce(Map<String, Object> n, Req req) throws ApiError {
        check(req.param("name") != null && !req.param("name").trim().isEmpty(), "请输入公告标题");
        check(req.param("content") != null && !req.param("content").trim().isEmpty(), "请输入公告内容");
        n.putAll(row("name", req.param("name"), "content", req.param("content"), "level", (long) req.intParam("look", 0)));
        for (String k : new String[]{"image1", "image2", "image3"}) n.put(k, req.param(k) == null ? "" : req.param(k));
        return n;
    }

    /** Paid buyers' orders created from..to (days): sales money, pieces and order count. */
    private static Map<String, Object> sales(Store st, LocalDate from, LocalDate to) {
        double money = 0;
        long pieces = 0, count = 0;
        for (Map<String, Object> o : st.table("orders")) {
            String day = String.valueOf(o.get("createTime"));
            day = day.length() >= 10 ? day.substring(0, 10) : "";
            if (!PAID.contains(String.valueOf(o.get("state"))) || day.compareTo(from.toString()) < 0 || day.compareTo(to.toString()) > 0) continue;
            money += num(o.get("money"));
            pieces += (long) num(o.get("nums"));
            count++;
        }
        return row("money", money(money), "num", String.valueOf(pieces), "number", String.valueOf(count));
    }
}
