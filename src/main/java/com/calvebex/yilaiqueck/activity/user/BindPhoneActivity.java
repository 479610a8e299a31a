/*
 * Lets the user attach a phone number to a profile handed over in the launching Intent. The Intent
 * carries avatar, nick, unionid and openid, which initView stores. Tapping the get-code view
 * checks the number and requests an SMS code; on success a 60-second countdown starts on that
 * view. Submit checks the number and code, then sends them with the stored profile fields. On
 * success it saves the mobile and returned user info, finishes the home and login screens, and
 * opens a new home screen. onDestroy ends any running countdown.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.MainHomeActivity;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.LoginActivity;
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
import com.calvebex.yilaiqueck.utils.TimeCountUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tv_get_code)
    TextView getCode;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * Created in initView, so the SMS callbacks and onDestroy can rely on it once the view is set
     * up; the same instance is restarted for each successful code request.
     */
    private TimeCountUtil timeCountUtil;
    private String avatar;
    private String nick;
    private String unionid;
    private String openid;


    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("绑定手机页面");
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("绑定手机");
        // The countdown lasts 60000 ms and ticks every 1000 ms, giving 60 one-second steps, and is
        // bound to the get-code view.
        timeCountUtil = new TimeCountUtil(this, 60000L, 1000L, getCode);
        // These four extras are only read here and forwarded as-is in the bind request; any extra
        // the Intent lacks stays null.
        avatar = getIntent().getStringExtra("avatar");
        nick = getIntent().getStringExtra("nick");
        unionid = getIntent().getStringExtra("unionid");
        openid = getIntent().getStringExtra("openid");

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag and then calling onFinish is the same pair the SMS error path uses to
        // end the countdown.
        if (timeCountUtil != null) {
            timeCountUtil.setIsLag(false);
            timeCountUtil.onFinish();
        }
    }

    @OnClick({R.id.tv_get_code, R.id.tv_submit,R.id.img_default_return})
    public void onClick(View view) {
        // Applies to all three buttons; the get-code branch also passes a second fast-click check
        // before any network call.
        if (AntiShake.check(view.getId())) {        //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_get_code:
                if (CommonUtil.isFastClick())
                    return;
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showShort("请输入手机号");
                    ToastUtils.shake(etPhone);
                    return;
                } else if (etPhone.getText().toString().length() < 11) {
                    ToastUtils.showShort("请正确输入手机号");
                    ToastUtils.shake(etPhone);
                    return;
                }
                getSmsCode();
                break;
            case R.id.tv_submit:
                // Submit repeats the phone checks from the get-code branch rather than relying on
                // a code having been requested, then also requires a non-blank code.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showShort("请输入手机号");
                    ToastUtils.shake(etPhone);
                    return;
                } else if (etPhone.getText().toString().length() < 11) {
                    ToastUtils.showShort("请正确输入手机号");
                    ToastUtils.shake(etPhone);
                    return;
                } else if (TextUtils.isEmpty(etSmsCode.getText().toString().trim())) {
                    ToastUtils.showShort("请输入验证码");
                    ToastUtils.shake(etSmsCode);
                    return;
                }
                //弹窗
                showProgressDialog("手机号码绑定中...");
                HttpParams params = new HttpParams();
                // The number and code are read from the fields when submit is pressed, not taken
                // from the earlier get-code request.
                params.put("mobile", etPhone.getText().toString());
                params.put("code", etSmsCode.getText().toString());
                params.put("type", 0);
                params.put("nick", nick);
                params.put("avatar", avatar);
                params.put("ids", unionid);
                params.put("openId", openid);
                params.put("accountType", "8");
                // Sent as GET, so all params travel in the query string; unlike getSmsCode this
                // request has no tag.
                OkGo.<LjbResponse<UserInfoBean>>get("https://api.server.example/api/account/bindingMobileLogin")
                        .params(params)
                        .execute(new JsonCallback<LjbResponse<UserInfoBean>>() {
                            @Override
                            public void onSuccess(Response<LjbResponse<UserInfoBean>> response) {
                                dissMissProgressDialog();
                                // The existing home and login screens are passed to AppManager
                                // before a new home screen is started, and this screen finishes
                                // last.
                                AppManager.getAppManager().finishActivity(MainHomeActivity.class);
                                AppManager.getAppManager().finishActivity(LoginActivity.class);
                                // The mobile is read from the field again when the reply arrives,
                                // so it reflects the field's content at that moment.
                                SharePreUtil.saveStringData("mobile", etPhone.getText().toString());
                                CommonUtil.saveUserInfo(response.body().getData());
                                startActivity(MainHomeActivity.class, null);
                                finish();
                            }

                            @Override
                            public void onError(Response<LjbResponse<UserInfoBean>> response) {
                                super.onError(response);
                                dissMissProgressDialog();
                                // The failure text is built from the exception's message.
                                ToastUtils.showShort("操作失败：" + response.getException().getMessage());
                            }
                        });
                break;
            default:
                break;
        }
    }


    /**
     * Posts the phone number as the key; only a successful reply starts the countdown, so a failed
     * request leaves the get-code view ready to tap again.
     */
    private void getSmsCode(){
        HttpParams params = new HttpParams();
        params.put("key", etPhone.getText().toString());
        params.put("type", 6);
        // Tagged with this activity so OkGo can group the request under it.
        OkGo.<LjbResponse<Object>>post("https://api.server.example/api/account/getVerificationCode")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        timeCountUtil.setIsLag(true);
                        timeCountUtil.start();
                        ToastUtils.showShort("短信发送成功!");
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                        // Resets the countdown the same way onDestroy does, so a retry is possible
                        // right away.
                        timeCountUtil.setIsLag(false);
                        timeCountUtil.onFinish();
                    }
                });
    }

}
