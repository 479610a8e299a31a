/*
 * Receives WeChat's callbacks through the shared API from WXpayUtils and, for a successful login
 * authorisation, posts WeChat's code to the server's WeChat login endpoint. When the reply marks
 * the account as bound, the user info is saved, any open home and login screens are closed and a
 * new home is started. Otherwise the WeChat profile fields travel as extras to BindPhoneActivity.
 * A response that is not a successful login closes the screen at once, and both outcomes of the
 * request close it too, after starting the next screen or showing the error.
 */
package com.calvebex.yilaiqueck.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.calvebex.yilaiqueck.MainHomeActivity;
import com.calvebex.yilaiqueck.activity.LoginActivity;
import com.calvebex.yilaiqueck.activity.user.BindPhoneActivity;
import com.calvebex.yilaiqueck.data.WxLoginBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AppManager;
import com.calvebex.yilaiqueck.utils.CommonUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

/**
 * WeChat's answers to login (and share) requests. A login code goes to the server: an account
 * already bound to a phone is logged in, any other goes to BindPhoneActivity with its WeChat data.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If WeChat's API cannot handle the launching intent, no callback will arrive, so the
        // activity closes straight away instead of staying open and empty.
        if (!WXpayUtils.getWXAPI().handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when this activity is reused for a later answer from
        // WeChat.
        setIntent(intent);
        WXpayUtils.getWXAPI().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Failed or cancelled logins, and any response that is not a SendAuth.Resp, end here
        // without a request.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        // Tagging the request with this activity lets it be cancelled by that tag.
        OkGo.<LjbResponse<WxLoginBean>>post("https://api.shop.example/api/login/wxLogin")
                .tag(this)
                .params("code", ((SendAuth.Resp) resp).code)
                .execute(new JsonCallback<LjbResponse<WxLoginBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<WxLoginBean>> response) {
                        WxLoginBean bean = response.body().getData();
                        Intent intent;
                        // Only an isBind of exactly 1 logs in; 0 or any other value goes to phone
                        // binding.
                        if (bean.getIsBind() == 1) {
                            CommonUtil.saveUserInfo(bean);
                            // Any home and login screens still open are closed before the new home
                            // starts, so going back does not return to them.
                            AppManager.getAppManager().finishActivity(MainHomeActivity.class);
                            AppManager.getAppManager().finishActivity(LoginActivity.class);
                            intent = new Intent(WXEntryActivity.this, MainHomeActivity.class);
                        } else {
                            // The WeChat avatar, nick, unionid and openid go along as string
                            // extras under these keys.
                            intent = new Intent(WXEntryActivity.this, BindPhoneActivity.class)
                                    .putExtra("avatar", bean.getAvatar())
                                    .putExtra("nick", bean.getNick())
                                    .putExtra("unionid", bean.getUnionid())
                                    .putExtra("openid", bean.getOpenid());
                        }
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(Response<LjbResponse<WxLoginBean>> response) {
                        super.onError(response);
                        // The exception's message is shown as is and the screen closes; nothing
                        // retries the login.
                        ToastUtils.showShort(response.getException().getMessage());
                        finish();
                    }
                });
    }
}
