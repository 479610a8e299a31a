/*
 * Shows a full-width text entry sheet pinned to the bottom of the screen and hands the typed text
 * to a Callback when the user confirms. The constructor inflates the layout and wires cancel and
 * confirm. It then asks for the soft keyboard and sizes the window. The confirm handler rejects
 * empty or whitespace-only input with a toast and a shake before it calls back and dismisses.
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
import com.calvebex.yilaiqueck.utils.KeyboardUtils;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.widget.JCVideoPlayerView.JCUtils;

public class BottomEditDialog extends Dialog {

    private Callback mCallback;
    private TextView tvCancel;
    private TextView tvSure;
    private EditText et_msg;

    public BottomEditDialog(Context context, int styleId, Callback callback, final String title) {
        super(context, styleId);
        this.mCallback = callback;
        setContentView(R.layout.dialog_bottom_edit);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        et_msg = (EditText) findViewById(R.id.et_msg);
        et_msg.setHint("请输入" + title);

        // Only the exact title 库存 switches the field to digits-only input; any other title keeps
        // the layout's input type. title must be non-null because equals is called on it.
        if (title.equals("库存")) {
            et_msg.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        tvCancel.setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(v -> {
            // The trim is used only for this emptiness test: "  " is rejected, but " 5 " passes
            // and is reported with its spaces intact.
            if (TextUtils.isEmpty(et_msg.getText().toString().trim())) {
                ToastUtils.showShort(title + "不能为空");
                ToastUtils.shake(et_msg);
                return;
            }
            mCallback.onTimeSelected("" + et_msg.getText().toString());
            dismiss();
        });

        // The keyboard is requested through the Activity found behind context. The soft input mode
        // set next keeps the keyboard visible while the dialog shows.
        KeyboardUtils.showSoftInputFromWindow(JCUtils.scanForActivity(context), et_msg);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        Window window = getWindow();
        // Zero decor padding plus MATCH_PARENT width lets the sheet span the screen edge to edge,
        // and BOTTOM gravity anchors it there.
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
