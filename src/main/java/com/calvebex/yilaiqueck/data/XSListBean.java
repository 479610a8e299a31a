/*
 * Holds one money string and one time string, set and read through plain accessors; neither value
 * is parsed or checked, and a field never set reads as null.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class XSListBean implements Serializable {

    private String money;
    private String time;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
