/*
 * Shows a bottom-anchored, full-width text entry sheet built from the dialog_bottom_int_edit
 * layout and passes the typed text to a Callback on confirm. Cancel only dismisses. Confirm
 * refuses blank input, then reports the text and closes. Unlike the other edit sheet, it does not
 * request the soft keyboard or set a soft input mode.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.utils.ToastUtils;

public class BottomEditIntDialog extends Dialog {

    private Callback mCallback;
    private TextView tvCancel;
    private TextView tvSure;
    private EditText et_msg;

    public BottomEditIntDialog(Context context, int styleId, Callback callback, final String title) {
        super(context, styleId);
        this.mCallback = callback;
        setContentView(R.layout.dialog_bottom_int_edit);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        et_msg = (EditText) findViewById(R.id.et_msg);
        et_msg.setHint("请输入" + title);
        // Digits-only input applies only when the title is exactly 库存; otherwise the layout
        // decides the input type.
        if (title.equals("库存")) {
            et_msg.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        tvCancel.setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(v -> {
            // Whitespace-only text is refused with a toast and a shake. Otherwise the untrimmed
            // text goes to the callback and the sheet closes.
            if (TextUtils.isEmpty(et_msg.getText().toString().trim())) {
                ToastUtils.showShort(title + "不能为空");
                ToastUtils.shake(et_msg);
                return;
            }
            mCallback.onTimeSelected("" + et_msg.getText().toString());
            dismiss();
        });

        Window window = getWindow();
        // The decor padding is cleared and the width is set to MATCH_PARENT so the sheet spans the
        // full width at the bottom edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
    }

    public interface Callback {
        void onTimeSelected(String s);
    }
}
