package com.calvebex.yilaiqueck.wxapi;

import com.calvebex.yilaiqueck.MyApplication;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The one WeChat API of the app, registered on first use.
 */
public class WXpayUtils {
    /**
     * Placeholder: the code names no WeChat app id of its own.
     */
    public static final String APP_ID = "wx0000000000000000";

    private static IWXAPI iwxapi;

    public static synchronized IWXAPI getWXAPI() {
        if (iwxapi == null) {
            iwxapi = WXAPIFactory.createWXAPI(MyApplication.getInstance(), APP_ID);
            iwxapi.registerApp(APP_ID);
        }
        return iwxapi;
    }

    /**
     * Hands the signed order to WeChat; the result comes back to WXPayEntryActivity.
     */
    public static void Pay(PayReq req) {
        IWXAPI api = getWXAPI();
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信");
            return;
        }
        api.sendReq(req);
    }
}
