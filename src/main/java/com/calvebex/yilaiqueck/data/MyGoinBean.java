/*
 * A record of id, type, creation time, remark and the two amounts money and oldMoney. Amounts and
 * time are strings with no parsing here, so comparing money "12.50" against oldMoney "10.00" means
 * converting both first. On a fresh instance the strings read null and the ints read 0.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class MyGoinBean implements Serializable {

    private String createTime;
    private int id;
    private String money;
    private String oldMoney;
    private String remark;
    private int type;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOldMoney() {
        return oldMoney;
    }

    public void setOldMoney(String oldMoney) {
        this.oldMoney = oldMoney;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
