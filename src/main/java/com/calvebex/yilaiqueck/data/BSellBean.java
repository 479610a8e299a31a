/*
 * Holds a list of records as a serializable data holder. The outer bean wraps a List of nested
 * ListBean entries, and each entry carries plain fields that are read and written through getters
 * and setters. There is no logic or validation, so values come out exactly as they were set.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class BSellBean implements Serializable {

    /**
     * Stays null until setList is called; getList returns the stored reference itself, so changes
     * made through it show in this bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String accountName;
        /**
         * Unlike the text fields around it, buy is an int and reads as 0 when it was never set.
         */
        private int buy;
        private String createTime;
        private String money;
        private String num;
        private String orderNo;

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public int getBuy() {
            return buy;
        }

        public void setBuy(int buy) {
            this.buy = buy;
        }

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

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}
