// Backend stand-in (the shop's HTTP server, which can't be had): account paths.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

import static backend.Store.pick;

/** Backend stand-in: codes, register, login (password or WeChat), password, profile and push client id. */
public class AccountRoutes {
    static void register(ShopServer s) {
        Store st = s.store;
        s.route("/api/login/login", req -> {
            Map<String, Object> u = st.find("users", "mobile", req.param("mobile"));
            if (u == null || !String.valueOf(u.get("password")).equals(req.param("password"))) throw new ApiError(0, "手机号或密码错误");
            return session(st, u);
        });
        s.route("/api/account/getVerificationCode", req -> {
            String phone = req.param("mobile") != null ? req.param("mobile") : req.param("key");
            if (phone == null || phone.trim().isEmpty()) throw new ApiError(0, "请输入手机号");
            st.makeCode(phone);
            return null;
        });
        s.route("/api/login/register", req -> {
            if (st.find("users", "mobile", req.param("mobile")) != null) throw new ApiError(0, "该手机号已注册");
            checkCode(st, req);
            return session(st, newUser(st, req.param("mobile"), req.param("password"), req.param("mobile"), ""));
        });
        s.route("/api/login/retrievePassword", req -> {
            Map<String, Object> u = st.find("users", "mobile", req.param("mobile"));
            if (u == null) throw new ApiError(0, "该手机号未注册");
            checkCode(st, req);
            u.put("password", req.param("password"));
            return null;
        });
        // A code WeChat gave the app: rows of table wxAuth (none in the data file) stand for WeChat's side.
        s.route("/api/login/wxLogin", req -> {
            Map<String, Object> auth = st.find("wxAuth", "code", req.param("code"));
            if (auth == null) throw new ApiError(0, "微信授权失败，请重试");
            st.table("wxAuth").remove(auth);
            Map<String, Object> u = st.find("users", "unionid", auth.get("unionid"));
            Map<String, Object> out = u == null ? new LinkedHashMap<>() : session(st, u);
            out.putAll(pick(auth, "unionid", "openid", "nick", "avatar"));
            out.put("isBind", u == null ? 0 : 1);
            return out;
        });
        s.route("/api/account/bindingMobileLogin", req -> {
            checkCode(st, req);
            Map<String, Object> u = st.find("users", "mobile", req.param("mobile"));
            if (u == null) u = newUser(st, req.param("mobile"), "", req.param("nick"), req.param("avatar"));
            u.put("unionid", req.param("ids"));
            u.put("openid", req.param("openId"));
            return session(st, u);
        });
        s.route("/api/account/user/updateAccountInfo", req -> {
            Map<String, Object> u = req.user();
            if (req.param("x_pass") != null) {
                if (!String.valueOf(u.get("password")).equals(req.param("j_pass"))) throw new ApiError(0, "原始密码错误");
                u.put("password", req.param("x_pass"));
            }
            for (String k : new String[]{"avatar", "nick", "sex"}) if (req.param(k) != null) u.put(k, req.param(k));
            return null;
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

    private static Map<String, Object> session(Store st, Map<String, Object> u) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", String.valueOf(u.get("id")));
        out.put("mobile", u.get("mobile"));
        out.put("state", u.get("state"));
        out.put("sessionId", st.login(u));
        return out;
    }

    private static void checkCode(Store st, Req req) throws ApiError {
        if (!st.checkCode(req.param("mobile"), req.param("code"))) throw new ApiError(0, "验证码错误");
    }

    private static Map<String, Object> newUser(Store st, String mobile, String password, String nick, String avatar) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", st.nextId("users"));
        u.put("mobile", mobile);
        u.put("password", password);
        u.put("state", "1");
        u.put("nick", nick);
        u.put("avatar", avatar);
        u.put("sex", "0");
        u.put("levelDesc", 0L);
        u.put("isBusiness", 0L);
        u.put("balance", "0.00");
        st.table("users").add(u);
        return u;
    }
}
