// Stand-in for the OpenInstall SDK, not served; no attribution server here: OpenInstall.
package com.fm.openinstall;

import android.content.Context;

// Stand-in for the OpenInstall SDK: there is no install-attribution server, so both calls do nothing.
public class OpenInstall {
    public static void clipBoardEnabled(boolean enabled) {
    }

    public static void init(Context context) {
    }
}
