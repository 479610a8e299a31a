/*
 * Registers a user account by phone number, SMS code and password. onClick checks the form and
 * then starts one of two requests. getSmsCode asks the server for a code and starts the resend
 * countdown on success. doRegister posts the form and, on success, stores the returned user and
 * opens the main screen. Both the login and register screens are then closed. The countdown helper
 * made in initView is shared by the SMS callbacks and onDestroy, which reset it the same way.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.calvebex.yilaiqueck.MainHomeActivity;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.LoginActivity;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.GetOrgInfoBean;
import com.calvebex.yilaiqueck.data.UserInfoBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.AppManager;
import com.calvebex.yilaiqueck.utils.CommonUtil;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.TimeCountUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.tv_get_code)
    TextView getCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd1;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;

    /**
     * Created once in initView and tied to the get-code button. The SMS success callback starts
     * it, while the SMS error callback and onDestroy reset it.
     */
    private TimeCountUtil timeCountUtil;
    private List<String> nameList = new ArrayList<>();
    private List<GetOrgInfoBean> data;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("用户注册页面");
        return R.layout.activity_register;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView() {
        // The helper receives the get-code view, so the countdown it drives appears on that
        // button.
        timeCountUtil = new TimeCountUtil(this, 60000, 1000, getCode);
    }

    @OnClick({R.id.back, R.id.tv_get_code, R.id.tv_submit})
    public void onClick(View view) {
        // Any click for which AntiShake.check returns true is ignored, before the id is even
        // examined.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_get_code:
                // Before a code is requested, the phone number is checked after trimming: it must
                // be non-empty and at least 11 characters. For example, " 1380013800 " trims to 10
                // characters and is rejected.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showShort("请输入手机号");
                    ToastUtils.shake(etPhone);
                    return;
                }
                if (etPhone.getText().toString().trim().length() < 11) {
                    ToastUtils.showShort("请输入11位手机号");
                    ToastUtils.shake(etPhone);
                    return;
                }
                getSmsCode();
                break;
            case R.id.tv_submit:
                // Submit has a second repeat-click check of its own, on top of AntiShake and the
                // debounced listener.
                if (CommonUtil.isFastClick()) { //重复点击
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showShort("请输入手机号");
                    ToastUtils.shake(etPhone);
                    return;
                }
                // Checks the trimmed text, so surrounding spaces do not count toward the 11.
                if (etPhone.getText().toString().trim().length() < 11) {
                    ToastUtils.showShort("请正确输入手机号");
                    ToastUtils.shake(etPhone);
                    return;
                }
                if (TextUtils.isEmpty(etSmsCode.getText().toString().trim())) {
                    ToastUtils.showShort("请输入验证码");
                    ToastUtils.shake(etSmsCode);
                    return;
                }
                if (TextUtils.isEmpty(etPwd1.getText().toString().trim())) {
                    ToastUtils.showShort("请输入新密码");
                    ToastUtils.shake(etPwd1);
                    return;
                }
                if (TextUtils.isEmpty(etPwd2.getText().toString().trim())) {
                    ToastUtils.showShort("请再次输入密码");
                    ToastUtils.shake(etPwd2);
                    return;
                }
                // The passwords are compared untrimmed, even though the emptiness checks trimmed
                // them. So "abc" and "abc " count as a mismatch.
                if (!etPwd1.getText().toString().equals(etPwd2.getText().toString())) {
                    ToastUtils.showShort("两次输入密码不一致");
                    ToastUtils.shake(etPwd2);
                    return;
                }

                doRegister();
                break;
            default:
                break;
        }
    }

    /**
     * 获取短信验证码
     */
    private void getSmsCode() {
        // The untrimmed phone is stored before the request is sent, so it stays saved even if the
        // request fails.
        SharePreUtil.saveStringData("LOGIN_PHONE", etPhone.getText().toString());
        HttpParams params = new HttpParams();
        params.put("mobile", etPhone.getText().toString());
        params.put("scene", 1);
        // Tagging the request with the activity lets OkGo cancel it by that tag.
        OkGo.<LjbResponse<Object>>post("https://app.example/api/account/getVerificationCode")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LjbResponse<Object>> response) {
                        // The countdown starts only once the server accepts the request, so a
                        // failed send leaves the button usable.
                        timeCountUtil.setIsLag(true);
                        timeCountUtil.start();
                        ToastUtils.showShort("短信发送成功!");
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        // The exception's message is handed to ApiOnSuccessMsg for display, and
                        // the countdown helper is then reset.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                        timeCountUtil.setIsLag(false);
                        timeCountUtil.onFinish();
                    }
                });
    }

    /**
     * 注册
     */

    private void doRegister() {
        showProgressDialog();
        // The stored token is cleared before registering, so the request goes out without any
        // earlier session's token.
        SharePreUtil.saveStringData("token", null);
        HttpParams params = new HttpParams();
        params.put("mobile", etPhone.getText().toString());
        params.put("code", etSmsCode.getText().toString());
        params.put("password", etPwd1.getText().toString());
        OkGo.<LjbResponse<UserInfoBean>>post("https://app.example/api/login/register")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LjbResponse<UserInfoBean>> response) {
                        // The dialog opened in doRegister is closed in both callbacks, so it does
                        // not stay up after either outcome.
                        dissMissProgressDialog();
                        SharePreUtil.saveStringData("mobile", etPhone.getText().toString());
                        // The user data from the response body is saved before the main screen
                        // opens.
                        CommonUtil.saveUserInfo(response.body().getData());
                        startActivity(MainHomeActivity.class, null);
                        // Both the login screen and this screen are closed, so going back from the
                        // main screen does not return to either of them.
                        AppManager.getAppManager().finishActivity(LoginActivity.class);
                        AppManager.getAppManager().finishActivity(RegisterActivity.class);
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<LjbResponse<UserInfoBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the activity is destroyed before initView created
        // the helper.
        if (timeCountUtil != null) {
            timeCountUtil.setIsLag(false);
            timeCountUtil.onFinish();
        }
    }
}
