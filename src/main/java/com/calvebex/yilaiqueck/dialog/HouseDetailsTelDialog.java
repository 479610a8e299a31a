/*
 * Shows a dialog with a title and a phone number, and lets the user copy the number, open the
 * dialer with it, or close the dialog. Views are looked up and wired in onCreate, which Dialog
 * runs when the dialog is first shown, so the title and number passed to the constructor are only
 * read there. Copy and dial both dismiss the dialog after acting.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.utils.ToastUtils;

public class HouseDetailsTelDialog extends Dialog {
    private String text;
    private Context context;
    private String title;

    public HouseDetailsTelDialog(Context context, int theme, String title, String text) {
        super(context, theme);
        this.context = context;
        this.text = text;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_house_tel);

        TextView tvMsg = (TextView) findViewById(R.id.tv_msg);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        TextView tvFz = (TextView) findViewById(R.id.tv_fz);
        TextView tvTel = (TextView) findViewById(R.id.tv_tel);
        FrameLayout flSub = findViewById(R.id.fl_sub);

        tvTitle.setText(title);

        // The number is displayed with a 电话： prefix, but copy and dial use text without that
        // prefix.
        tvMsg.setText("电话：" + text);

        flSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvFz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 高版本用 android.content.ClipboardManager，低版本用旧版 android.text.ClipboardManager
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label", text);
                    cm.setPrimaryClip(clip);
                } else {
                    android.text.ClipboardManager cm = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(text);
                }
                ToastUtils.showShort("复制成功");
                dismiss();
            }
        });

        tvTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL with a tel: URI, for example tel:123456, opens the dialer with the
                // number pre-filled and does not place the call itself.
                Intent phoneIntent = new Intent("android.intent.action.DIAL");
                phoneIntent.setData(Uri.parse("tel:" + text));
                context.startActivity(phoneIntent);
                dismiss();
            }
        });
    }

}
