// Backend stand-in (the shop's HTTP server, which can't be had): paths the leftover screens of other versions open with.
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.SellRoutes.same;
import static backend.Store.num;
import static backend.Store.pick;

/**
 * Backend stand-in: the opening calls of screens of other versions (old home feed, specials, wish list,
 * house listings and stores, points, banks, after-sales list). Tables: "limited" {id, desc, imageOne,
 * goodsIds}, "stores" {id, name, address}, "rooms" {w_id, l_type (1 browsed, 2 followed, 3 consulted),
 * f_type, is_th, store_id, c_id (the wish card it was found for), ju, thumb, building, m, lc, desc, z_price},
 * "wishCards" {c_id, type, city_name, area_name, street_name, address, z_price; the newest first}, "chinaIndex"
 * {city_code, short_name, list of districts {area_code, short_name, list of streets {street_code, short_name}}},
 * "filterOptions" (one row: the lists type, price, hx, cx, dt, item of {label, value}), "scoreLog" {addtime,
 * increase, source_str, type 1 in / 2 out}, "scoreRule" {calendar: the points of days 1..7 of a sign-in
 * run}, "banks" {id, name}; and the buyer's "refunds" of OrderRoutes.
 */
public class LeftoverRoutes {
    private static final String[] GOODS = {"id", "name", "goodsNo", "image", "image1", "image2", "image3", "video",
            "isClass", "sellCount", "vipPrice", "createTime"};
    private static final String[] CARD = {"type", "city_name", "area_name", "street_name", "address", "z_price"};

