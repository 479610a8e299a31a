/*
 * A modal consent dialog that shows agreement text in which each occurrence of the two bracketed
 * document titles becomes a tappable link. Each link opens SingleContentActivity with its own
 * content key. Agree calls onSuccess and dismisses. Disagree only calls onFail, leaving the dialog
 * up for the listener to handle. Back presses and outside touches do not close it, so the two
 * buttons are the only way out.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.SingleContentActivity;

public class ComfirmPopwindowDialog extends Dialog {
    private Context context;

    private IDialogListenter iDialogListenter;
    private String text;
    /**
     * Public flags set to true when the matching link is tapped; this class never resets them.
     */
    public boolean readlight1;
    public boolean readlight2;


    public void setiDialogListenter(IDialogListenter iDialogListenter) {
        this.iDialogListenter = iDialogListenter;
    }
    public ComfirmPopwindowDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comfirm);
        TextView tv = findViewById(R.id.content);
        View tv_canlce = findViewById(R.id.tv_canlce);
        View tv_sub = findViewById(R.id.tv_sub);
        tv_canlce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike confirm, this does not dismiss, so the dialog stays showing after onFail.
                iDialogListenter.onFail();
            }
        });
        tv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iDialogListenter.onSuccess();
                dismiss();
            }
        });

        tv.setText(generateSp("您在使用星禾批发版产品或服务前，请认真阅读并充分理解相关用户条款，并开始使用产品或服务，即表示您已经理解并同意该条款，该条款将构成对您具有法律约束力的文件。\n" +
                "\n" +
                "用户隐私政策主要包括以下内容：个人信息及设备权限（手机号，姓名，订单信息，位置，设备信息等）的收集，使用与调用。\n" +
                "\n" +
                "您可阅读《服务协议》和《隐私政策》了解详情。如您同意，请点击“同意”开始接受我们的服务"));
        // Without LinkMovementMethod, the ClickableSpans would be drawn but would not receive
        // taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // Together with setCancelable(false), this blocks every way of closing the dialog except
        // the buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
    //给服务协议和隐私政策着色并设置点击跳转
    private SpannableString generateSp(String text) {
        // Spans are added to a copy of the text; the index searches below run on the plain String,
        // whose offsets match it.
        SpannableString sp = new SpannableString(text);
        String pattern = "《服务协议》";
        String pattern2 = "《隐私政策》";
        int start = 0;
        // Every occurrence is linked. After each match the search resumes past it: a six-character
        // title found at 100 spans 100 to 106, and the next search starts at 106, so the same
        // match is never found twice.
        while (text.indexOf(pattern, start) > -1) {
            start = text.indexOf(pattern, start);
            int end = start + pattern.length();
            sp.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    readlight1 = true;
                    SingleContentActivity.toSingleContentActivity(context, "yonghuxieyi");

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Both branches use the same color, so a link looks the same before and after
                    // it has been read.
                    if (!readlight1) {
                        ds.setColor(ContextCompat.getColor(getContext(), R.color.blue_bg));
                    } else {
                        ds.setColor(ContextCompat.getColor(getContext(), R.color.blue_bg));
                    }
                }
            }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            start += pattern.length();
        }


        // Reset so the second title is searched from the beginning of the text.
        start = 0;
        while (text.indexOf(pattern2, start) > -1) {
            start = text.indexOf(pattern2, start);
            int end = start + pattern2.length();
            sp.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Marks this document as read, then opens it with its own content key.
                    readlight2 = true;
                    SingleContentActivity.toSingleContentActivity(context, "yinsizhengce");

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // As with the first link, the read flag does not change the drawn color.
                    if (!readlight2) {
                        ds.setColor(ContextCompat.getColor(getContext(), R.color.blue_bg));
                    } else {
                        ds.setColor(ContextCompat.getColor(getContext(), R.color.blue_bg));
                    }
                }
            }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            start += pattern2.length();
        }


        return sp;
    }

    public interface IDialogListenter {
        void onSuccess();

        void onFail();
    }
}
