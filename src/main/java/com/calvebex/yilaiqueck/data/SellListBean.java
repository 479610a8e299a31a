/*
 * Wraps a list of sale rows, each carrying ids, an order number, names on both sides, money, sum,
 * state, type and creation time, all as strings. The wrapper and its rows only store values, so
 * any formatting or totalling across rows is done by the caller.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class SellListBean implements Serializable {

    /**
     * Null until setList is called; the getter returns the stored list itself rather than a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * Every row field is a String, ids included, so an id like "42" is compared as text unless
         * it is parsed first.
         */
        private String accountId;
        private String createTime;
        private String id;
        /**
         * money and sum are independent strings; nothing here computes one from the other or from
         * other rows.
         */
        private String money;
        private String orderNo;
        private String realName;
        /**
         * state and type are kept as raw text codes, with no mapping to names in this class.
         */
        private String state;
        private String sum;
        private String toRealName;
        private String type;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getToRealName() {
            return toRealName;
        }

        public void setToRealName(String toRealName) {
            this.toRealName = toRealName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
