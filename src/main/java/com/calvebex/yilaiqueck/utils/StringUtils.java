/*
 * Gathers string, number and device helpers: clipboard copy, a 400 ms tap gate, mapping raw error
 * text to Chinese messages, number formatting, phone masking, saving a bitmap and announcing it to
 * the media scanner, BigDecimal arithmetic on strings, list joining, dialing and a daytime check.
 * The methods are independent except saveImage, which calls galleryAddPic once the file is
 * written. Only isFastClick keeps state, in lastClickTime.
 */
package com.calvebex.yilaiqueck.utils;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    private static final int MIN_CLICK_DELAY_TIME = 400;
    /* 最后一次点击的时间*/
    private static long lastClickTime = 0;


    public static void CopyToClipboard(Context context, String key) {//复制内容到剪贴板
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the clipboard content with plain text, then confirms with a short toast through
        // ToastUtils.
        cm.setText(key);

        ToastUtils.showShort("已复制");
    }

    /**
     * Returns true when at least 400 ms have passed since the previous call, the opposite sense of
     * CommonUtil.isFastClick. For example, calls at 1000 and 1300 return false for the second. The
     * first call returns true because lastClickTime starts at 0. The time is recorded on every
     * call.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        // 距上次点击是否已过400毫秒
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * 判断返回的是否为中文
     */
    public static String isContainChinese(String str) {
        if (TextUtils.isEmpty(str)) {
            return "网络异常,请稍后重试...";
        }

        // Any CJK ideograph means the server sent a readable message, which is returned as is.
        // Otherwise, known English fragments are mapped to Chinese text and anything else is
        // returned unchanged. "404" and "500" are checked first, so text containing both "500" and
        // "Failed to connect" yields the server message.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return str;
        } else {
            if (str.contains("404") || str.contains("500")) {
                return "服务器正在修复中...";
            } else if (str.contains("Failed to connect")) {
                return "网络异常";
            } else if (str.contains("No address associated with hostname")) {
                return "网络异常,请检查网络！";
            }

        }
        return str;
    }

    /**
     * 保留几位0
     */
    public static String formatFloatNumber(double value) {
        if (value != 0.00) {
            // Always keeps two decimals and at least one integer digit: 3.14159 gives "3.14" and
            // 0.5 gives "0.50". DecimalFormat rounds HALF_EVEN by default.
            java.text.DecimalFormat df = new java.text.DecimalFormat(
                    "#######0.00");
            return df.format(value);
        } else {
            return "0.00";
        }
    }

    /**
     * 保留几位0
     */
    public static String formatNumber(double value) {
        if (value != 0.00) {
            // Gives eight fixed decimals, so 0.5 gives "0.50000000". Zero still returns "0.00",
            // with only two decimals.
            java.text.DecimalFormat df = new java.text.DecimalFormat(
                    "#######0.00000000");
            return df.format(value);
        } else {
            return "0.00";
        }
    }

    /**
     * 获取保留2位数
     */
    public static String getTwoDecimal(String str) {// 格式化float
        // The value is parsed as a float, so digits beyond about seven significant ones are lost
        // before formatting. "1.5" gives "1.50"; non-numeric text throws NumberFormatException.
        float f_str = Float.parseFloat(str);
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String format = decimalFormat.format(f_str);
        return format;
    }

    /**
     * 获取保留8位数
     */
    public static String getEightDecimal(String str) {// 格式化float
        // The float parse limits precision, so "0.1" gives "0.10000000" even though the float is
        // not exactly 0.1.
        float f_str = Float.parseFloat(str);
        DecimalFormat decimalFormat = new DecimalFormat("0.00000000");
        String format = decimalFormat.format(f_str);
        return format;
    }

    /**
     * 格式化真实姓名（原样返回）
     */
    public static String formatName(String name) {
        return name;
    }


    /**
     * 调整输入的手机号
     */
    public static String formatPhone(String phoneNumberStr) {
        if (TextUtils.isEmpty(phoneNumberStr)) {
            return "*";
        }
        // Only 11-character strings are masked: "13812345678" gives "138****5678". Other lengths
        // give "*****", and null or empty input gives "*".
        if (11 == phoneNumberStr.length()) {
            return phoneNumberStr.substring(0, 3) + "****" + phoneNumberStr.substring(7, 11);
        } else {
            return "*****";
        }
    }

    public static boolean isBlank(String str) {
        // Whitespace-only text counts as blank.
        return str == null || str.trim().length() == 0;
    }

    /** A number field's text that is zero, or that does not parse (a lone "."), counts as not filled in. */
    public static boolean isZeroOrInvalid(String text) {
        try {
            // "0.00" and "-0" both count as zero, since -0.0 == 0. A null argument throws
            // NullPointerException from parseDouble, which is not caught here.
            return Double.parseDouble(text) == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    public static void saveImage(Bitmap bmp, Activity activity) {// 保存图片到相册
        Random random = new Random();
        // The name ends in one random digit from 0 to 9, so a new save can replace an earlier file
        // with the same digit.
        String fj = "JPEG_down" + random.nextInt(10) + ".jpg";
        File appDir = new File(Environment.getExternalStoragePublicDirectory
                (Environment.DIRECTORY_PICTURES) + "test");
        boolean isPresent = true;
        if (!appDir.exists()) {
            isPresent = appDir.mkdirs();
        }
        // If the folder cannot be created, nothing is saved and no message is shown.
        if (isPresent) {
            File file = new File(appDir, fj);
            String filePath = file.getAbsolutePath();// 获取绝对路径
            try {
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    // The stream is closed in finally even if compress throws. Any exception is
                    // logged and returns before the gallery scan and the toast.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                } finally {
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            galleryAddPic(filePath, activity);
            Toast.makeText(activity, "图片已保存到相册里", Toast.LENGTH_LONG).show();
        }
    }

    private static void galleryAddPic(String filePath, Activity activity) {
        Intent in = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        File file = new File(filePath);
        Uri contentUri = Uri.fromFile(file);
        in.setData(contentUri);
        activity.sendBroadcast(in);
    }

    public static String onSegmented(String str) {
        // "a##b" gives "a\nb\n": every piece, the last included, gets a trailing newline. split
        // drops trailing empty pieces.
        String[] strs = str.split("##");
        String data = "";
        for (int i = 0; i < strs.length; i++) {
            data += strs[i] + "\n";
        }
        return data;
    }

    public static double mul(String d1, String d2) { // 进行乘法运算
        // The strings go straight into BigDecimal, so the product is exact until the final
        // conversion to double.
        BigDecimal bd1 = new BigDecimal(d1);
        BigDecimal bd2 = new BigDecimal(d2);
        return bd1.multiply(bd2).doubleValue();
    }

    /**
     * 提供精确的除法运算方法divide
     *
     * @param d1 被除数
     * @param d2 除数
     * @return 两个参数的商
     */
    public static double divide(String d1, String d2) {
        BigDecimal bd1 = new BigDecimal(d1);
        BigDecimal bd2 = new BigDecimal(d2); // 四舍五入
        // Rounds half-up to two places: "10"/"3" gives 3.33 and "2"/"3" gives 0.67. A zero divisor
        // throws ArithmeticException.
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的除法运算方法divide
     *
     * @param d1    被除数
     * @param d2    除数
     * @param scale 精度
     * @return 两个参数的商
     */
    public static double divide(String d1, String d2, int scale) {
        BigDecimal bd1 = new BigDecimal(d1);
        BigDecimal bd2 = new BigDecimal(d2);
        // ROUND_DOWN truncates toward zero, so "2"/"3" with scale 2 gives 0.66.
        return bd1.divide(bd2, scale, BigDecimal.ROUND_DOWN).doubleValue();// 向下取整
    }

    public static double sum(double v1, double v2) { // 提供精确的加法运算。
        // Double.toString gives the shortest decimal form, so 0.1 + 0.2 gives 0.3 rather than
        // 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    public static double sub(String d1, String d2) { // 进行减法运算
        BigDecimal bd1 = new BigDecimal(d1);
        BigDecimal bd2 = new BigDecimal(d2);
        return bd1.subtract(bd2).doubleValue();
    }

    public static String listToString(List<String> message) {
        StringBuffer buffer = new StringBuffer();
        String message_string = "";
        // A trailing "1" element is removed from the caller's own list. The rest is joined with
        // commas, so ["a","b","1"] gives "a,b" and leaves the list as ["a","b"].
        if ("1".equals(message.get(message.size() - 1))) {
            message.remove(message.size() - 1);
        }
        String finalMessageText = "";

        for (int i = 0; i < message.size(); i++) {
            buffer.append(message.get(i) + ",");
            finalMessageText = buffer.toString();
        }

        try {
            // Strips the last comma. If no elements remain, finalMessageText is "", substring
            // throws, and the catch leaves "" as the result.
            message_string = finalMessageText.substring(0, finalMessageText.length() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return message_string;
    }

    /**
     * 用来拨打咨询电话
     *
     * @param str 电话号码
     */
    public static void onCallPhone(String str, Activity activity) {
        Intent phoneIntent = new Intent("android.intent.action.DIAL");
        // DIAL only opens the dialer with the number filled in and places no call, so no call
        // permission is needed.
        phoneIntent.setData(Uri.parse("tel:" + str));
        activity.startActivity(phoneIntent);
    }

    public static boolean isTimeRange() throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");//设置日期格式
        // Formatting and re-parsing with "HH:mm" drops the date and seconds, so all three values
        // share one base day and only the time of day is compared. Both ends are exclusive:
        // exactly 08:00 or 23:00 gives false, and 08:01 gives true.
        Date now = df.parse(df.format(new Date()));
        Date beginTime = df.parse("8:00");
        Date endTime = df.parse("23:00");
        Calendar date = Calendar.getInstance();
        date.setTime(now);

        Calendar begin = Calendar.getInstance();
        begin.setTime(beginTime);

        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        if (date.before(end) && date.after(begin))//判断当前时间是否在 08:00至23:00 之间
            return true;
        else {
            return false;
        }
    }
}
