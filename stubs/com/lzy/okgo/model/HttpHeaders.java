// Stand-in for OkGo's header map.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders {

    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    /** A null key or value is ignored; a later value replaces an earlier one. */
    public void put(String key, String value) {
        if (key != null && value != null) headersMap.put(key, value);
    }

    @Override
    public String toString() { return headersMap.toString(); }
}
