package com.calvebex.yilaiqueck.widget;

import android.app.Activity;
import android.content.Context;

import cn.jzvd.JZUtils;

public class JCVideoPlayerView {

    public static class JCUtils {

        /**
         * The activity behind a context, or null when there is none.
         */
        public static Activity scanForActivity(Context context) {
            return JZUtils.scanForActivity(context);
        }
    }
}
