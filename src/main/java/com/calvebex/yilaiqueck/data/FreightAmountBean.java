/*
 * Carries a single freightAmount value as text, with a getter and setter and no parsing or
 * validation.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class FreightAmountBean implements Serializable {

    private String freightAmount;

    public String getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(String freightAmount) {
        this.freightAmount = freightAmount;
    }
}
