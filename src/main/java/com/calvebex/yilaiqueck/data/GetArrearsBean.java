/*
 * Holds count and money as Strings, so callers must parse them before comparing or adding; both
 * are null until set.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class GetArrearsBean implements Serializable {

    private String count;
    private String money;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
