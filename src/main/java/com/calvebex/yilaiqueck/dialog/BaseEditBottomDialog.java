/*
 * Shows a full-width bottom sheet with one text field whose hint is the given message, and passes
 * the trimmed text to the callback when confirm is tapped. The constructor does all the setup: it
 * inflates the layout, wires the cancel and confirm buttons, and then stretches the window to the
 * screen width and pins it to the bottom. When type is -1, empty or whitespace-only input is
 * refused with a shake and a toast of the same message; any other type accepts empty text.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.utils.ToastUtils;

public class BaseEditBottomDialog extends Dialog {
    private Callback mCallback;
    private TextView tvCancel;
    private TextView tvSure;
    private EditText et;
    private int mType;
    private String mMsg;

    public interface Callback {
        void onSelected(String info);
    }

    public BaseEditBottomDialog(Context context, int type, final String msg, int themeResId, Callback callback) {
        super(context, themeResId);
        mCallback = callback;
        this.mType = type;
        this.mMsg = msg;
        setContentView(R.layout.dialog_base_edit_bottom);
        et = (EditText) findViewById(R.id.et);
        et.setHint(msg);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvCancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseEditBottomDialog.this.dismiss();
                    }
                }
        );
        tvSure.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // type -1 means the input is required
                        if (type == -1) {
                            // Trimming first means input made only of spaces counts as empty here,
                            // and for other types it reaches the callback as an empty string.
                            if (TextUtils.isEmpty(et.getText().toString().trim())) {
                                ToastUtils.shake(et);
                                ToastUtils.showShort(msg);
                                return;
                            }
                        }
                        // The dialog is dismissed before the callback runs, so the callback always
                        // sees it already closed.
                        BaseEditBottomDialog.this.dismiss();
                        mCallback.onSelected(et.getText().toString().trim());
                    }
                }
        );
        Window window = this.getWindow();
        // With the decor padding cleared, the MATCH_PARENT width set below reaches the screen
        // edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
    }
}
