/*
 * Converts between second-based timestamp strings, formatted date strings and relative Chinese
 * labels. getTimeText parses "yyyy-MM-dd HH:mm:ss" through getDate and passes the Date to
 * getTimeFormatText for "N units ago" text. getDateToString parses the same format and picks a
 * label through isThisYear, isToday, isYestYesterday and isThisWeek, which compare java.util.Date
 * fields with the current clock. Each call creates its own SimpleDateFormat in the default time
 * zone.
 */
package com.calvebex.yilaiqueck.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    private static final long minute = 60 * 1000;// 1分钟
    private static final long hour = 60 * minute;// 1小时
    private static final long day = 24 * hour;// 1天
    /**
     * A month is taken as 31 days and a year as 12 such months (372 days), so the counts are
     * approximate: 365 days ago gives "11个月前".
     */
    private static final long month = 31 * day;// 月
    private static final long year = 12 * month;// 年

    /**
     * 将秒 转为 00:00 格式
     */
    public static String getTimeFromInt(int time) {
        // Minutes are not capped at 60: 45 gives "00:45", 125 gives "02:05" and 3725 gives
        // "62:05".
        int minute = time / 60;
        String string;
        if (minute == 0) {
            int i = time % 60;
            string = "00:";
            if (i <= 9) {
                string += "0" + i;
            } else {
                string += i;
            }
            return string;
        } else if (minute < 10) {
            int i = time % 60;
            string = "";
            if (i <= 9) {
                string += "0" + i;
            } else {
                string += i;
            }
            return "0" + minute + ":" + string;
        } else {
            int i = time % 60;
            string = "";
            if (i <= 9) {
                string += "0" + i;
            } else {
                string += i;
            }
            return minute + ":" + string;
        }
    }

    /**
     * 将时间戳转为指定格式字符串
     *
     * @param timeStamp  时间戳 秒
     * @param timeFormat 指定时间格式
     */
    public static String timeStamp2Date(String timeStamp, String timeFormat) {
        if (null == timeStamp || timeStamp.isEmpty() || timeStamp.equals("null")) {
            return "";
        }
        if (null == timeFormat || timeFormat.isEmpty()) {
            timeFormat = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat format = new SimpleDateFormat(timeFormat);
        // Appending "000" turns seconds into milliseconds as text, so "1000" becomes 1000000 ms.
        // Non-numeric input throws NumberFormatException.
        return format.format(new Date(Long.valueOf(timeStamp + "000")));
    }

    /**
     * 将日期字符串转化为时间戳格式
     *
     * @return 秒数
     */
    public static String date2TimeStamp(String date_str, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Milliseconds are divided by 1000 and truncated. Any parse failure, including a null
            // format, is logged and returns "".
            return String.valueOf(sdf.parse(date_str).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取当前时间戳
     *
     * @return 秒时间戳
     */
    public static String timeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /***
     * 获取当前时间
     * @return yyyyMMddHHmmss
     */
    public static String timeStamp2() throws ParseException {

        // 获取当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        String timeStr = sdf.format(Calendar.getInstance().getTime());
        // 进行格式转换
        SimpleDateFormat fdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

        // fdf has no fraction or zone fields, and parse(String) stops after the prefix it matches.
        // The result is the local wall-clock time re-emitted as yyyyMMddHHmmss.
        Date resultDate = fdf.parse(timeStr);

        return new SimpleDateFormat("yyyyMMddHHmmss").format(resultDate);
    }

    public static String getTimeText(String time) {
        Date date = getDate(time);
        return getTimeFormatText(date);
    }

    /*日期字符串转显示文本*/
    public static String getDateToString(String milSecond) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(milSecond);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        String date1 = String.valueOf(date.getTime());
        SimpleDateFormat format = null;
        Date date2 = new Date();
        date2.setTime(Long.parseLong(date1));
        // Checks run in order: this year, today, yesterday, this week, then the plain date. A
        // timestamp from the previous day still gets the full yyyy-MM-dd HH:mm form when that day
        // falls in the previous year.
        if (isThisYear(date2)) {//是今年
            format = new SimpleDateFormat("HH:mm");
            if (isToday(date2)) {//是今天
                int minutesAgo = minutesAgo(Long.parseLong(date1));
                // Both the under-an-hour and the later branch show HH:mm, except within one
                // minute, which shows "刚刚". Future times give negative minutes and so also show
                // "刚刚".
                if (minutesAgo < 60) {
                    if (minutesAgo <= 1) {
                        return "刚刚";
                    } else {
                        return format.format(date2);
                    }
                } else {
                    return format.format(date2);
                }
            } else if (isYestYesterday(date2)) {//是昨天
                // The yesterday label carries a trailing space.
                return "昨天 ";
            } else if (isThisWeek(date2)) {//是一星期内
                String week = null;
                // getDay runs from 0 (Sunday) to 6 (Saturday). Every value is matched below, so
                // week is never null here.
                if (date2.getDay() == 1) {
                    week = "周一";
                }
                if (date2.getDay() == 2) {
                    week = "周二";
                }
                if (date2.getDay() == 3) {
                    week = "周三";
                }
                if (date2.getDay() == 4) {
                    week = "周四";
                }
                if (date2.getDay() == 5) {
                    week = "周五";
                }
                if (date2.getDay() == 6) {
                    week = "周六";
                }
                if (date2.getDay() == 0) {
                    week = "周日";
                }
                return week;
            } else {
                format = new SimpleDateFormat("yyyy-MM-dd");
                return format.format(date2);
            }
        } else {//不是今年
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(date2);
        }
    }

    /**
     * @param mills 时间戳，以毫秒为单位
     *
     * @return 距离当前的分钟数
     */
    private static int minutesAgo(long mills) {
        long nowTime = System.currentTimeMillis();
        // Integer division truncates: 119 seconds ago counts as 1 minute.
        return (int) ((nowTime - mills) / (1000 * 60));
    }

    /**
     * date是否是今天
     */
    private static boolean isToday(Date date) {
        Date nowDate = new Date();
        if (date.getYear() == nowDate.getYear() && date.getMonth() == nowDate.getMonth() && date.getDate() == nowDate.getDate()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * date是否是昨天
     */
    private static boolean isYestYesterday(Date date) {
        Calendar cal = Calendar.getInstance();
        // Calendar.add handles month and year boundaries when stepping back one day.
        cal.add(Calendar.DATE, -1);
        Date yesterday = cal.getTime();
        if (date.getYear() == yesterday.getYear() && date.getMonth() == yesterday.getMonth() && date.getDate() == yesterday.getDate()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * date是否是一周内
     */
    private static boolean isThisWeek(Date date) {
        Date nowDate = new Date();

        if (date.getYear() == nowDate.getYear() && date.getMonth() == nowDate.getMonth()) {
            // 如果是同一周
            if (((nowDate.getDay() - date.getDay() < nowDate.getDay())) && (nowDate.getDate() - date.getDate() > 0) && (nowDate.getDate() - date.getDate() < 7)) {
                return true;
            }
        }

        return false;
    }

    /**
     * date是否是今年
     */
    private static boolean isThisYear(Date date) {
        Date nowDate = new Date();
        if (date.getYear() == nowDate.getYear()) {
            return true;
        } else {
            return false;
        }
    }

    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        // Thresholds are strict: a diff of exactly 60000 ms gives "刚刚", and 90 s gives "1分钟前".
        // Future dates have a negative diff and also give "刚刚".
        long diff = new Date().getTime() - date.getTime();
        long r = 0;
        if (diff > year) {
            r = (diff / year);
            return r + "年前";
        }
        if (diff > month) {
            r = (diff / month);
            return r + "个月前";
        }
        if (diff > day) {
            r = (diff / day);
            return r + "天前";
        }
        if (diff > hour) {
            r = (diff / hour);
            return r + "小时前";
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + "分钟前";
        }
        return "刚刚";
    }

    private static Date getDate(String strDate) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // An unparseable or null string returns null, which getTimeFormatText passes through
            // as a null result.
            return fmt.parse(strDate);
        } catch (Exception e) {
            return null;
        }
    }
}
