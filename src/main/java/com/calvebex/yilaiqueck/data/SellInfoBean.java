/*
 * Holds the details of one sale record: amounts and counts as strings, the names on both sides,
 * state and type codes, and two lists whose element types come from BOrderInfoBean. The class only
 * stores and returns values. No field is derived from another, so money, oldMoney and
 * preferentialMoney are not reconciled here.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class SellInfoBean implements Serializable {

    private String amount;
    private String closedReason;
    private String createTime;
    /**
     * deliveryMode is the only int field, so it reads 0 when unset while the other fields read
     * null.
     */
    private int deliveryMode;
    /**
     * The element type is nested in BOrderInfoBean; serializing this bean also serializes the list
     * and its elements, so those elements must be serializable too.
     */
    private List<BOrderInfoBean.GoodslistBean> goodslist;
    private String leaveMessage;
    private String money;
    private String moneyType;
    /**
     * nums is held as text, so a value like "3" must be parsed before it is used in arithmetic.
     */
    private String nums;
    /**
     * oldMoney, money and preferentialMoney are separate strings; for example, "100", "90" and
     * "10" are stored as given, and no setter checks that they add up.
     */
    private String oldMoney;
    /**
     * Holds BOrderInfoBean.OrderMoneyRecordListBean elements; the getter returns this same list,
     * so edits made through it change the bean.
     */
    private List<BOrderInfoBean.OrderMoneyRecordListBean> orderAccountRemarkList;
    private String orderNo;
    private String preferentialMoney;
    private String realName;
    private String state;
    private String toRealName;
    private String type;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getClosedReason() {
        return closedReason;
    }

    public void setClosedReason(String closedReason) {
        this.closedReason = closedReason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(int deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public List<BOrderInfoBean.GoodslistBean> getGoodslist() {
        return goodslist;
    }

    public void setGoodslist(List<BOrderInfoBean.GoodslistBean> goodslist) {
        this.goodslist = goodslist;
    }

    public String getLeaveMessage() {
        return leaveMessage;
    }

    public void setLeaveMessage(String leaveMessage) {
        this.leaveMessage = leaveMessage;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getOldMoney() {
        return oldMoney;
    }

    public void setOldMoney(String oldMoney) {
        this.oldMoney = oldMoney;
    }

    public List<BOrderInfoBean.OrderMoneyRecordListBean> getOrderAccountRemarkList() {
        return orderAccountRemarkList;
    }

    public void setOrderAccountRemarkList(List<BOrderInfoBean.OrderMoneyRecordListBean> orderAccountRemarkList) {
        this.orderAccountRemarkList = orderAccountRemarkList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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
