/*
 * Carries seven string values: appid, partnerid, prepayid, noncestr, timestamp, paySign and
 * pay_str. The bean only stores them; it computes no signature, generates no nonce and checks no
 * value, so each field holds exactly what its setter was given. timestamp is kept as text, so no
 * numeric conversion happens here, and any unset field reads null.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class PayBean implements Serializable {

    private String appid;
    private String noncestr;
    private String partnerid;
    private String pay_str;
    private String paySign;
    private String prepayid;
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPay_str() {
        return pay_str;
    }

    public void setPay_str(String pay_str) {
        this.pay_str = pay_str;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
