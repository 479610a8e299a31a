// Stand-in for the constant holder the app's OkGo module carried.
package com.lzy.okgo.model;

public class Constant {
    public static String TOKEN;
}
