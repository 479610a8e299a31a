/*
 * Shows a DatePicker and a 24-hour TimePicker in a full-width dialog pinned to the bottom of the
 * screen. The constructor sets the allowed range and wires the buttons. The setters adjust the
 * dialog afterwards, and show seeds the wheels from a timestamp clamped into the range. Confirm
 * dismisses the dialog, builds a timestamp from the wheels in the default time zone, clamps it
 * again and passes it to the Callback; cancel only dismisses.
 */
package com.calvebex.yilaiqueck.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import com.calvebex.yilaiqueck.R;

import java.util.Calendar;

/**
 * A bottom dialog for picking a day (and, when precise, an hour and minute) between two
 * timestamps; the pick comes back as a timestamp in milliseconds.
 */
public class CustomDatePicker {
    private final Callback mCallback;
    private final long mBeginTime;
    private final long mEndTime;
    private final Dialog mDialog;
    private final DatePicker mDatePicker;
    private final TimePicker mTimePicker;
    /**
     * By default the time wheels are shown and all wheels wrap around.
     */
    private boolean mCanShowPreciseTime = true;
    private boolean mScrollLoop = true;

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        mCallback = callback;
        mBeginTime = beginTimestamp;
        mEndTime = endTimestamp;
        mDialog = new Dialog(context, R.style.bottomDialog);
        mDialog.setContentView(R.layout.dialog_custom_date_picker);
        Window window = mDialog.getWindow();
        // Zero decor padding together with MATCH_PARENT width lets the dialog reach both screen
        // edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);

        mDatePicker = mDialog.findViewById(R.id.date_picker);
        mTimePicker = mDialog.findViewById(R.id.time_picker);
        // The DatePicker bounds only limit the day. A time picked on the first or last day can
        // still fall outside the range, which getSelectedTime catches by clamping.
        mDatePicker.setMinDate(beginTimestamp);
        mDatePicker.setMaxDate(endTimestamp);
        mTimePicker.setIs24HourView(true);
        mDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> mDialog.dismiss());
        mDialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            mDialog.dismiss();
            if (mCallback != null) {
                // The wheels are read after dismiss; the picker views still hold their values at
                // that point.
                mCallback.onTimeSelected(getSelectedTime());
            }
        });
    }

    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
    }

    /**
     * Whether hours and minutes are picked too; otherwise the day starts at 00:00.
     */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        mCanShowPreciseTime = canShowPreciseTime;
        // GONE rather than INVISIBLE, so the hidden time wheels take no space. The flag also makes
        // getSelectedTime use 00:00 instead of reading them.
        mTimePicker.setVisibility(canShowPreciseTime ? View.VISIBLE : View.GONE);
    }

    /**
     * Whether the wheels run round from their last value to their first.
     */
    public void setScrollLoop(boolean canLoop) {
        mScrollLoop = canLoop;
        // The pickers have no wrap setting of their own, so applyScrollLoop walks each view tree
        // and sets wrapping on the NumberPicker wheels it finds.
        applyScrollLoop(mDatePicker);
        applyScrollLoop(mTimePicker);
    }

    public void setCanShowAnim(boolean canShowAnim) {
        mDialog.getWindow().setWindowAnimations(canShowAnim ? android.R.style.Animation_InputMethod : 0);
    }

    /**
     * Opens the dialog at the given time, kept within the range.
     */
    public void show(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        // The timestamp is clamped into the range: with range 1000 to 5000, a timestamp of 9000
        // becomes 5000 and 0 becomes 1000.
        calendar.setTimeInMillis(Math.max(mBeginTime, Math.min(mEndTime, timestamp)));
        // init sets the date and installs a listener that reapplies the wrap setting to the date
        // wheels after every date change.
        mDatePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> applyScrollLoop(mDatePicker));
        mTimePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        mTimePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        applyScrollLoop(mDatePicker);
        mDialog.show();
    }

    private long getSelectedTime() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes seconds and milliseconds, so the result lands on a whole minute; without
        // it the current seconds would carry into the result.
        calendar.clear();
        calendar.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth(),
                mCanShowPreciseTime ? mTimePicker.getCurrentHour() : 0, mCanShowPreciseTime ? mTimePicker.getCurrentMinute() : 0);
        // Example: for a range of 09:30 to 18:00 on one day, a pick of 08:15 that day comes back
        // as 09:30.
        return Math.max(mBeginTime, Math.min(mEndTime, calendar.getTimeInMillis()));
    }

    private void applyScrollLoop(View view) {
        // NumberPicker is itself a ViewGroup, so it is tested first; the walk stops there instead
        // of descending into the wheel's own children.
        if (view instanceof NumberPicker) {
            ((NumberPicker) view).setWrapSelectorWheel(mScrollLoop);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyScrollLoop(group.getChildAt(i));
            }
        }
    }

    public interface Callback {
        void onTimeSelected(long timestamp);
    }
}
