/*
 * Subclasses JzvdStd with only the two constructors it needs, so the player behaves exactly like
 * JzvdStd.
 */
package com.calvebex.yilaiqueck.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The app's video player view.
 */
public class MyJzvdStd extends JzvdStd {

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
