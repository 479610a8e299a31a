/*
 * Pairs a money amount, kept as a String, with a choose flag that starts false and changes only
 * through setChoose.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class CashMoneyBean implements Serializable {

    private boolean choose;
    private String money;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
