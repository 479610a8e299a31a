/*
 * Holds one int result, which reads as 0 until setResult is called.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class CartNumBean implements Serializable {

    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
