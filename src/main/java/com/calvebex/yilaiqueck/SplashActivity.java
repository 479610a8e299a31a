/*
 * Shows the splash layout and, on first launch, a consent dialog. OpenInstall and the push SDK are
 * set up and the home screen opens one second later only after the user accepts, or straight away
 * on later launches once the stored firstapp flag is set. Declining finishes the activity without
 * setting anything up.
 */
package com.calvebex.yilaiqueck;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.fm.openinstall.OpenInstall;
import com.gyf.immersionbar.ImmersionBar;
import com.igexin.sdk.PushManager;
import com.calvebex.yilaiqueck.dialog.ComfirmPopwindowDialog;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_splash);
        getFirst();
    }

    private void getFirst() {
        if (TextUtils.isEmpty(SharePreUtil.getStringData("firstapp")) ) {
            ComfirmPopwindowDialog mComfirmPopwindowDialog = new ComfirmPopwindowDialog(SplashActivity.this, R.style.SubmitDialog);
            if (mComfirmPopwindowDialog.isShowing()) {
                return;
            }
            mComfirmPopwindowDialog.show();
            mComfirmPopwindowDialog.setiDialogListenter(new ComfirmPopwindowDialog.IDialogListenter() {
                @Override
                public void onSuccess() {
                    doAgress();
                    // Saved only on accept, so a declined dialog appears again on the next launch.
                    SharePreUtil.saveStringData("firstapp", "true");
                }

                @Override
                public void onFail() {
                    finish();
                }
            });
        }else {
            doAgress();
        }
    }

    private void doAgress() {
        // Set before init so that OpenInstall starts with clipboard reading turned off.
        OpenInstall.clipBoardEnabled(false);
        OpenInstall.init(this);
        //个推初始化
        PushManager.getInstance().initialize(this);
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // The one-second wait runs on a separate thread so the splash stays visible
                    // without blocking the UI; finish then removes the splash, so Back from the
                    // home screen does not return to it.
                    sleep(1000);
                    Intent intent = new Intent(getApplicationContext(), MainHomeActivity.class);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
