/*
 * Carries a single String tel, null until set, with a plain getter and setter.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class IndexDetailsTelBean implements Serializable {

    private String tel;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
