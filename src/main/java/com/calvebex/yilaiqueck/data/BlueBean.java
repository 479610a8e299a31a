/*
 * Holds one name string and a boolean set flag, which starts false and is read through isSet and
 * written through setSet.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class BlueBean implements Serializable {

    private String name;
    private boolean set;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSet() {
        return set;
    }

    public void setSet(boolean set) {
        this.set = set;
    }
}
