package com.calvebex.yilaiqueck.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as "yyyy-MM-dd", or "yyyy-MM-dd HH:mm" when the time is precise.
 */
public class DateFormatUtils {
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";

    public static String long2Str(long timestamp, boolean isPreciseTime) {
        return new SimpleDateFormat(isPreciseTime ? DATE_TIME_PATTERN : DATE_PATTERN, Locale.CHINA).format(new Date(timestamp));
    }

    /**
     * Returns 0 for text that is not a date.
     */
    public static long str2Long(String dateStr, boolean isPreciseTime) {
        try {
            return new SimpleDateFormat(isPreciseTime ? DATE_TIME_PATTERN : DATE_PATTERN, Locale.CHINA).parse(dateStr).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
