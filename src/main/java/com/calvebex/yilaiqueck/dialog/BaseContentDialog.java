/*
 * Shows a simple dialog with a title, a body text and one button that closes it.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calvebex.yilaiqueck.R;

public class BaseContentDialog extends Dialog {
    private Context context;
    /**
     * These are held from the constructor and applied only when onCreate builds the views, which
     * happens when the dialog is first shown.
     */
    private String text, title;

    public BaseContentDialog(Context context, int theme, String title, String text) {
        super(context, theme);
        this.context = context;
        this.text = text;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_content);
        TextView tvMsg = findViewById(R.id.tv_msg);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvSub = findViewById(R.id.tv_sub);
        tvTitle.setText(title);
        tvMsg.setText(text);
        // tv_sub only dismisses; nothing is reported back to the caller.
        tvSub.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


}
