/*
 * Handles the login screen: phone and password login against the server, WeChat authorization, and
 * links to register and reset password. onClick first drops repeat clicks, then checks the fields
 * in order (phone present, phone length, password present) before doLogin posts them. A successful
 * login stores the phone and user info, closes any open home screen of either kind and opens the
 * home chosen by the user's state. LoginActivity_ViewBinding binds the two fields and routes all
 * five clickable views to onClick.
 */
package com.calvebex.yilaiqueck.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.calvebex.yilaiqueck.BMainHomeActivity;
import com.calvebex.yilaiqueck.MainHomeActivity;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.ForgetPwdActivity;
import com.calvebex.yilaiqueck.activity.user.RegisterActivity;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.UserInfoBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.AppManager;
import com.calvebex.yilaiqueck.utils.CommonUtil;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.wxapi.WXpayUtils;

/**
 * Phone + password login, WeChat login, and links to register and reset password. A login whose
 * state is "2" opens the merchant home, any other the buyer's home.
 */
public class LoginActivity extends BaseActivity {
    /**
     * Filled by LoginActivity_ViewBinding before initView runs; both stay null after unbind.
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("登录页面");
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Prefills the phone saved by the last successful login in doLogin.
        etPhone.setText(SharePreUtil.getStringData("LOGIN_PHONE"));
    }

    @OnClick({R.id.img_default_return, R.id.tv_login, R.id.tv_register, R.id.tv_forget, R.id.tv_wx_login})
    public void onClick(View view) {
        // Runs before the switch, so even the back button ignores a repeated tap.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_login:
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showShort("请输入手机号");
                    ToastUtils.shake(etPhone);
                    return;
                }
                // Only a minimum of 11 characters after trimming is checked; for example "1380013"
                // is refused.
                if (etPhone.getText().toString().trim().length() < 11) {
                    ToastUtils.showShort("请正确输入手机号");
                    ToastUtils.shake(etPhone);
                    return;
                }
                // The password is checked after trimming, but doLogin sends it untrimmed.
                if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
                    ToastUtils.showShort("请输入密码");
                    ToastUtils.shake(etPwd);
                    return;
                }
                doLogin();
                break;
            case R.id.tv_register:
                startActivity(RegisterActivity.class, null);
                break;
            case R.id.tv_forget:
                startActivity(ForgetPwdActivity.class, null);
                break;
            case R.id.tv_wx_login:
                // WeChat must be installed before the authorization request is built.
                IWXAPI api = WXpayUtils.getWXAPI();
                if (!api.isWXAppInstalled()) {
                    ToastUtils.showShort("请先安装微信");
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo asks WeChat for authorization that includes the user's info.
                req.scope = "snsapi_userinfo";
                // This only sends the request; its answer comes back through the WeChat SDK, not
                // through this method.
                api.sendReq(req);
                break;
            default:
                break;
        }
    }

    private void doLogin() {
        // Dismissed in both callbacks, so the dialog never outlives the request.
        showProgressDialog();
        // Captured before the request, so the phone saved on success is the one that was sent.
        final String phone = etPhone.getText().toString().trim();
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        params.put("password", etPwd.getText().toString());
        OkGo.<LjbResponse<UserInfoBean>>post("https://api.shop.example/api/login/login")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<UserInfoBean>> response) {
                        dissMissProgressDialog();
                        // Assumes body and data are non-null; the user is saved before any screen
                        // changes.
                        UserInfoBean user = response.body().getData();
                        SharePreUtil.saveStringData("LOGIN_PHONE", phone);
                        CommonUtil.saveUserInfo(user);
                        // Any home left open (guest browsing, or the other side) is replaced.
                        AppManager.getAppManager().finishActivity(MainHomeActivity.class);
                        AppManager.getAppManager().finishActivity(BMainHomeActivity.class);
                        // A state of "2" opens the merchant home, and any other value, null
                        // included, opens the buyer home; calling equals on the literal keeps a
                        // null state from throwing.
                        startActivity("2".equals(user.getState()) ? BMainHomeActivity.class : MainHomeActivity.class, null);
                        // Finishing removes the login screen, so back does not return to it.
                        finish();
                    }

                    @Override
                    public void onError(Response<LjbResponse<UserInfoBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }
}
