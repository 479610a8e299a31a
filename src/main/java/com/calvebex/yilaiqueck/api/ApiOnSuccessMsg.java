/*
 * Passes an error message through StringUtils.isContainChinese, then shows the result as a short
 * toast and logs it.
 */
package com.calvebex.yilaiqueck.api;

import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.StringUtils;
import com.calvebex.yilaiqueck.utils.ToastUtils;

public class ApiOnSuccessMsg {

    public static void onError(String msg) {
        ToastUtils.showShort(StringUtils.isContainChinese(msg));
        MyLogUtils.Log_e(StringUtils.isContainChinese(msg));
    }


}
