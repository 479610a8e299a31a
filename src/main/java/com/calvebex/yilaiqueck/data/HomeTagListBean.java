/*
 * Holds a boolean choose, ints id and sId, and Strings name and url, each behind a plain getter
 * and setter; choose starts false and the ints start at 0.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class HomeTagListBean implements Serializable {

    private boolean choose;
    private int id;
    private String name;
    private int sId;
    private String url;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The accessors for sId are getsId and setsId, which keep the field's lower-case first letter.
     */
    public int getsId() {
        return sId;
    }

    public void setsId(int sId) {
        this.sId = sId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
