/*
 * Lets a user change their password: on submit, three text fields are checked in order, and a
 * multipart POST is sent only when every check passes. The POST carries the old and new password
 * plus the session id and token read from shared preferences. Clicks reach onClick through the
 * view binding, where AntiShake drops repeats. A progress dialog covers the request and is
 * dismissed in both callbacks, and success closes the screen.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

/**
 * 密码修改
 */
public class ChangePwdActivity extends BaseActivity {
    @Override
    public void initImmersionBar() {
        // Switches the status bar to dark icons and text for this screen.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd1)
    EditText etNewPwd1;
    @BindView(R.id.et_new_pwd2)
    EditText etNewPwd2;

    @Override
    protected int getLayoutId() {
        // Logs the screen name each time the base class asks for the layout.
        MyLogUtils.Log_e("修改密码");
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.back, R.id.tv_submit})
    public void onClick(View v) {
        // When AntiShake reports a repeat click for this id it is ignored, so a quick double tap
        // on submit cannot send two change requests.
        if (AntiShake.check(v.getId())) {    //判断是否多次点击
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_submit:
                // Checks run old, new, then confirm; the first empty field gets a toast and a
                // shake and ends the submit, so at most one error shows per tap.
                if (TextUtils.isEmpty(etOldPwd.getText().toString())) {
                    ToastUtils.showShort("原始密码不能为空");
                    ToastUtils.shake(etOldPwd);
                    return;
                }
                if (TextUtils.isEmpty(etNewPwd1.getText().toString())) {
                    ToastUtils.showShort("新密码不能为空");
                    ToastUtils.shake(etNewPwd1);
                    return;
                }
                if (TextUtils.isEmpty(etNewPwd2.getText().toString())) {
                    ToastUtils.showShort("确认密码不能为空");
                    ToastUtils.shake(etNewPwd2);
                    return;
                }
                // Exact string match, so "abc1" against "abc1 " fails because the trailing space
                // is kept; the shake lands on the confirm field.
                if (!etNewPwd1.getText().toString().equals(etNewPwd2.getText().toString())) {
                    ToastUtils.showShort("两次输入密码不相同");
                    ToastUtils.shake(etNewPwd2);
                    return;
                }

                // Shown before the request and dismissed again in both onSuccess and onError.
                showProgressDialog("密码修改中...");

                HttpParams params = new HttpParams();
                // Old password goes under j_pass and the new one under x_pass; only the first
                // new-password field is sent, which the check above has made equal to the confirm
                // field.
                params.put("j_pass", etOldPwd.getText().toString());//字符串键值对
                params.put("x_pass", etNewPwd1.getText().toString());//字符串键值对
                params.put("sessionId", SharePreUtil.getStringData("sessionId"));

                // Sent as multipart form data, with the stored token in the XX-Token header.
                OkGo.<LjbResponse<Object>>post("https://api.mall.example/api/account/user/updateAccountInfo")
                        .isMultipart(true)//强制使用multipart/form-data
                        .params(params)
                        .headers("XX-Token", SharePreUtil.getStringData("token"))
                        .execute(new JsonCallback<LjbResponse<Object>>() {
                            @Override
                            public void onSuccess(Response<LjbResponse<Object>> response) {
                                dissMissProgressDialog();
                                ToastUtils.showShort("密码修改成功!");
                                finish();
                            }

                            @Override
                            public void onError(Response<LjbResponse<Object>> response) {
                                super.onError(response);
                                dissMissProgressDialog();
                                // Shows the exception message of the failed response; the screen
                                // stays open so the user can try again.
                                ToastUtils.showShort("用户信息修改：" + response.getException().getMessage());
                            }
                        });

                break;
            default:
                break;
        }
    }
}
