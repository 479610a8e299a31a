// Backend stand-in (the shop's HTTP server, which can't be had): favourites and history paths.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.num;
import static backend.Store.pick;

/**
 * Backend stand-in: the buyer's favourites and browsing history, tables "favorites" and "history" of
 * {accountId, goodsId, createTime} (newest last), and for restocking the goods of the buyer's paid orders
 * (see OrderRoutes). Lists answer goods rows whose id is the goods id.
 */
public class FavoriteRoutes {
    static void register(ShopServer s) {
        Store st = s.store;
        s.route("/api/goods/savePurchase", req -> {
            mark(st, "favorites", req.user().get("id"), GoodsRoutes.goods(st, req.param("goodsId")).get("id"));
            return null;
        });
        s.route("/api/goods/deleteSc", req -> {
            st.table("favorites").removeAll(st.rows("favorites", "accountId", req.user().get("id"), "goodsId", req.param("goodsId")));
            return null;
        });
        s.route("/api/goods/getPurchase", req -> page(st, req, st.rows("favorites", "accountId", req.user().get("id"))));
        s.route("/api/goods/getTrajectoryHistory", req -> page(st, req, st.rows("history", "accountId", req.user().get("id"))));
        s.route("/api/goods/deleteTrajectoryHistory", req -> {
            st.table("history").removeAll(st.rows("history", "accountId", req.user().get("id")));
            return null;
        });
        s.route("/api/goods/getOrderGoods", req -> {
            List<Map<String, Object>> bought = new ArrayList<>();
            List<Map<String, Object>> orders = st.rows("orders", "accountId", req.user().get("id"));
            orders.sort(Comparator.comparing(o -> String.valueOf(o.get("createTime"))));
            for (Map<String, Object> o : orders) {
                if (Arrays.asList(0, 1, 5, 6).contains((int) num(o.get("state")))) continue;
                for (Map<String, Object> line : GoodsRoutes.list(o, "orderGoodsList")) {
                    Map<String, Object> g = st.find("goods", "id", line.get("goodsId"));
                    if (g == null || num(g.get("state")) != 0) continue;
                    bought.removeIf(b -> b.get("goodsId").equals(g.get("id")));
                    Map<String, Object> b = new LinkedHashMap<>();
                    b.put("goodsId", g.get("id"));
                    b.put("createTime", o.get("createTime"));
                    bought.add(b);
                }
            }
            return page(st, req, bought);
        });
    }

    /** Puts (accountId, goodsId) last in the table, stamped now, dropping an earlier row of the pair. */
    static void mark(Store st, String table, Object accountId, Object goodsId) {
        st.table(table).removeAll(st.rows(table, "accountId", accountId, "goodsId", goodsId));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("accountId", accountId);
        row.put("goodsId", goodsId);
        row.put("createTime", WalletRoutes.now());
        st.table(table).add(row);
    }

    /** The page asked for of the marks' goods, newest mark first, each with its goodsId and the mark's createTime. */
    private static Map<String, Object> page(Store st, Req req, List<Map<String, Object>> marks) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = marks.size() - 1; i >= 0; i--) {
            Map<String, Object> g = st.find("goods", "id", marks.get(i).get("goodsId"));
            if (g == null) continue;
            Map<String, Object> m = pick(g, GoodsRoutes.LIST_FIELDS);
            m.put("goodsId", g.get("id"));
            m.put("createTime", marks.get(i).get("createTime"));
            out.add(m);
        }
        return Collections.singletonMap("list", Store.page(out, req.intParam("pageNumber", 1), req.intParam("pageSize", 20)));
    }
}
