/*
 * Holds three String values, data, freightAmount and name, each passed through its getter and
 * setter unchanged and null until set.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class FreightBean implements Serializable {

    private String data;
    private String freightAmount;
    private String name;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(String freightAmount) {
        this.freightAmount = freightAmount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
