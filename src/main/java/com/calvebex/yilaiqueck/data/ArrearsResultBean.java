/*
 * Carries one arrears value as a String, stored and returned unchanged; it stays null until set.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class ArrearsResultBean implements Serializable {

    private String arrears;

    public String getArrears() {
        return arrears;
    }

    public void setArrears(String arrears) {
        this.arrears = arrears;
    }
}
