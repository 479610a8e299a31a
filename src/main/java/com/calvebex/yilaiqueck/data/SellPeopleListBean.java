/*
 * Describes one person entry by account id, nick and real name, plus a boolean choose flag.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class SellPeopleListBean implements Serializable {

    private String accountId;
    /**
     * choose defaults to false and is the only field here that is not a String, which is why its
     * getter is isChoose rather than getChoose.
     */
    private boolean choose;
    private String nick;
    private String realName;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
