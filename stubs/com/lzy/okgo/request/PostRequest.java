// Stand-in for OkGo's POST request: form-encoded, or multipart when asked or when a file is present.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private boolean multipart;

    public PostRequest(String url) { super(url); }

    public PostRequest<T> isMultipart(boolean isMultipart) {
        multipart = isMultipart;
        return this;
    }

    @Override
    protected okhttp3.Request.Builder prepare(HttpUrl.Builder url) {
        RequestBody body;
        boolean empty = params.urlParamsMap.isEmpty() && params.fileParamsMap.isEmpty();
        if ((multipart || !params.fileParamsMap.isEmpty()) && !empty) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet())
                for (String v : e.getValue()) mb.addFormDataPart(e.getKey(), v);
            // Every file part is sent as application/octet-stream, whereas OkGo proper guesses the
            // type from the file name.
            MediaType octet = MediaType.get("application/octet-stream");
            for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet())
                for (File f : e.getValue()) mb.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(octet, f));
            body = mb.build();
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet())
                for (String v : e.getValue()) fb.add(e.getKey(), v);
            body = fb.build();
        }
        return new okhttp3.Request.Builder().url(url.build()).post(body);
    }
}
