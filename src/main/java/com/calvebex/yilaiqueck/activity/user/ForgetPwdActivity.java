/*
 * Resets a password by phone number in two requests. The first asks the server to send a
 * verification code by text message; the second sends the phone, that code and the new password.
 * Both are triggered from one click handler that validates the inputs first. A TimeCountUtil tied
 * to the get-code button, built with 60000 ms and 1000 ms, is started after the code request
 * succeeds. It is finished, with its flag cleared, when that request fails and when the screen is
 * destroyed.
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
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.CommonUtil;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.TimeCountUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.tv_get_code)
    TextView getCode;
    @BindView(R.id.et_pwd)
    EditText etPwd1;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;

    /**
     * Created in initView and used by the code-request callbacks and onDestroy. The null check in
     * onDestroy covers the case where initView never ran.
     */
    private TimeCountUtil timeCountUtil;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("找回密码页面");
        return R.layout.activity_forgetpwd;
    }

    @Override
    public void initImmersionBar() {
        // Switches the status-bar text and icons to the dark variant.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView() {
        timeCountUtil = new TimeCountUtil(this, 60000L, 1000L, getCode);
    }


    @OnClick({R.id.back, R.id.tv_get_code, R.id.tv_submit})
    public void onClick(View view) {
        // The code and submit buttons pass two debounce checks: AntiShake on the view id for every
        // click, then CommonUtil.isFastClick inside each of those two cases.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_get_code:
                if (CommonUtil.isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showShort("请输入手机号");
                    ToastUtils.shake(etPhone);
                    return;
                }
                // Only a minimum length is checked, on the untrimmed text. Ten characters are
                // rejected, while 11 or more pass, whatever the characters are.
                if (etPhone.getText().toString().length() < 11) {
                    ToastUtils.showShort("请正确输入手机号");
                    ToastUtils.shake(etPhone);
                    return;
                }
                getSmsCode();
                break;
            case R.id.tv_submit:
                if (CommonUtil.isFastClick()) {
                    return;
                }
                // Validation stops at the first failing check: phone present, phone length, code,
                // new password, repeat entry, then equality.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showShort("请输入手机号");
                    ToastUtils.shake(etPhone);
                    return;
                }
                if (etPhone.getText().toString().length() < 11) {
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
                // The two entries must match character for character, untrimmed; the first entry
                // is what doForgetPwd sends.
                if (!etPwd1.getText().toString().equals(etPwd2.getText().toString())) {
                    ToastUtils.showShort("两次输入密码不一致");
                    ToastUtils.shake(etPwd2);
                    return;
                }

                doForgetPwd();
                break;
        }
    }



    /*获取短信验证码*/
    private void getSmsCode() {
        HttpParams params = new HttpParams();
        params.put("mobile", etPhone.getText().toString());
        params.put("scene", 3);
        OkGo.<LjbResponse<Object>>post("https://api.app.example/api/account/getVerificationCode")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        // The flag is set before start here, and cleared before onFinish in the
                        // error path and in onDestroy. Each of the three places calls the pair in
                        // that order.
                        timeCountUtil.setIsLag(true);
                        timeCountUtil.start();
                        ToastUtils.showShort("短信发送成功!");
                    }


                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        // The server or network message is shown, then the timer is finished
                        // straight away.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                        timeCountUtil.setIsLag(false);
                        timeCountUtil.onFinish();
                    }
                });
    }

    /*重置密码*/
    private void doForgetPwd() {
        // The progress dialog is closed in both callbacks; success also closes this screen.
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("mobile", etPhone.getText().toString());
        params.put("code", etSmsCode.getText().toString());
        params.put("password", etPwd1.getText().toString());
        // Sends the phone and code as typed, without trimming, alongside the first password entry.
        OkGo.<LjbResponse<Object>>post("https://api.app.example/api/login/retrievePassword")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        dissMissProgressDialog();
                        ToastUtils.showShort("密码重置成功!");
                        finish();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer on the way out, using the same flag-then-finish order as the error path.
        if(timeCountUtil != null){
            timeCountUtil.setIsLag(false);
            timeCountUtil.onFinish();
        }
    }
}
