package com.calvebex.yilaiqueck.getui;

import android.content.Context;
import android.os.Message;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.calvebex.yilaiqueck.MyApplication;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;

/**
 * Getui's callbacks: the client id is stored by MyApplication and uploaded by MainHomeFragment
 * (event 100045); a pass-through payload {type,id} opens its screen through MyApplication.
 */
public class DemoIntentService extends GTIntentService {

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        send(MyApplication.DemoHandler.RECEIVE_CLIENT_ID, clientid);
        RxBus.getDefault().post(new MessageEvent<>(100045, clientid));
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        send(MyApplication.DemoHandler.RECEIVE_MESSAGE_DATA, new String(msg.getPayload()));
    }

    private void send(int what, String obj) {
        Message message = Message.obtain();
        message.what = what;
        message.obj = obj;
        MyApplication.sendMessage(message);
    }
}
