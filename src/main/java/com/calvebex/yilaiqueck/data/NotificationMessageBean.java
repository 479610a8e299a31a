/*
 * Pairs an int id with an int type. Both read 0 until set, so a stored 0 cannot be told apart from
 * an unset value.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class NotificationMessageBean implements Serializable {

    private int id;
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
