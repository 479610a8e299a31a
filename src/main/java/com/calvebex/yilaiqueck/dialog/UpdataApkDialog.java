/*
 * A non-cancelable dialog that offers an app update from a VersionBean, then downloads and
 * installs the APK. onCreate fills the version text, hides the cancel button for forced updates,
 * and wires the update button to ask for storage permission and then start the download through
 * InstallUtils. One download callback swaps the prompt layout for a progress layout, updates the
 * percent ring, checks install permission on completion and installs, falling back to a browser
 * install on failure. The Callback is told only when the user cancels.
 */
package com.calvebex.yilaiqueck.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.maning.updatelibrary.InstallUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.VersionBean;
import com.calvebex.yilaiqueck.utils.AppManager;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.widget.MagicProgressCircle;

public class UpdataApkDialog  extends Dialog {

    /**
     * Must be a FragmentActivity at runtime, because the update button casts it for RxPermissions.
     */
    Activity context;
    private Callback mCallback;
    private VersionBean versionBean;
    /**
     * Set when the download completes and read by both install paths and the browser fallback.
     */
    String apkDownloadPath;

    MagicProgressCircle demo_mpc;
    LinearLayout ll_updata;
    LinearLayout ll_progress;
    TextView tv_number;

    public UpdataApkDialog(Activity context, int themeResId,VersionBean versionBean,Callback callback) {
        super(context,themeResId);
        this.context=context;
        this.versionBean=versionBean;
        this.mCallback=callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_updata_apk);
        setCanceledOnTouchOutside(false);
        // With back and outside touches both disabled, the cancel button is the only way to close
        // the dialog without updating.
        setCancelable(false);

        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);
        TextView tv_canlce = findViewById(R.id.tv_canlce);
        TextView tv_sub = findViewById(R.id.tv_sub);
        ll_updata = findViewById(R.id.ll_updata);
        ll_progress = findViewById(R.id.ll_progress);
        demo_mpc = findViewById(R.id.demo_mpc);
        tv_number = findViewById(R.id.tv_number);
        // A force value of 1 hides cancel, which leaves the user no way out but updating.
        if (versionBean.getForce() == 1) {
            //强制显示提示框
            tv_canlce.setVisibility(View.GONE);
        } else {
            tv_canlce.setVisibility(View.VISIBLE);
        }
        String upgrade_desc = versionBean.getUpgrade_desc();
        tv_title.setText("检测到新版本:\n\n\t\t\t\t\t衣莱批发版V:"+ versionBean.getVerString());
        tv_content.setText(upgrade_desc);

        tv_canlce.setOnClickListener(view -> {
            dismiss();
            // Runs after dismiss, so the caller learns of the cancel once the dialog is already
            // closed.
            mCallback.onTimeSelected();
        });

        tv_sub.setOnClickListener(v -> {
            // Storage permission has to be granted before the download starts; a denial only shows
            // a toast and leaves the prompt on screen.
            new RxPermissions((FragmentActivity) context)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            InstallUtils.with(context)
                                    .setApkUrl(versionBean.getApk_url())
                                    .setCallBack(downloadCallBack)
                                    .startDownload();
                        } else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    });
        });
        // downloadCallBack is set here at the end of onCreate, which is still before any click can
        // read it.
        initCallBack();
    }


    private InstallUtils.DownloadCallBack downloadCallBack;

    private void initCallBack() {
        downloadCallBack = new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
                // Swaps the update buttons for the progress view for as long as the download runs.
                ll_updata.setVisibility(View.GONE);
                ll_progress.setVisibility(View.VISIBLE);
                Log.i("TAG", "InstallUtils---onStart");
                tv_number.setText("0%");
            }

            @Override
            public void onComplete(String path) {
                Log.i("TAG", "InstallUtils---onComplete:" + path);
                apkDownloadPath = path;
                tv_number.setText("100%");
                //安装前先检查安装权限
                InstallUtils.checkInstallPermission(context, new InstallUtils.InstallPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        //去安装APK
                        installApk(apkDownloadPath);
                    }

                    @Override
                    public void onDenied() {
                        //弹出弹框提醒用户
                        AlertDialog alertDialog = new AlertDialog.Builder(context)
                                .setTitle("温馨提示")
                                .setMessage("必须授权才能安装APK，请设置允许安装")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("设置", (dialog, which) -> {
                                    InstallUtils.openInstallPermissionSetting(context, new InstallUtils.InstallPermissionCallBack() {
                                        @Override
                                        public void onGranted() {
                                            //去安装APK
                                            installApk(apkDownloadPath);
                                        }

                                        @Override
                                        public void onDenied() {

                                        }
                                    });
                                }).create();
                        alertDialog.show();
                    }
                });
            }

            @Override
            public void onLoading(long total, long current) {
                Log.i("TAG", "InstallUtils----onLoading:-----total:" + total + ",current:" + current);
                //计算百分比
                float v = (float) current / total;
                tv_number.setText((int) (v * 100) + "%");
                demo_mpc.setSmoothPercent(v, 0L);
            }

            @Override
            public void onFail(Exception e) {
                Log.i("TAG", "InstallUtils---onFail:" + e.getMessage());
                // Brings back the update buttons, so the user can tap update again and retry.
                ll_progress.setVisibility(View.GONE);
                ll_updata.setVisibility(View.VISIBLE);
                ToastUtils.showShort("下载失败");
            }

            @Override
            public void cancle() {
                // Only shows a toast; the progress view stays visible.
                ToastUtils.showShort("下载取消");
            }
        };
    }
    /**
     * 安装APK
     */
    final void installApk(String apkPath) {
        // On success the system install screen is open, and the app exits through AppManager. On
        // failure it falls back to a browser install using the stored apkDownloadPath.
        InstallUtils.installAPK(context, apkPath, new InstallUtils.InstallCallBack() {
            @Override
            public void onSuccess() {
                //onSuccess：表示系统的安装界面已经打开
                AppManager.getAppManager().AppExit();
                Toast.makeText(context, "正在安装程序", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showShort("安装失败，请到浏览器安装");
                InstallUtils.installAPKWithBrower(context,apkDownloadPath);
            }
        });
    }

    public interface Callback {

        /**
         * Called only from the cancel button, after the dialog has been dismissed.
         */
        void onTimeSelected();
    }
}
