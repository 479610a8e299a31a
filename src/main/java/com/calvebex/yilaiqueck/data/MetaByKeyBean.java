/*
 * Holds three strings, money, name and value, set and read as given. Money is text here, so any
 * arithmetic on it needs a parse first.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class MetaByKeyBean implements Serializable {

    private String money;
    private String name;
    private String value;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
