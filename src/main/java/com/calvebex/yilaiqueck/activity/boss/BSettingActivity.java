/*
 * Merchant settings screen that shows the app version and current cache size, and handles the
 * back, clear cache, logout, change password and about rows through one click method. Clear cache
 * and logout first show a confirmation dialog and act only from its onSuccess callback; declining
 * does nothing. Logout closes the home activity and this one, clears stored preferences, then
 * opens the login screen.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvebex.yilaiqueck.BMainHomeActivity;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.LoginActivity;
import com.calvebex.yilaiqueck.activity.user.ChangePwdActivity;
import com.calvebex.yilaiqueck.activity.user.SingleContentActivity;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.utils.AppManager;
import com.calvebex.yilaiqueck.utils.DataCleanManager;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.PackageUtil;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

public class BSettingActivity extends EventActivity {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_cache)
    TextView tvCache;

    @OnClick({R.id.img_default_return, R.id.ll_clear, R.id.ll_logout, R.id.ll_change_pwd, R.id.ll_about})
    public void onViewClicked(View view) {
        // Each case matches one id listed in the @OnClick annotation above.
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.ll_clear:

                // Cache is cleared only after the user confirms in this dialog.
                BaseTitleDialog baseTitleDialog = new BaseTitleDialog(BSettingActivity.this, R.style.SubmitDialog, "是否清除本地缓存?");
                baseTitleDialog.show();
                baseTitleDialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {

                        // After clearing, the size is read again so the label shows what is left;
                        // if getTotalCacheSize throws, the stack trace is printed and the old text
                        // stays.
                        DataCleanManager.clearAllCache(mContext);
                        try {
                            tvCache.setText(DataCleanManager.getTotalCacheSize(mContext));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });

                break;
            case R.id.ll_logout:

                BaseTitleDialog baseTitleDialog1 = new BaseTitleDialog(BSettingActivity.this, R.style.SubmitDialog, "是否退出当前登录?");
                baseTitleDialog1.show();
                baseTitleDialog1.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {
                        //退出成功操作
                        //结束主页面
                        AppManager.getAppManager().finishActivity(BMainHomeActivity.class);
                        finish();

                        // Stored preferences are cleared before login opens, so the next screen
                        // starts without the saved session data.
                        SharePreUtil.clearData(mContext);

                        startActivity(LoginActivity.class, null);
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.ll_change_pwd:

                startActivity(ChangePwdActivity.class, null);

                break;
            case R.id.ll_about:
                // Opens the shared single-content screen with the "guanyuwomen" content key.
                SingleContentActivity.toSingleContentActivity(mContext, "guanyuwomen");
                break;
        }
    }


    @Override
    public void initEvent(MessageEvent messageEvent) {

    }


    @Override
    protected void onResume() {
        super.onResume();


    }


    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("商家设置页面");
        return R.layout.activity_b_account_set;
    }


    @Override
    protected void initView() {

        txtDefaultTitle.setText("设置");
        // The version is shown with a "V" prefix in front of the package version string.
        tvVersionName.setText("V" + PackageUtil.getPackageVersion(mContext));

        // This is the same guarded read as after clearing: if computing the size throws, the label
        // keeps its layout text.
        try {
            tvCache.setText(DataCleanManager.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
