/*
 * Adds up file lengths recursively. getSize walks a folder tree and sums the length of each file
 * in it, and getFileOrFilesSize turns that byte total into the requested unit as a double.
 */
package com.calvebex.yilaiqueck.utils;

import java.io.File;

/**
 * Size of a file or of a folder's files, in the unit asked for.
 */
public class classFileSizeUtil {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /**
     * @param sizeType SIZETYPE_B, SIZETYPE_KB, SIZETYPE_MB or SIZETYPE_GB
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        // A null path counts as 0 bytes. A path to a missing file also gives 0, because
        // File.length returns 0 for it.
        long size = filePath == null ? 0 : getSize(new File(filePath));
        switch (sizeType) {
            case SIZETYPE_KB:
                return size / 1024d;
            case SIZETYPE_MB:
                return size / 1048576d;
            case SIZETYPE_GB:
                return size / 1073741824d;
            default:
                // An unknown size type falls back to bytes. Example: 3 MiB with SIZETYPE_MB gives
                // 3145728 / 1048576 = 3.0.
                return size;
        }
    }

    static long getSize(File file) {
        if (file.isDirectory()) {
            long size = 0;
            File[] children = file.listFiles();
            // listFiles returns null on an I/O error or when access is denied; such folders count
            // as empty.
            if (children != null) {
                for (File child : children) {
                    size += getSize(child);
                }
            }
            return size;
        }
        return file.length();
    }
}
