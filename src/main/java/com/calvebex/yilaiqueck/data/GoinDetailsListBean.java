/*
 * Describes one entry with text content, createTime, money, paymentsNo and remark, an int type,
 * and a nested list of accountUserBusinessOrderListBean rows, each holding an id, money, orderNo
 * and type. Getters and setters only move references, so the list passed to
 * setAccountUserBusinessOrderList is the one later returned and shared. Money is a String at both
 * levels, and nothing links the outer amount to the nested ones.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class GoinDetailsListBean implements Serializable {

    /**
     * The element type is the lower-case-named nested class below; the field is null until set,
     * not an empty list.
     */
    private List<accountUserBusinessOrderListBean> accountUserBusinessOrderList;
    private String content;
    private String createTime;
    private String money;
    private String paymentsNo;
    private String remark;
    private int type;

    public List<accountUserBusinessOrderListBean> getAccountUserBusinessOrderList() {
        return accountUserBusinessOrderList;
    }

    public void setAccountUserBusinessOrderList(List<accountUserBusinessOrderListBean> accountUserBusinessOrderList) {
        this.accountUserBusinessOrderList = accountUserBusinessOrderList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getPaymentsNo() {
        return paymentsNo;
    }

    public void setPaymentsNo(String paymentsNo) {
        this.paymentsNo = paymentsNo;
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

    /**
     * Static and Serializable, so rows can be created without an outer instance and are serialized
     * along with it.
     */
    public static class accountUserBusinessOrderListBean implements Serializable {
        private int id;
        private String money;
        private String orderNo;
        /**
         * Separate from the outer type field; both default to 0.
         */
        private int type;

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

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
