/*
 * Measures and empties the app's internal cache folder, plus the external cache folder when shared
 * storage provides one. The size is the recursive total from classFileSizeUtil.getSize over both
 * folders, shown in the largest unit that keeps the number at 1024 or above 1.
 */
package com.calvebex.yilaiqueck.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The app's internal and external cache folders: their size as text, and clearing them.
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = classFileSizeUtil.getSize(context.getCacheDir());
        // getExternalCacheDir returns null when shared storage is unavailable; then only the
        // internal cache is counted.
        if (context.getExternalCacheDir() != null) {
            size += classFileSizeUtil.getSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes what the folder holds; the folder itself stays.
     */
    private static void deleteDir(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            deleteDir(child);
            // Each child's contents are deleted before the child itself, because a folder can only
            // be deleted once it is empty. Failed deletes are ignored.
            child.delete();
        }
    }

    private static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Plain bytes stay whole, e.g. 512 gives "512B". Larger sizes get two decimals: 1536
        // becomes 1.5, shown as "1.50KB". GB is the top unit, so 2 TiB shows as "2048.00GB".
        if (unit == 0) return (long) size + units[0];
        return new BigDecimal(size).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }
}
