package com.calvebex.yilaiqueck.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Click guard per tag (usually a view id).
 */
public class AntiShake {
    private static final long CLICK_DELAY_TIME = 1000;
    private static final Map<Object, Long> lastClicks = new HashMap<>();

    /**
     * Returns true when the same tag was clicked less than a second ago.
     */
    public static boolean check(Object tag) {
        long now = System.currentTimeMillis();
        Long last = lastClicks.put(tag, now);
        return last != null && now - last < CLICK_DELAY_TIME;
    }
}
