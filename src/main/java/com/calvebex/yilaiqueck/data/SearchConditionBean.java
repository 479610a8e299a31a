/*
 * Holds a set of search conditions as nullable strings, including paired lowest and highest bounds
 * for money and stock, with plain accessors and no logic. Values pass through untouched, so
 * parsing and range checks belong to the caller.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class SearchConditionBean implements Serializable {

    private String attributeName;
    /**
     * The money bounds are text, and comparing them as strings would put "100" before "20";
     * convert them to numbers before comparing bounds.
     */
    private String highestMoney;
    private String highestStock;
    private String isClass;
    /**
     * labelId1 and labelId2 are separate slots for two label ids, and each may be null on its own.
     */
    private String labelId1;
    private String labelId2;
    private String lowestMoney;
    private String lowestStock;
    /**
     * money and stock sit beside the bound fields and are set independently of them; no setter
     * keeps them consistent.
     */
    private String money;
    private String stock;
    private String title;

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getHighestMoney() {
        return highestMoney;
    }

    public void setHighestMoney(String highestMoney) {
        this.highestMoney = highestMoney;
    }

    public String getHighestStock() {
        return highestStock;
    }

    public void setHighestStock(String highestStock) {
        this.highestStock = highestStock;
    }

    public String getIsClass() {
        return isClass;
    }

    public void setIsClass(String isClass) {
        this.isClass = isClass;
    }

    public String getLabelId1() {
        return labelId1;
    }

    public void setLabelId1(String labelId1) {
        this.labelId1 = labelId1;
    }

    public String getLabelId2() {
        return labelId2;
    }

    public void setLabelId2(String labelId2) {
        this.labelId2 = labelId2;
    }

    public String getLowestMoney() {
        return lowestMoney;
    }

    public void setLowestMoney(String lowestMoney) {
        this.lowestMoney = lowestMoney;
    }

    public String getLowestStock() {
        return lowestStock;
    }

    public void setLowestStock(String lowestStock) {
        this.lowestStock = lowestStock;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
