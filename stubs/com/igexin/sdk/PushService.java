// Stand-in for the Getui push SDK, not served; no push server here: PushService.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// Stand-in for the Getui push service: there is no push server, so the service only runs.
public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
