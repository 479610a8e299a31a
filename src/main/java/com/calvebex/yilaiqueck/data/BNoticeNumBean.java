/*
 * Carries two unread counters, notReadNumsMoney and notReadNumsOrder, as primitive ints that read
 * 0 until set; the class only holds values and does no counting itself.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class BNoticeNumBean implements Serializable {

    private int notReadNumsMoney;
    private int notReadNumsOrder;

    public int getNotReadNumsMoney() {
        return notReadNumsMoney;
    }

    public void setNotReadNumsMoney(int notReadNumsMoney) {
        this.notReadNumsMoney = notReadNumsMoney;
    }

    public int getNotReadNumsOrder() {
        return notReadNumsOrder;
    }

    public void setNotReadNumsOrder(int notReadNumsOrder) {
        this.notReadNumsOrder = notReadNumsOrder;
    }
}
