/*
 * Copies images into the device's public media folders and asks the media scanner to index each
 * new file so the gallery lists it. saveBitmap2 encodes a bitmap directly on the calling thread.
 * The URL entry points go through save, which gets the file from Glide's download cache, copies it
 * byte for byte and scans the copy. They run on a new thread and report the result with a toast
 * posted to the main looper.
 */
package com.calvebex.yilaiqueck.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.calvebex.yilaiqueck.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

/**
 * Saves images and videos into the public media folders, where the gallery finds them.
 */
public class BitmapUtil {

    /**
     * Writes the bitmap as a PNG into Pictures.
     */
    public static void saveBitmap2(Bitmap bitmap) {
        // The mkdirs result is ignored. If the folder still can't be written, FileOutputStream
        // throws; the exception is logged and the method returns before any scan.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".png");
        // The name is the current time in milliseconds, so two saves collide only if they fall in
        // the same millisecond.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            MyLogUtils.Log_e("保存图片失败>" + e);
            return;
        }
        scan(MyApplication.getInstance(), file);
    }

    public static void saveGildeImg(Context context, String url) {
        saveGildeImgList(context, Collections.singletonList(url));
    }

    /**
     * Downloads through Glide's cache on a worker thread, copies each image into Pictures and
     * toasts the outcome.
     */
    public static void saveGildeImgList(Context context, List<String> urls) {
        // The worker thread holds the application context, which lives as long as the process, so
        // the caller's activity is not kept alive while downloads run.
        Context app = context.getApplicationContext();
        new Thread(() -> {
            boolean ok = true;
            for (String url : urls) {
                // &= does not short-circuit, so every URL is still tried after one fails, and a
                // single failure turns the toast into the failure message.
                ok &= save(app, url, Environment.DIRECTORY_PICTURES, null);
            }
            toast(ok ? "保存成功" : "保存失败");
        }).start();
    }

    static boolean save(Context context, String url, String dirName, String fileName) {
        try {
            // get() blocks until Glide has the file, so save must not run on the main thread. The
            // returned file is Glide's cached copy, which is why it is copied rather than moved.
            File source = Glide.with(context).downloadOnly().load(url).submit().get();
            File dir = Environment.getExternalStoragePublicDirectory(dirName);
            dir.mkdirs();
            if (TextUtils.isEmpty(fileName)) {
                String last = Uri.parse(url).getLastPathSegment();
                // For a URL ending in /abc.png the name becomes "<current millis>_abc.png"; a URL
                // with no last path segment gives "<current millis>_img.jpg".
                fileName = System.currentTimeMillis() + "_" + (TextUtils.isEmpty(last) ? "img.jpg" : last);
            }
            File target = new File(dir, fileName);
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            // The scan runs only after try-with-resources has closed both streams, so the scanner
            // sees the finished file.
            scan(context, target);
            return true;
        } catch (Exception e) {
            MyLogUtils.Log_e("保存失败>" + url + ">" + e);
            return false;
        }
    }

    private static void scan(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    private static void toast(String msg) {
        // Toasts must be shown from the UI thread, so the message is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showShort(msg));
    }

    /**
     * Starts saving url as dirName/fileName in the public storage as soon as it is made.
     */
    public static class Download {
        public Download(Context context, String url, String fileName, String dirName) {
            Context app = context.getApplicationContext();
            // All the work starts in the constructor; the object keeps no state once it is built.
            new Thread(() -> toast(save(app, url, dirName, fileName) ? "已保存到" + dirName : "保存失败")).start();
        }
    }
}
