/*
 * Holds five strings, money, num and the shelves, notShelves and takedown counts, filled through
 * setters and read back through getters with no conversion or checks between them.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class businessgoodsnumBean implements Serializable {

    /**
     * Every field stays a string, so a caller that needs a number must parse it itself and handle
     * null for a field the answer did not fill.
     */
    private String money;
    private String notShelves;
    private String num;
    private String shelves;
    private String takedown;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getNotShelves() {
        return notShelves;
    }

    public void setNotShelves(String notShelves) {
        this.notShelves = notShelves;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getShelves() {
        return shelves;
    }

    public void setShelves(String shelves) {
        this.shelves = shelves;
    }

    public String getTakedown() {
        return takedown;
    }

    public void setTakedown(String takedown) {
        this.takedown = takedown;
    }
}
