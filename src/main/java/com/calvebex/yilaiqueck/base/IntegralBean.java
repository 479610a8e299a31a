package com.calvebex.yilaiqueck.base;

import java.io.Serializable;

/**
 * One integral record: what it was for, the amount and when.
 */
public class IntegralBean implements Serializable {
    private String title;
    private String price;
    private String time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
