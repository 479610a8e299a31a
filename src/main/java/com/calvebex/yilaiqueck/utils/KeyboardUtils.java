/*
 * Gives an edit field focus and asks for the soft keyboard in two ways: through the window's
 * soft-input mode and directly through InputMethodManager.
 */
package com.calvebex.yilaiqueck.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    /**
     * Focuses the field and opens the soft keyboard for it.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Both focus flags are set first, because requestFocus fails on a view that can't take
        // focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        if (activity != null) {
            // A null activity skips only this window hint; the direct request below still runs.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
