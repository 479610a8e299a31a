/*
 * Parses an OkGo response into the generic type named by the subclass, and for LjbResponse
 * envelopes turns the server's status code into success or failure. Code 1 returns the whole
 * envelope. Code 2 clears stored preferences and fails with a re-login message, and any other code
 * fails with the server's msg. These failures are thrown from convertResponse, so they reach the
 * request's onError, as in UserNoticeListFragment.
 */
package com.calvebex.yilaiqueck.http;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.calvebex.yilaiqueck.MyApplication;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public T convertResponse(Response response) throws Throwable {
        Type genType = getClass().getGenericSuperclass();
        Type type    = ((ParameterizedType) genType).getActualTypeArguments()[0];
        // T must itself be parameterized, as in LjbResponse<NoticeListBean>; a plain class such as
        // String throws here before the body is read.
        if (!(type instanceof ParameterizedType)) throw new IllegalStateException("没有填写泛型参数");
        Type rawType = ((ParameterizedType) type).getRawType();
        ResponseBody body = response.body();
        if (body == null) return null;
        T            data   = null;
        Gson         gson   = new Gson();
        JsonReader   jsonReader = new JsonReader(body.charStream());
        if (rawType != LjbResponse.class) {
            data = gson.fromJson(jsonReader, type);
            response.close();
            return data;
        } else {
            LjbResponse<T> baseResponse = (LjbResponse<T>) gson.fromJson(jsonReader, type);
            response.close();
            int code = baseResponse.getCode();
            switch (code) {
                case 1:
                    data = (T) baseResponse;
                    break;
                case 2:
                    //session 失效，登录过期
                    SharePreUtil.clearData(MyApplication.getInstance());
                    throw new IllegalStateException("登录已失效，请重新登录");
                default:
                    String msg = baseResponse.getMsg();
                    throw new IllegalStateException(msg);
            }
        }
        return data;
    }

}
