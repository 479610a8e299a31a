/*
 * Runs the buyer's settings screen. initView shows the version and current cache size, and
 * onViewClicked dispatches taps on the back, clear-cache, log-out, change-password and about rows.
 * Clearing and logging out each ask for confirmation through a BaseTitleDialog and act only in its
 * success callback; the cache label is re-read after clearing.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvebex.yilaiqueck.MainHomeActivity;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.LoginActivity;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.utils.AppManager;
import com.calvebex.yilaiqueck.utils.DataCleanManager;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.PackageUtil;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

/**
 * Buyer settings, the twin of BSettingActivity: version, cache, password, about and log out.
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_cache)
    TextView tvCache;

    @OnClick({R.id.img_default_return, R.id.ll_clear, R.id.ll_logout, R.id.ll_change_pwd, R.id.ll_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.ll_clear:
                BaseTitleDialog clearDialog = new BaseTitleDialog(SettingActivity.this, R.style.SubmitDialog, "是否清除本地缓存?");
                clearDialog.show();
                clearDialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {
                        // The cache is cleared first, then showCache re-reads the size so the
                        // label reflects the emptied cache.
                        DataCleanManager.clearAllCache(mContext);
                        showCache();
                    }

                    // Cancelling leaves the cache and label untouched.
                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.ll_logout:
                BaseTitleDialog logoutDialog = new BaseTitleDialog(SettingActivity.this, R.style.SubmitDialog, "是否退出当前登录?");
                logoutDialog.show();
                logoutDialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {
                        // Asks AppManager to finish MainHomeActivity, finishes this activity, then
                        // clears stored preferences before the login screen opens, so login starts
                        // without the previous saved data.
                        AppManager.getAppManager().finishActivity(MainHomeActivity.class);
                        finish();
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
                // The about page is opened through SingleContentActivity's static helper with the
                // content key "guanyuwomen".
                SingleContentActivity.toSingleContentActivity(mContext, "guanyuwomen");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("设置页面");
        return R.layout.activity_b_account_set;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("设置");
        // The label is "V" followed by whatever PackageUtil returns for the installed package.
        tvVersionName.setText("V" + PackageUtil.getPackageVersion(mContext));
        showCache();
    }

    private void showCache() {
        // Any failure while sizing the cache is only logged, leaving the label with its previous
        // text (the layout's own text on first load).
        try {
            tvCache.setText(DataCleanManager.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
