/*
 * Builds a loading dialog with the progress_dialog style, a transparent window background and a
 * message line. Each getInstance call creates a new Dialog rather than reusing an earlier one.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.calvebex.yilaiqueck.R;

public class LoadingDialog {

    public static Dialog getInstance(Context context,String message) {
        return createLoadingDialog(context, message);
    }

    public static Dialog getInstance(Context context) {
        return createLoadingDialog(context, "loading...");
    }

    /**
     * 得到自定义的进度对话框
     */
    private static Dialog createLoadingDialog(Context context, String message) {

        // 创建对话框
        Dialog pgDialog = new Dialog(context, R.style.progress_dialog);

        // 设置布局
        pgDialog.setContentView(R.layout.layout_loading_dialog);

        // 设置是否可以按下退回按键取消
        pgDialog.setCancelable(true);

        // 设置点击屏幕Dialog不消失
        pgDialog.setCanceledOnTouchOutside(false);

        // 设置透明背景
        pgDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // 拿到加载的TextView
        TextView tvLoadingMsg = (TextView) pgDialog.findViewById(R.id.tv_loading_msg);

        // The text is set only if the layout contains tv_loading_msg. A null or empty message
        // falls back to loading..., the same text the one-argument overload passes.
        if (tvLoadingMsg != null) {
            if (TextUtils.isEmpty(message)) {
                tvLoadingMsg.setText("loading...");
            } else {
                tvLoadingMsg.setText(message);
            }
        }

        return pgDialog;
    }

}
