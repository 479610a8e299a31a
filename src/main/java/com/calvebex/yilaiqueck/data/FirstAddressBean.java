/*
 * Holds seven text values for one address record (address, id, mobile, name, qu, sheng and shi),
 * each behind a plain getter and setter that store and return the reference unchanged. No field is
 * validated or defaulted, so every value is null until its setter runs.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the JVM computes one from the class
 * shape; adding, removing or renaming fields then breaks reading instances serialized before the
 * change.
 */
public class FirstAddressBean implements Serializable {

    private String address;
    private String id;
    private String mobile;
    private String name;
    private String qu;
    private String sheng;
    private String shi;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQu() {
        return qu;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    public String getSheng() {
        return sheng;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public String getShi() {
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }
}
