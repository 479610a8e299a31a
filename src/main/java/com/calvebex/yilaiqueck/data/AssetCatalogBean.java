/*
 * Holds an int num together with a subType code string and its subTypeName. num defaults to 0 and
 * the two strings default to null until set, and nothing here keeps the three consistent.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class AssetCatalogBean implements Serializable {

    private int num;
    private String subType;
    private String subTypeName;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }
}
