// Stand-in for the Getui push SDK, not served; no push server here: PushManager.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

// Stand-in for the Getui PushManager: initialize starts the app's registered PushService, if any.
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services == null) return;
            for (ServiceInfo s : services) {
                if (PushService.class.isAssignableFrom(Class.forName(s.name))) {
                    context.startService(new Intent().setClassName(context, s.name));
                }
            }
        } catch (Exception e) {
            // no package info, or a background start the system refuses: push stays off
        }
    }
}
