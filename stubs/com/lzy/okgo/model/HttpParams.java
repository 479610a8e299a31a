// Stand-in for OkGo's request parameters: text values and files, null values dropped.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams {

    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    /** transient: callers log the params with Gson, which cannot reflect into java.io.File on Java 17. */
    public final transient LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public void put(HttpParams params) {
        urlParamsMap.putAll(params.urlParamsMap);
        fileParamsMap.putAll(params.fileParamsMap);
    }

    public void put(String key, String value, boolean... isReplace) { add(urlParamsMap, key, value, isReplace); }

    public void put(String key, int value, boolean... isReplace) { put(key, String.valueOf(value), isReplace); }

    public void put(String key, long value, boolean... isReplace) { put(key, String.valueOf(value), isReplace); }

    public void put(String key, double value, boolean... isReplace) { put(key, String.valueOf(value), isReplace); }

    public void put(String key, float value, boolean... isReplace) { put(key, String.valueOf(value), isReplace); }

    public void put(String key, boolean value, boolean... isReplace) { put(key, String.valueOf(value), isReplace); }

    /**
     * Stores the bare File, where OkGo wraps it in a FileWrapper that carries a file name and
     * content type.
     */
    public void put(String key, File file) { add(fileParamsMap, key, file); }

    public void remove(String key) {
        urlParamsMap.remove(key);
        fileParamsMap.remove(key);
    }

    /** isReplace defaults to true; false adds another value under the same key. */
    private static <V> void add(Map<String, List<V>> map, String key, V value, boolean... isReplace) {
        if (key == null || value == null) return;
        List<V> list = map.get(key);
        if (list == null || isReplace.length == 0 || isReplace[0]) map.put(key, list = new ArrayList<>());
        list.add(value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<String>> e : urlParamsMap.entrySet())
            for (String v : e.getValue()) sb.append(sb.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(v);
        for (Map.Entry<String, List<File>> e : fileParamsMap.entrySet())
            for (File f : e.getValue()) sb.append(sb.length() > 0 ? "&" : "").append(e.getKey()).append("=file:").append(f.getName());
        return sb.toString();
    }
}
