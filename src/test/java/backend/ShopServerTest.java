package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

public class ShopServerTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = ShopServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void metaByKey() throws Exception {
        JsonObject ok = post("/api/meta/getMetaByKey", "key=yonghuxieyi");
        assertEquals(1, ok.get("code").getAsInt());
        assertEquals("用户协议", ok.getAsJsonObject("data").get("name").getAsString());
        assertEquals(server.store.find("meta", "key", "yonghuxieyi").get("value"), ok.getAsJsonObject("data").get("value").getAsString());

        JsonObject bad = post("/api/meta/getMetaByKey", "key=nosuchkey");
        assertEquals(0, bad.get("code").getAsInt());
        assertEquals("没有找到该内容", bad.get("msg").getAsString());
    }

    @Test
    public void unknownSessionAnswersCode2() throws Exception {
        server.route("/test/me", req -> req.user().get("mobile"));
        String sid = server.store.login(server.store.find("users", "mobile", "13800000001"));
        assertEquals("13800000001", post("/test/me", "sessionId=" + sid).get("data").getAsString());
        JsonObject gone = post("/test/me", "sessionId=nosuchsession");
        assertEquals(2, gone.get("code").getAsInt());
        assertEquals("登录已失效，请重新登录", gone.get("msg").getAsString());
    }

    @Test
    public void loginChecksPassword() throws Exception {
        JsonObject ok = post("/api/login/login", "mobile=13800000001&password=123456").getAsJsonObject("data");
        assertEquals("1", ok.get("id").getAsString());
        assertEquals("13800000001", server.store.session(ok.get("sessionId").getAsString()).get("mobile"));

        JsonObject bad = post("/api/login/login", "mobile=13800000001&password=wrong");
        assertEquals(0, bad.get("code").getAsInt());
        assertEquals("手机号或密码错误", bad.get("msg").getAsString());
    }
}
