/*
 * Holds a single id string that callers set and read, and can be passed through Java
 * serialization.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class AddSellBean implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
