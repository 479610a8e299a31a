/*
 * Pair of hooks for writing state into a Bundle and reading it back.
 */
package com.calvebex.yilaiqueck.base;

import android.os.Bundle;

public interface IFragment {
    /**
     * 保存数据
     */
    void onSaveState(Bundle outState);

    /**
     * 获取数据
     */
    void onRestoreState(Bundle savedInstanceState);
}
