package com.calvebex.yilaiqueck.utils;

public class StringUtil {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * A count from 0 to 10 as a Chinese numeral; other counts as digits.
     */
    public static String getD(int n) {
        return n >= 0 && n < DIGITS.length ? DIGITS[n] : String.valueOf(n);
    }
}
