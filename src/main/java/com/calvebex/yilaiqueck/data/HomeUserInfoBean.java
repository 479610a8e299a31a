/*
 * Holds avatar, balance, nick and sex as Strings, four int fields (isAddress, isBusiness,
 * levelDesc and noticeNum) and a nested accountUserBusinessBean. That nested object has amount,
 * balance, settlementAmount and unsettledAmount as Strings plus ints goodsSetup and id. It is
 * reached only through getAccountUserBusiness, and nothing fills it from or syncs it with the
 * outer fields.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class HomeUserInfoBean implements Serializable {

    /**
     * Null until set, so callers must check it before reading the nested amounts.
     */
    private accountUserBusinessBean accountUserBusiness;
    private String avatar;
    /**
     * Distinct from accountUserBusinessBean.balance; the two are set separately and can hold
     * different values.
     */
    private String balance;
    /**
     * The int flags and counts default to 0 when absent; levelDesc is also an int.
     */
    private int isAddress;
    private int isBusiness;
    private int levelDesc;
    private String nick;
    private int noticeNum;
    private String sex;

    public accountUserBusinessBean getAccountUserBusiness() {
        return accountUserBusiness;
    }

    public void setAccountUserBusiness(accountUserBusinessBean accountUserBusiness) {
        this.accountUserBusiness = accountUserBusiness;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getIsAddress() {
        return isAddress;
    }

    public void setIsAddress(int isAddress) {
        this.isAddress = isAddress;
    }

    public int getIsBusiness() {
        return isBusiness;
    }

    public void setIsBusiness(int isBusiness) {
        this.isBusiness = isBusiness;
    }

    public int getLevelDesc() {
        return levelDesc;
    }

    public void setLevelDesc(int levelDesc) {
        this.levelDesc = levelDesc;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getNoticeNum() {
        return noticeNum;
    }

    public void setNoticeNum(int noticeNum) {
        this.noticeNum = noticeNum;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Static and Serializable, so it is written out with the outer object; its lower-case class
     * name is used as it stands by the field and accessors above.
     */
    public static class accountUserBusinessBean implements Serializable {
        private String amount;
        private String balance;
        private int goodsSetup;
        private int id;
        /**
         * All four amounts are Strings, so combining them, for example adding settlementAmount to
         * unsettledAmount, means parsing each first.
         */
        private String settlementAmount;
        private String unsettledAmount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public int getGoodsSetup() {
            return goodsSetup;
        }

        public void setGoodsSetup(int goodsSetup) {
            this.goodsSetup = goodsSetup;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSettlementAmount() {
            return settlementAmount;
        }

        public void setSettlementAmount(String settlementAmount) {
            this.settlementAmount = settlementAmount;
        }

        public String getUnsettledAmount() {
            return unsettledAmount;
        }

        public void setUnsettledAmount(String unsettledAmount) {
            this.unsettledAmount = unsettledAmount;
        }
    }
}
