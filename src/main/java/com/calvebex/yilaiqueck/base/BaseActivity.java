/*
 * Base for the app's activities: onCreate sets the content view from getLayoutId, binds
 * ButterKnife views, runs the initDialog hook, styles the status bar and then calls initView, so a
 * subclass's initView can use bound views. It keeps at most one loading dialog at a time and
 * caches a lazily inflated empty view. On destroy it dismisses the dialog, pauses Glide requests,
 * unbinds the views and finally calls the initDestroy hook.
 */
package com.calvebex.yilaiqueck.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.dialog.LoadingDialog;

public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder mUnbinder;
    private Dialog loadingDialog;

    private LinearLayout notDataView;
    /**
     * Static, so it holds the most recently created BaseActivity; each onCreate overwrites it.
     */
    public static Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        bindView();

        initDialog();


        initImmersionBar();
        initView();
    }


    /**
     * setContentView must come before ButterKnife.bind, because binding looks up views in the
     * content that was just set.
     */
    protected void bindView() {
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
    }

    /**
     * 布局文件设置
     */
    protected abstract int getLayoutId();


    protected abstract void initView();

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    public void initImmersionBar() {
        //在BaseActivity里初始化
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

    }

    public void initDialog() {

    }

    /**
     * Any dialog still open is dismissed first, so repeated calls leave only one dialog showing
     * and the field always refers to that one.
     */
    public void showProgressDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog = LoadingDialog.getInstance(this, null);
        loadingDialog.show();
    }

    public void showProgressDialog(String name) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog = LoadingDialog.getInstance(this, name);
        loadingDialog.show();

    }

    public void dissMissProgressDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


    /**
     * Inflated once and then reused: later calls return the same view whatever parent is passed,
     * and an Android view can only be attached to one parent at a time.
     */
    public LinearLayout getEmptyView(ViewGroup view) {
        if (notDataView == null) {
            notDataView = (LinearLayout) LayoutInflater.from(this).inflate(
                    R.layout.empty_view, view, false);
        }
        return notDataView;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            event.getRepeatCount();//获取事件的重复次数
        }
        return super.onKeyDown(keyCode, event);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        this.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        dissMissProgressDialog();
        Glide.with(getApplicationContext()).pauseRequests();
        // 解绑监听器
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        mUnbinder = null;

        // Runs last, after the dialog and bindings are released, so subclass cleanup in
        // initDestroy cannot rely on the bound views.
        initDestroy();
    }

    public void initDestroy() {

    }

}
