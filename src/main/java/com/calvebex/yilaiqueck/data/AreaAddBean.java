/*
 * Carries one area_id string through a getter and a setter; it stays null until set.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class AreaAddBean implements Serializable {

    private String area_id;

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }
}
