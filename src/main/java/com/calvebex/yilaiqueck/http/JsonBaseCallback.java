/*
 * Turns an OkGo HTTP response body into T with Gson, using whichever target type it was given. An
 * explicit Type takes precedence over a Class. With neither, it uses the first type argument of
 * the subclass's generic superclass, so the no-argument form needs a subclass that names T, such
 * as an anonymous new JsonBaseCallback<Foo>(){}.
 */
package com.calvebex.yilaiqueck.http;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonBaseCallback<T> extends AbsCallback<T> {

    private Type   type;
    private Class<T> clazz;

    public JsonBaseCallback() {
    }

    public JsonBaseCallback(Type type) {
        this.type = type;
    }

    public JsonBaseCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        // A missing body yields null instead of an error.
        if (body == null) {
            return null;
        }
        T             data   = null;
        Gson          gson   = new Gson();
        JsonReader    jsonReader = new JsonReader(body.charStream());
        if(type!=null){// 有类的泛型，解析类泛型
             data = gson.fromJson(jsonReader, type);
        }else if(clazz!=null){// 没type，按clazz解析
            data = gson.fromJson(jsonReader, clazz);
        }else{// 没type ，通用解析方式
            data = gson.fromJson(jsonReader, ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
        }
        return data;
    }
}