    static void register(ShopServer s) {
        Store st = s.store;
        s.route("/api/fuzhuang/order/homePage", req -> {
            String keyword = req.param("keyword");
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> g : st.table("goods")) {
                if (num(g.get("state")) == 0 && (keyword == null || String.valueOf(g.get("name")).contains(keyword))
                        && same(g, "isClass", req.param("isClass")) && same(g, "labelId1", req.param("labelId1"))
                        && same(g, "labelId2", req.param("labelId2"))) hits.add(pick(g, GOODS));
            }
            return list(oldPage(req, hits));
        });
        s.route("/api/fuzhuang/order/pageGetLimitedGoods", req -> {
            Map<String, Object> sp = st.find("limited", "id", req.param("id"));
            if (sp == null) throw new ApiError(0, "专场不存在");
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Object id : (List<?>) sp.get("goodsIds")) {
                Map<String, Object> g = st.find("goods", "id", id);
                if (g != null && num(g.get("state")) == 0) hits.add(pick(g, GOODS));
            }
            return list(Store.page(hits, req.intParam("pageNumber", 1), req.intParam("pageSize", 20)));
        });
        s.route("/api/Store/list", req -> {
            Map<String, Object> store = st.find("stores", "id", req.param("store_id"));
            if (store == null) throw new ApiError(0, "门店不存在");
            Map<Long, Integer> byJu = new TreeMap<>();
            List<Map<String, Object>> rooms = new ArrayList<>();
            int ju = req.intParam("ju", 0);
            for (Map<String, Object> r : st.rows("rooms", "store_id", store.get("id"))) {
                byJu.merge((long) num(r.get("ju")), 1, Integer::sum);
                if (ju == 0 || ju == num(r.get("ju"))) rooms.add(r);
            }
            List<Map<String, Object>> fx = new ArrayList<>();
            byJu.forEach((k, n) -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("ju", k);
                m.put("num", n);
                fx.add(m);
            });
            Map<String, Object> out = list(oldPage(req, rooms));
            out.put("fx", fx);
            out.put("store", pick(store, "name", "address"));
            return out;
        });
        s.route("/api/Wish/index", req -> {
            Map<String, Object> out = new LinkedHashMap<>();
            String[] counts = {"browsed_num", "follow_num", "consulted_num"};
            for (int i = 0; i < 3; i++) out.put(counts[i], String.valueOf(st.rows("rooms", "l_type", i + 1).size()));
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> r : st.rows("rooms", "l_type", req.intParam("l_type", 1))) {
                if ((req.intParam("f_type", 0) == 0 || req.intParam("f_type", 0) == num(r.get("f_type"))) && req.intParam("is_th", 0) <= num(r.get("is_th"))) hits.add(r);
            }
            out.put("list", oldPage(req, hits));
            // The wish card (none: an empty c_id) and, as "like", the rooms found for it.
            Map<String, Object> c = st.table("wishCards").isEmpty() ? Collections.singletonMap("c_id", "") : st.table("wishCards").get(0);
            List<Map<String, Object>> found = st.rows("rooms", "c_id", c.get("c_id"));
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("c_id", String.valueOf(c.get("c_id")));
            card.put("addres", "" + c.get("city_name") + c.get("area_name") + c.get("street_name"));
            card.put("z_price", String.valueOf(c.get("z_price")));
            card.put("count", String.valueOf(found.size()));
            out.put("card", card);
            out.put("like", oldPage(req, found));
            return out;
        });
        s.route("/api/China/index", req -> list(st.table("chinaIndex")));
        s.route("/api/Index/filterOptions", req -> st.table("filterOptions").get(0));
        s.route("/api/Wish/addCard", req -> {
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("c_id", st.nextId("wishCards", "c_id"));
            for (String k : CARD) card.put(k, req.param(k));
            st.table("wishCards").add(0, card);
            return pick(card, CARD);
        });
        s.route("/api/Wish/userRoomCard", req -> list(oldPage(req, st.rows("rooms", "c_id", req.param("c_id")))));
        s.route("/api/Wish/editCard", req -> {
            if (st.table("wishCards").isEmpty()) throw new ApiError(0, "暂无心愿单");
            Map<String, Object> card = st.table("wishCards").get(0);
            if (req.param("city_name") != null) {
                for (String k : CARD) card.put(k, req.param(k));
            }
            return pick(card, CARD);
        });
        s.route("/api/user.Score/getInfo", req -> {
            LocalDate today = LocalDate.now();
            int score = 0, todayScore = 0, run = 0;
            for (Map<String, Object> r : st.table("scoreLog")) {
                int n = (int) num(r.get("increase")) * (num(r.get("type")) == 2 ? -1 : 1);
                score += n;
                if (String.valueOf(r.get("addtime")).startsWith(today.toString())) todayScore += n;
            }
            boolean signed = signedOn(st, today);
            for (LocalDate d = signed ? today : today.minusDays(1); signedOn(st, d); d = d.minusDays(1)) run++;
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("score", score);
            out.put("today_score", todayScore);
            out.put("is_sign", signed ? 1 : 0);
            out.put("sign_num", Math.min(run, 7));
            out.put("calendar", st.table("scoreRule").get(0).get("calendar"));
            return out;
        });
        s.route("/api/user.Score/getLog", req -> {
            List<Map<String, Object>> log = new ArrayList<>(st.table("scoreLog"));
            log.sort((a, b) -> String.valueOf(b.get("addtime")).compareTo(String.valueOf(a.get("addtime"))));
            return oldPage(req, log);
        });
        s.route("/api/refund/order/page", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            int state = req.intParam("state", -1);
            for (Map<String, Object> r : st.rows("refunds", "accountId", req.user().get("id"))) {
                if (state != -1 && state != num(r.get("state"))) continue;
                Map<String, Object> m = pick(r, "id", "typeName", "image1", "image2", "image3");
                m.put("orderNo", st.find("orders", "id", r.get("orderId")).get("orderNo"));
                m.put("stateName", OrderRoutes.REFUND_STATES[(int) num(r.get("state"))]);
                out.add(m);
            }
            return list(Store.page(out, req.intParam("pageNumber", 1), req.intParam("pageSize", 20)));
        });
        s.route("/api/bank/page", req -> list(Store.page(st.table("banks"), req.intParam("pageNumber", 1), req.intParam("pageSize", 20))));
    }

    /** The page of the old versions' paging, page (from 1) of num rows, or of pageNumber and pageSize. */
    private static List<Map<String, Object>> oldPage(Req req, List<Map<String, Object>> rows) {
        return Store.page(rows, req.intParam("page", req.intParam("pageNumber", 1)), req.intParam("num", req.intParam("pageSize", 10)));
    }

    private static Map<String, Object> list(List<Map<String, Object>> rows) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", rows);
        return out;
    }

    private static boolean signedOn(Store st, LocalDate d) {
        for (Map<String, Object> r : st.rows("scoreLog", "source_str", "签到")) {
            if (String.valueOf(r.get("addtime")).startsWith(d.toString())) return true;
        }
        return false;
    }
}
