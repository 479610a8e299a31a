/*
 * Collects a name and an identity number from two text fields, checks them locally, and posts them
 * as a multipart form to the user auth endpoint. Clicks on the back image and the submit text both
 * reach onClick, which returns early whenever AntiShake.check reports true for the clicked view
 * id. On success the progress dialog is dismissed and the screen closes. On error the dialog is
 * dismissed and the exception message is shown as a toast, leaving the form open for another try.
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
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.List;

public class RealActivity extends BaseActivity {

    @BindView(R.id.txt_default_title)
    TextView tvTitle;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id)
    EditText etId;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Hold the trimmed field text from the latest submit tap; they are overwritten on every tap,
     * even when validation then rejects the input.
     */
    private String name;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real;
    }

    @Override
    protected void initView() {
        MyLogUtils.Log_e("实名认证");
        tvTitle.setText("实名认证");
    }

    @OnClick({R.id.img_default_return, R.id.tv_submit})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_submit:
                // Trimming makes input of only spaces count as empty, and surrounding spaces do
                // not count toward the 18-character length.
                name = etName.getText().toString().trim();
                id = etId.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入真是姓名");
                    return;
                }

                // Only the length is checked: exactly 18 characters pass, so 17 or 19 are
                // rejected, while digits and letters alike are accepted.
                if (TextUtils.isEmpty(id) || id.length() != 18) {
                    ToastUtils.showShort("请输入正确身份证号码");
                    return;
                }

                // The dialog shown here is dismissed in both callbacks, so each way the request
                // can end closes it.
                showProgressDialog();
                HttpParams params = new HttpParams();
                params.put("real_name", name);
                params.put("id_number", id);

                // The response data is typed List<Object> and never read; only success or failure
                // decides what the screen does.
                OkGo.<LjbResponse<List<Object>>>post("https://api.shop.example/api/users/auth")
                        .isMultipart(true) //强制使用 multipart/form-data 表单上传
                        .params(params)
                        .execute(new JsonCallback<LjbResponse<List<Object>>>() {
                            @Override
                            public void onSuccess(Response<LjbResponse<List<Object>>> response) {
                                dissMissProgressDialog();
                                ToastUtils.showShort("提交成功!");
                                finish();
                            }

                            @Override
                            public void onError(Response<LjbResponse<List<Object>>> response) {
                                super.onError(response);
                                dissMissProgressDialog();
                                ToastUtils.showShort(response.getException().getMessage());
                            }
                        });
                break;
            default:
                break;
        }
    }


    @Override
    public void finish() {
        super.finish();
    }
}
