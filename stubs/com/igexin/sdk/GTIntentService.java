// Stand-in for the Getui push SDK, not served; no push server here: GTIntentService.
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTTransmitMessage;

// Stand-in for the Getui receiver base: an intent carrying "clientid" (String) or "payload" (byte[]),
// as the push server would deliver them, reaches the subclass's callbacks.
public abstract class GTIntentService extends IntentService {
    public GTIntentService() {
        super("GTIntentService");
    }

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        if (intent.hasExtra("clientid")) onReceiveClientId(this, intent.getStringExtra("clientid"));
        if (intent.hasExtra("payload")) onReceiveMessageData(this, new GTTransmitMessage(intent.getByteArrayExtra("payload")));
    }
}
