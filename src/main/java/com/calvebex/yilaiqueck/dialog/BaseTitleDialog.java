/*
 * Shows a confirm or cancel dialog with a message given at construction and reports the choice
 * through IDialogListenter. The layout and click handlers are set up in onCreate, so the text is
 * applied only when the dialog is first created. setiDialogListenter has to be called before
 * either button is tapped, since both handlers call the listener without a check.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calvebex.yilaiqueck.R;

public class BaseTitleDialog extends Dialog {

    private IDialogListenter iDialogListenter;
    private String text;
    private Context context;

    public void setiDialogListenter(IDialogListenter iDialogListenter) {
        this.iDialogListenter = iDialogListenter;
    }

    public BaseTitleDialog(Context context, int theme, String text) {
        super(context, theme);
        this.context = context;
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base);
        TextView tv = findViewById(R.id.tv);
        TextView tv_canlce = findViewById(R.id.tv_canlce);
        TextView tv_sub = findViewById(R.id.tv_sub);
        tv.setText(text);
        tv_canlce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss, so onFail runs while the dialog is still
                // showing; tv_sub does the same with onSuccess.
                iDialogListenter.onFail();
                BaseTitleDialog.this.dismiss();
            }
        });
        tv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iDialogListenter.onSuccess();
                BaseTitleDialog.this.dismiss();
            }
        });
    }


    public interface IDialogListenter {
        void onSuccess();
        void onFail();
    }

}
