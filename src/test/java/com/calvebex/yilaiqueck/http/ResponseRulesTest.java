/*
 * Checks how JsonCallback.convertResponse turns a raw OkHttp response into an LjbResponse, and how
 * StringUtils.isContainChinese maps failure texts to user messages. answer() wraps a JSON string
 * in a 200 OK response, so only the body varies between cases. The code field decides the outcome:
 * 1 returns the parsed data, 0 raises IllegalStateException carrying the server's msg, and 2
 * raises a fixed re-login message and empties the stored sessionId.
 */
package com.calvebex.yilaiqueck.http;

import com.calvebex.yilaiqueck.data.UserInfoBean;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** The wrapper rules every call rests on, and the messages users see when a call fails. */
@RunWith(RobolectricTestRunner.class)
public class ResponseRulesTest {

    /**
     * Request, protocol, code and message are all set because OkHttp's Response.Builder refuses to
     * build without them; the URL is never contacted.
     */
    private static Response answer(String json) {
        return new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.get("application/json"), json)).build();
    }

    /**
     * onSuccess is left empty because only convertResponse is exercised on this callback.
     */
    private final JsonCallback<LjbResponse<UserInfoBean>> callback = new JsonCallback<LjbResponse<UserInfoBean>>() {
        @Override
        public void onSuccess(com.lzy.okgo.model.Response<LjbResponse<UserInfoBean>> response) {
        }
    };

    @Test
    public void codeOneGivesTheDataOtherCodesRaiseTheirMessage() throws Throwable {
        LjbResponse<UserInfoBean> ok = callback.convertResponse(answer("{\"code\":1,\"msg\":\"ok\",\"data\":{\"mobile\":\"13800000001\"}}"));
        assertEquals("13800000001", ok.getData().getMobile());
        try {
            callback.convertResponse(answer("{\"code\":0,\"msg\":\"密码错误\"}"));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("密码错误", e.getMessage());
        }
    }

    @Test
    public void codeTwoClearsTheStoredSession() throws Throwable {
        SharePreUtil.saveStringData("sessionId", "s1");
        try {
            // The msg "x" must not reach the user: code 2 replaces it with the fixed re-login
            // text.
            callback.convertResponse(answer("{\"code\":2,\"msg\":\"x\"}"));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("登录已失效，请重新登录", e.getMessage());
        }
        // The session is cleared as part of the conversion itself, before any callback could
        // react.
        assertEquals("", SharePreUtil.getStringData("sessionId"));
    }

    @Test
    public void failuresBecomeReadableMessages() {
        // A null failure text gets the generic network message, while a message already in Chinese
        // is passed through unchanged. The 404/5xx text, a refused connection and an unresolved
        // hostname each get their own fixed message.
        assertEquals("网络异常,请稍后重试...", StringUtils.isContainChinese(null));
        assertEquals("密码错误", StringUtils.isContainChinese("密码错误"));
        assertEquals("服务器正在修复中...", StringUtils.isContainChinese("network error! http response code is 404 or 5xx!"));
        assertEquals("网络异常", StringUtils.isContainChinese("Failed to connect to /127.0.0.1:1"));
        assertEquals("网络异常,请检查网络！", StringUtils.isContainChinese("No address associated with hostname"));
    }
}
