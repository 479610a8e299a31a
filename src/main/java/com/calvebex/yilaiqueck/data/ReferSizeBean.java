/*
 * Holds a name with minNum and maxNum bounds as strings. Nothing checks that either is numeric or
 * that min is at most max, so readers parse and compare them.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class ReferSizeBean implements Serializable {

    private String maxNum;
    private String minNum;
    private String name;

    public String getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(String maxNum) {
        this.maxNum = maxNum;
    }

    public String getMinNum() {
        return minNum;
    }

    public void setMinNum(String minNum) {
        this.minNum = minNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
