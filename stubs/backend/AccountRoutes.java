package backend;

import java.util.LinkedHashMap;
import java.util.Map;

import static backend.Store.pick;

/** Backend stand-in: login, the account's info and its push client id. */
public class AccountRoutes {
    static void register(ShopServer s) {
        Store st = s.store;
        s.route("/api/login/login", req -> {
            Map<String, Object> u = st.find("users", "mobile", req.param("mobile"));
            if (u == null || !String.valueOf(u.get("password")).equals(req.param("password"))) throw new ApiError(0, "手机号或密码错误");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", String.valueOf(u.get("id")));
            out.put("mobile", u.get("mobile"));
            out.put("state", u.get("state"));
            out.put("sessionId", st.login(u));
            return out;
        });
        s.route("/api/account/user/getAccountUserInfo", req -> {
            Map<String, Object> u = st.find("users", "id", req.param("accountId"));
            if (u == null) throw new ApiError(0, "用户不存在");
            Map<String, Object> out = pick(u, "nick", "avatar", "sex", "balance", "levelDesc", "isBusiness", "accountUserBusiness");
            out.put("isAddress", st.rows("address", "accountId", u.get("id")).isEmpty() ? 0 : 1);
            out.put("noticeNum", NoticeRoutes.unread(st, u));
            return out;
        });
        s.route("/api/account/setAccountClientId", req -> {
            req.user().put("clientId", req.param("clientId"));
            return null;
        });
    }
}
