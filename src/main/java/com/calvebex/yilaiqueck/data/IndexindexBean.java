/*
 * Carries one notice value typed as Object, so readers check its runtime type before casting it.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class IndexindexBean implements Serializable {

    private Object notice;

    public Object getNotice() {
        return notice;
    }

    public void setNotice(Object notice) {
        this.notice = notice;
    }
}
