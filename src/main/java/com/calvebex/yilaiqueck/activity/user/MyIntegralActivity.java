/*
 * Shows the wallet balance and links to the bill detail and top-up pages. Each time the page
 * resumes, getInfo posts the stored account id. It then shows the returned balance and passes the
 * returned user info to CommonUtil.saveUserInfo2. The subtitle "明细" opens MyBillActivity, tv_add
 * opens VipActivity, and the return image closes the page.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.HomeUserInfoBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.CommonUtil;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

/**
 * @Description: 我的钱包页面
 */
public class MyIntegralActivity extends BaseActivity {


    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    @Override
    protected void initView() {
        MyLogUtils.Log_e("我的钱包页面");
        txtDefaultTitle.setText("我的钱包");
        txtDefaultSub.setText("明细");
        txtDefaultSub.setVisibility(View.VISIBLE);
    }

    /**
     * The balance is fetched here rather than in initView so it is read again whenever the page
     * comes back to the foreground, such as after returning from VipActivity or MyBillActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getInfo();
    }

    /**
     * Only the account id from shared preferences is sent; the tag ties the request to this
     * activity.
     */
    private void getInfo() {
        HttpParams params = new HttpParams();
        params.put("accountId", SharePreUtil.getStringData("USER_ID"));
        OkGo.<LjbResponse<HomeUserInfoBean>>post("https://backend.example/api/account/user/getAccountUserInfo")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<HomeUserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<HomeUserInfoBean>> response) {
                        // The balance string is shown exactly as the server returns it.
                        tvBalance.setText(response.body().getData().getBalance());
                        // The same response is passed on to CommonUtil.saveUserInfo2, so the
                        // locally kept user info follows the latest fetch.
                        CommonUtil.saveUserInfo2(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<HomeUserInfoBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());

                    }
                });
    }

    /**
     * One handler serves all three clicks, and the repeat-tap check below applies to each of them.
     */
    @OnClick({R.id.img_default_return, R.id.txt_default_sub, R.id.tv_add})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.tv_add:
                startActivity(VipActivity.class, null);
                break;
            case R.id.img_default_return:
                finish();
                break;
            case R.id.txt_default_sub:
                startActivity(MyBillActivity.class, null);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_integral;
    }
}
