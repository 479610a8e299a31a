/*
 * Base for the app's fragments: onCreate captures the host activity as mContext, onCreateView
 * inflates getLayoutId and binds ButterKnife views to it, and onViewCreated sets up the
 * SVProgressHUD and then calls initView. Loading dialogs are kept one at a time, as in the
 * activity base, while showProgressError and showInfoWith close that dialog and show a HUD message
 * instead. Bindings and the dialog are released in onDestroyView and again in onDestroy; the
 * remaining lifecycle overrides only call super.
 */
package com.calvebex.yilaiqueck.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.dialog.LoadingDialog;
import com.calvebex.yilaiqueck.utils.CommonUtil;

public abstract class BaseFragment extends Fragment {
    private Unbinder mUnbinder;

    /**
     * Set in onCreate from getActivity, so it is null before then; startActivity and getEmptyView
     * depend on it.
     */
    public Context mContext; //上下文对象
    public View mView; //布局View

    private SVProgressHUD mSVProgressHUD; //请求数据提示框
    private Dialog loadingDialog;
    private LinearLayout notDataView;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(getLayoutId(), container, false);
        bindView(mView);

        return mView;
    }

    /**
     * 布局文件设置
     */
    protected abstract int getLayoutId();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initDialog must run before initView, because the HUD used by showProgressError and
        // showInfoWith is created there.
        initDialog();
        initView();
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // Rapid repeated taps are dropped: when CommonUtil.isFastClick returns true, no activity
        // is started.
        if (CommonUtil.isFastClick()) return;
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        this.startActivity(intent);
    }

    protected void bindView(View view) {
        mUnbinder = ButterKnife.bind(this, view);
    }

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * A new HUD is created each time the view is created, and both message methods reuse it.
     */
    private void initDialog() {
        mSVProgressHUD = new SVProgressHUD(getActivity());

    }

    /**
     * Replaces any open loading dialog before showing a new one; this form without arguments
     * passes a null name to LoadingDialog.getInstance.
     */
    public void showProgressDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        loadingDialog = LoadingDialog.getInstance(getActivity(), null);
        loadingDialog.show();
    }

    public void showProgressDialog(String name) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        loadingDialog = LoadingDialog.getInstance(getActivity(), name);
        loadingDialog.show();
    }

    public void dismissProgressDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public LinearLayout getEmptyView(ViewGroup view) {
        if (notDataView == null) {
            notDataView = (LinearLayout) LayoutInflater.from(mContext).inflate(
                    R.layout.empty_view, view, false);
        }
        return notDataView;
    }

    /**
     * 加载错误数据的提示框
     *
     * @param errorStr 错误描述
     */
    public void showProgressError(String errorStr) {
        // The loading dialog is closed first so that it does not stay on screen beneath the error
        // HUD.
        dismissProgressDialog();
        mSVProgressHUD.showErrorWithStatus(errorStr, SVProgressHUD.SVProgressHUDMaskType.Black);
    }

    /**
     * 加载数据中的提示框
     *
     * @param errorStr 提示信息
     */
    public void showInfoWith(String errorStr) {
        dismissProgressDialog();
        mSVProgressHUD.showInfoWithStatus(errorStr, SVProgressHUD.SVProgressHUDMaskType.Gradient);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 解绑监听器
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        mUnbinder = null;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 解绑监听器
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        mUnbinder = null;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

}
