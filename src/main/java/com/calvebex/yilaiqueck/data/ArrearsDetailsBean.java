/*
 * Holds one flat record of six String fields: two money amounts, a creation time, a pay type and
 * two names. Each setter stores its argument unchanged and each getter returns it, with no
 * formatting, parsing or checks.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class ArrearsDetailsBean implements Serializable {

    private String createTime;
    /**
     * money and preferentialMoney are Strings, so any arithmetic on them needs parsing by the
     * caller, and a null or non-numeric value passes through untouched.
     */
    private String money;
    private String payType;
    private String preferentialMoney;
    private String realName;
    private String toRealName;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPreferentialMoney() {
        return preferentialMoney;
    }

    public void setPreferentialMoney(String preferentialMoney) {
        this.preferentialMoney = preferentialMoney;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getToRealName() {
        return toRealName;
    }

    public void setToRealName(String toRealName) {
        this.toRealName = toRealName;
    }
}
