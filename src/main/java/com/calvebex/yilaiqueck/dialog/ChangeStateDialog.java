/*
 * A dialog that shows an item's current wholesale and retail prices and a caller-supplied prompt,
 * and collects two new price strings. Confirm checks that both fields are filled, hands the
 * trimmed text to the listener's onSuccess, then dismisses. Cancel calls onFail and dismisses. The
 * listener must be set before either button is tapped, because both handlers call it directly.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.BGoodsDetailsBean;
import com.calvebex.yilaiqueck.utils.ToastUtils;

public class ChangeStateDialog extends Dialog {
    private Context context;
    private String text;
    /**
     * Receives the result. It is only read inside the click handlers, so it may be set any time
     * before the first tap.
     */
    private IDialogListenter iDialogListenter;
    /**
     * Read only in onCreate to fill the two reference labels, so it must be non-null by the time
     * the dialog is shown.
     */
    private BGoodsDetailsBean data;

    public void setiDialogListenter(IDialogListenter iDialogListenter) {
        this.iDialogListenter = iDialogListenter;
    }

    public ChangeStateDialog(@NonNull Context context, int themeResId, String text, BGoodsDetailsBean data) {
        super(context, themeResId);
        this.context = context;
        this.text = text;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_state);
        TextView tv = findViewById(R.id.tv);
        TextView tv_canlce = findViewById(R.id.tv_canlce);
        TextView tv_sub = findViewById(R.id.tv_sub);
        EditText et_price = findViewById(R.id.et_price);
        EditText et_OldPrice = findViewById(R.id.et_OldPrice);

        TextView tv_price = findViewById(R.id.tv_price);
        TextView tv_oldPrice = findViewById(R.id.tv_oldPrice);
        // Only the old values are shown here; the dialog never writes back to data.
        tv_price.setText("原批发价:￥" + data.getPrice());
        tv_oldPrice.setText("原零售价:￥" + data.getOldPrice());
        tv.setText(text);
        tv_canlce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iDialogListenter.onFail();
                dismiss();
            }
        });
        tv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are checked after trimming, so input made only of spaces counts as
                // empty; the text is not parsed as a number here.
                if (TextUtils.isEmpty(et_price.getText().toString().trim()) || TextUtils.isEmpty(et_OldPrice.getText().toString().trim())) {
                    ToastUtils.showShort("请先完善价格");
                    return;
                }
                // The values are passed as the same trimmed strings that were checked above.
                iDialogListenter.onSuccess(et_price.getText().toString().trim(), et_OldPrice.getText().toString().trim());
                dismiss();
            }
        });
    }

    /**
     * Callback for the two outcomes. onSuccess gets the new wholesale price first and the new
     * retail price second.
     */
    public interface IDialogListenter {
        void onSuccess(String newPrice, String newOldPrice);
        void onFail();
    }
}
