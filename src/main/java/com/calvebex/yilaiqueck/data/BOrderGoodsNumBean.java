/*
 * Wraps a single count value stored as a String, which stays null until setCount is called.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class BOrderGoodsNumBean implements Serializable {

    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
