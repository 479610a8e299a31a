/*
 * Carries a single order number string, which stays null until setOrderNo is called.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class SaveOrderBean implements Serializable {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
