// Backend stand-in (the shop's HTTP server, which can't be had): notice paths.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: notices for buyers. A "notices" row is {id, type (0 system, 1 the account's own),
 * look ("2" buyers), accountId (0 for all), name, content, createTime, ids, idsType, image1..3};
 * table "noticeRead" holds {noticeId, accountId} for each notice an account has read.
 */
public class NoticeRoutes {
    static void register(ShopServer s) {
        Store st = s.store;
        s.route("/api/Index/index", req -> Collections.singletonMap("notice", visible(st, null, "0", "2")));
        s.route("/api/notice/generalPage", req -> Collections.singletonMap("list",
                Store.page(visible(st, req.user(), req.param("type"), req.param("look")), req.intParam("pageNumber", 1), req.intParam("pageSize", 20))));
        s.route("/api/notice/detail", req -> {
            for (Map<String, Object> m : visible(st, req.user(), null, null)) if (String.valueOf(m.get("id")).equals(req.param("id"))) return m;
            throw new ApiError(0, "消息不存在");
        });
        s.route("/api/notice/read", req -> {
            Map<String, Object> u = req.user();
            if (st.find("notices", "id", req.param("noticeId")) == null) throw new ApiError(0, "消息不存在");
            if (st.rows("noticeRead", "noticeId", req.param("noticeId"), "accountId", u.get("id")).isEmpty()) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("noticeId", Long.parseLong(req.param("noticeId")));
                r.put("accountId", u.get("id"));
                st.table("noticeRead").add(r);
            }
            return null;
        });
    }

    /** Unread buyer notices of the user, both types. */
    static int unread(Store st, Map<String, Object> user) {
        int n = 0;
        for (Map<String, Object> m : visible(st, user, null, "2")) if ((int) m.get("isRead") == 0) n++;
        return n;
    }

    /** Notices of the type and look (null: any) meant for everyone or for user, newest first, with isRead and imageList. */
    private static List<Map<String, Object>> visible(Store st, Map<String, Object> user, String type, String look) {
        Object uid = user == null ? null : user.get("id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : st.table("notices")) {
            String to = String.valueOf(n.get("accountId"));
            if (!to.equals("0") && !to.equals(String.valueOf(uid))) continue;
            if (type != null && !type.equals(String.valueOf(n.get("type"))) || look != null && !look.equals(String.valueOf(n.get("look")))) continue;
            Map<String, Object> m = new LinkedHashMap<>(n);
            m.remove("accountId");
            List<Object> images = new ArrayList<>();
            for (String k : new String[]{"image1", "image2", "image3"}) if (n.get(k) != null && !"".equals(n.get(k))) images.add(n.get(k));
            m.put("imageList", images);
            m.put("isRead", uid == null || st.rows("noticeRead", "noticeId", n.get("id"), "accountId", uid).isEmpty() ? 0 : 1);
            out.add(m);
        }
        out.sort((a, b) -> String.valueOf(b.get("createTime")).compareTo(String.valueOf(a.get("createTime"))));
        return out;
    }
}
