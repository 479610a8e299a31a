/*
 * Shows a title next to a red HH:mm:ss time and lowers that time by one second per posted tick
 * until it reaches zero. setTime stores the total in seconds and cancels any pending tick, so
 * counting resumes only after start, which posts the first tick one second later. Each tick
 * reposts itself while time remains, and detaching from the window drops the pending one.
 */
package com.calvebex.yilaiqueck.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * A title and a time left as "HH:mm:ss", counting down once a second to zero.
 */
public class SnapUpCountDownTimerView extends LinearLayout {
    private final TextView tvTitle;
    private final TextView tvTime;
    private long secondsLeft;
    /**
     * Decrements before deciding to repost, so the tick that reaches zero shows 00:00:00 and posts
     * nothing further; a tick that runs at zero changes nothing.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft > 0) {
                secondsLeft--;
                showTime();
            }
            if (secondsLeft > 0) {
                postDelayed(this, 1000);
            }
        }
    };

    public SnapUpCountDownTimerView(Context context) {
        this(context, null);
    }

    public SnapUpCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvTitle = new TextView(context);
        tvTime = new TextView(context);
        tvTime.setTextColor(Color.parseColor("#FF6060"));
        addView(tvTitle);
        addView(tvTime);
        showTime();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTime(int hours, int minutes, int seconds) {
        removeCallbacks(tick);
        // Long arithmetic keeps the sum from overflowing int and negatives clamp to zero; fields
        // are not range-checked, e.g. (0, 90, 5) gives 5405 seconds.
        secondsLeft = Math.max(0, hours * 3600L + minutes * 60L + seconds);
        showTime();
    }

    /**
     * Starts (or restarts) counting down from the time last set.
     */
    public void start() {
        removeCallbacks(tick);
        if (secondsLeft > 0) {
            postDelayed(tick, 1000);
        }
    }

    private void showTime() {
        // For 5405 seconds: 5405 / 3600 = 1 hour, 5405 % 3600 = 1805 and 1805 / 60 = 30 minutes,
        // 5405 % 60 = 5 seconds, shown as 01:30:05.
        tvTime.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", secondsLeft / 3600, secondsLeft % 3600 / 60, secondsLeft % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }
}
