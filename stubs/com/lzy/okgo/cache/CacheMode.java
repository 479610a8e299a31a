// Stand-in for OkGo's cache modes: the two this app uses.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE,
    /** On failure, the last successful body for the same url and params is delivered to onSuccess. */
    REQUEST_FAILED_READ_CACHE
}
