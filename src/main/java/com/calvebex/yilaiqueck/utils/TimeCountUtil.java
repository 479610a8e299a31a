/*
 * Runs a countdown on a verification-code button. While it runs, each tick disables the TextView
 * and shows the remaining seconds on a gray background; on finish, the prompt text, clickability
 * and submit background come back. setIsLag(false) stops the tick updates but not the final reset.
 * Callers begin counting with CountDownTimer.start().
 */
package com.calvebex.yilaiqueck.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.calvebex.yilaiqueck.R;

public class TimeCountUtil extends CountDownTimer {
    private long millisInFuture = 60000;
    private TextView btn;
    private Activity mActivity;
    //计时过程中是否更新按钮
    private boolean isLag = true;

    public TimeCountUtil(Activity mActivity, long millisInFuture, long countDownInterval, TextView btn) {
        super(millisInFuture, countDownInterval);  //参数依次为总时长,和计时的时间间隔
        this.millisInFuture = millisInFuture;
        this.mActivity = mActivity;
        this.btn = btn;
    }

    public void setIsLag(boolean isLag) {
        this.isLag = isLag;
    }

    @Override
    public void onTick(long millisUntilFinished) {  //计时过程显示
        if (isLag) {
            btn.setClickable(false);
            // Integer division floors, so 59,800 ms remaining shows 59.
            btn.setText("重新发送" + millisUntilFinished / 1000 + "S");
            btn.setBackground(mActivity.getResources().getDrawable(R.drawable.code_verification_gray));
            // The span is built from the text just set, and white is applied to its first four
            // characters, the prefix before the number.
            Spannable WordtoSpan = new SpannableString(btn.getText().toString());
            WordtoSpan.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            btn.setText(WordtoSpan);
        }
    }

    @Override
    public void onFinish() {//计时完毕时触发
        btn.setText("获取验证码");
        btn.setClickable(true);
        btn.setBackground(mActivity.getResources().getDrawable(R.drawable.but_submit));
    }
}
