/*
 * Uses the shared WXpayUtils API to parse the intent WeChat opens it with. A payment response is
 * relayed on RxBus as a MessageEvent with code 1013 and WeChat's errCode, for the screens
 * subscribed to that code. The activity shows nothing and finishes after each request or response.
 */
package com.calvebex.yilaiqueck.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;

/**
 * WeChat's answer to a payment: posts event 1013 with errCode (0 paid) for the waiting screen.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WXpayUtils.getWXAPI().handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        WXpayUtils.getWXAPI().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types produce no event, so subscribers to 1013 only hear about
        // payments.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            RxBus.getDefault().post(new MessageEvent<>(1013, resp.errCode));
        }
        finish();
    }
}
