// Stand-in for MNUpdateAPK InstallUtils, not served: InstallUtils.
package com.maning.updatelibrary;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

// Stand-in for the MNUpdateAPK InstallUtils: downloads an apk with OkHttp into the app's external
// files dir (callbacks on the main thread) and hands it to the system installer.
public class InstallUtils {
    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void cancle();
    }

    public interface InstallPermissionCallBack {
        void onGranted();

        void onDenied();
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkUrl;
    private DownloadCallBack callBack;

    private InstallUtils(Context context) {
        this.context = context;
    }

    public static InstallUtils with(Context context) {
        return new InstallUtils(context);
    }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void startDownload() {
        // The apk always goes to update.apk in the app's external files dir, while MNUpdateAPK
        // writes it to the path given through setApkPath.
        File file = new File(context.getExternalFilesDir(null), "update.apk");
        callBack.onStart();
        new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callBack.onFail(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body(); OutputStream out = new FileOutputStream(file)) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    long total = body.contentLength(), current = 0, posted = 0;
                    InputStream in = body.byteStream();
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        current += n;
                        long now = System.currentTimeMillis();
                        if (now - posted >= 100) {
                            posted = now;
                            long c = current;
                            main.post(() -> callBack.onLoading(total, c));
                        }
                    }
                    long size = current;
                    main.post(() -> {
                        callBack.onLoading(total, size);
                        callBack.onComplete(file.getPath());
                    });
                } catch (Exception e) {
                    main.post(() -> callBack.onFail(e));
                }
            }
        });
    }

    private static boolean canInstall(Activity activity) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || activity.getPackageManager().canRequestPackageInstalls();
    }

    public static void checkInstallPermission(Activity activity, InstallPermissionCallBack callBack) {
        if (canInstall(activity)) callBack.onGranted(); else callBack.onDenied();
    }

    /** Opens the "install unknown apps" setting and reports the choice when the activity resumes. */
    public static void openInstallPermissionSetting(Activity activity, InstallPermissionCallBack callBack) {
        if (canInstall(activity)) {
            callBack.onGranted();
            return;
        }
        Application app = activity.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity a) {
                if (a != activity) return;
                app.unregisterActivityLifecycleCallbacks(this);
                checkInstallPermission(activity, callBack);
            }

            public void onActivityCreated(Activity a, Bundle b) {}
            public void onActivityStarted(Activity a) {}
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            public void onActivityDestroyed(Activity a) {}
        });
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName())));
    }

    /** The apk is shared through the FileProvider with authority {package}.fileprovider. */
    public static void installAPK(Activity activity, String path, InstallCallBack callBack) {
        try {
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path));
            activity.startActivity(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
            callBack.onSuccess();
        } catch (Exception e) {
            callBack.onFail(e);
        }
    }

    public static void installAPKWithBrower(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // no browser can open it
        }
    }
}
