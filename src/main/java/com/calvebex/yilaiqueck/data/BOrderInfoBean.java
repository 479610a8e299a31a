/*
 * Describes one order in detail: buyer and delivery fields, timestamps, amounts, a list of goods
 * lines each broken down by attribute and spec, two lists of money-record entries and a list of
 * refund entries. Data comes in only through setters and goes out through getters; nothing is
 * computed, validated or cross-checked, so the goods line totals and money are not reconciled
 * here. Amounts are mixed in type: money, oldMoney and each line's vipPrice are doubles, while
 * freight, price and line money are Strings. Every nested type implements Serializable, so the
 * whole tree can be serialized together.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class BOrderInfoBean implements Serializable {

    private String address;
    private String addressName;
    private String addressPhone;
    private String createTime;
    private String deliverTime;
    private String freight;
    private String freightName;
    /**
     * Holds the order's goods lines; each GoodslistBean owns its own orderGoodsListOne, giving a
     * three-level tree of goods, attribute groups and spec entries.
     */
    private List<GoodslistBean> goodslist;
    private String id;
    private String leaveMessage;
    private String logisticCode;
    /**
     * money and oldMoney are primitive doubles, so a missing value reads as 0.0 instead of null,
     * and sums built from them can show binary rounding, for example 0.1 + 0.2 yields
     * 0.30000000000000004 rather than 0.3.
     */
    private double money;
    private String nick;
    private String nums;
    private double oldMoney;
    /**
     * orderAccountRemarkList and orderMoneyRecordList share the element type
     * OrderMoneyRecordListBean, so both lists expose the same fields and an entry can be moved
     * between them without conversion.
     */
    private List<OrderMoneyRecordListBean> orderAccountRemarkList;
    private List<OrderMoneyRecordListBean> orderMoneyRecordList;
    private String orderNo;
    private String payTime;
    /**
     * payType is an int with no mapping to names in this class, so it reads 0 when unset and its
     * meaning is left to the code that reads it.
     */
    private int payType;
    private String phone;
    private String qu;
    /**
     * refundOrderList stays null rather than empty until it is set, so readers that loop over it
     * need a null check; the same holds for the other three lists.
     */
    private List<RefundOrderListBean> refundOrderList;
    private String sheng;
    private String shi;
    /**
     * stateName is a text value; unlike BOrderListBean.ListBean, this class has no numeric state
     * field beside it.
     */
    private String stateName;
    /**
     * The timestamps here, including systemTime, are plain Strings with no parsing, so ordering or
     * comparing them depends on the text format the supplier uses.
     */
    private String systemTime;
    private String transactionClosedTime;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getAddressPhone() {
        return addressPhone;
    }

    public void setAddressPhone(String addressPhone) {
        this.addressPhone = addressPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getFreightName() {
        return freightName;
    }

    public void setFreightName(String freightName) {
        this.freightName = freightName;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this bean's contents.
     */
    public List<GoodslistBean> getGoodslist() {
        return goodslist;
    }

    public void setGoodslist(List<GoodslistBean> goodslist) {
        this.goodslist = goodslist;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLeaveMessage() {
        return leaveMessage;
    }

    public void setLeaveMessage(String leaveMessage) {
        this.leaveMessage = leaveMessage;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public double getOldMoney() {
        return oldMoney;
    }

    public void setOldMoney(double oldMoney) {
        this.oldMoney = oldMoney;
    }

    public List<OrderMoneyRecordListBean> getOrderAccountRemarkList() {
        return orderAccountRemarkList;
    }

    public void setOrderAccountRemarkList(List<OrderMoneyRecordListBean> orderAccountRemarkList) {
        this.orderAccountRemarkList = orderAccountRemarkList;
    }

    public List<OrderMoneyRecordListBean> getOrderMoneyRecordList() {
        return orderMoneyRecordList;
    }

    public void setOrderMoneyRecordList(List<OrderMoneyRecordListBean> orderMoneyRecordList) {
        this.orderMoneyRecordList = orderMoneyRecordList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQu() {
        return qu;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    public List<RefundOrderListBean> getRefundOrderList() {
        return refundOrderList;
    }

    public void setRefundOrderList(List<RefundOrderListBean> refundOrderList) {
        this.refundOrderList = refundOrderList;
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

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    public String getTransactionClosedTime() {
        return transactionClosedTime;
    }

    public void setTransactionClosedTime(String transactionClosedTime) {
        this.transactionClosedTime = transactionClosedTime;
    }

    /**
     * One goods line; price and money are Strings while vipPrice is a double, so comparing the two
     * prices needs price parsed first, for example "9.90" parsed to 9.9 before it is checked
     * against a vipPrice of 8.5.
     */
    public static class GoodslistBean implements Serializable {

        private String goodsId;
        private String goodsName;
        private String goodsNo;
        private String money;
        private String num;
        /**
         * Attribute groups for this line, each holding its own list of spec entries with a
         * quantity.
         */
        private List<OrderGoodsListOneBean> orderGoodsListOne;
        private String price;
        private String specAttrImage;
        private double vipPrice;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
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

        public List<OrderGoodsListOneBean> getOrderGoodsListOne() {
            return orderGoodsListOne;
        }

        public void setOrderGoodsListOne(List<OrderGoodsListOneBean> orderGoodsListOne) {
            this.orderGoodsListOne = orderGoodsListOne;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSpecAttrImage() {
            return specAttrImage;
        }

        public void setSpecAttrImage(String specAttrImage) {
            this.specAttrImage = specAttrImage;
        }

        public double getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(double vipPrice) {
            this.vipPrice = vipPrice;
        }
    }

    /**
     * Middle level of the goods tree: one attributeName with the spec entries under it. This class
     * is separate from BOrderListBean.OrderGoodsListOneBean despite having the same fields, so an
     * instance of one cannot be assigned to the other.
     */
    public static class OrderGoodsListOneBean implements Serializable {

        private String attributeName;
        private List<OrderGoodsListTwoBean> orderGoodsListTwo;

        public String getAttributeName() {
            return attributeName;
        }

        public void setAttributeName(String attributeName) {
            this.attributeName = attributeName;
        }

        public List<OrderGoodsListTwoBean> getOrderGoodsListTwo() {
            return orderGoodsListTwo;
        }

        public void setOrderGoodsListTwo(List<OrderGoodsListTwoBean> orderGoodsListTwo) {
            this.orderGoodsListTwo = orderGoodsListTwo;
        }
    }

    /**
     * Leaf level: a specName with its num kept as a String, so totals across specs need each num
     * parsed, for example "2" and "3" summed to 5.
     */
    public static class OrderGoodsListTwoBean implements Serializable {

        private String num;
        private String specName;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }
    }

    /**
     * Money-record entry used by both money-record lists; updateMoney is a String, and each of the
     * three image fields can be null on its own.
     */
    public static class OrderMoneyRecordListBean implements Serializable {

        private String createTime;
        private String desc;
        private String image1;
        private String image2;
        private String image3;
        private String nick;
        private String updateMoney;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImage1() {
            return image1;
        }

        public void setImage1(String image1) {
            this.image1 = image1;
        }

        public String getImage2() {
            return image2;
        }

        public void setImage2(String image2) {
            this.image2 = image2;
        }

        public String getImage3() {
            return image3;
        }

        public void setImage3(String image3) {
            this.image3 = image3;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getUpdateMoney() {
            return updateMoney;
        }

        public void setUpdateMoney(String updateMoney) {
            this.updateMoney = updateMoney;
        }
    }

    /**
     * Refund entry; money and refundType are Strings, so no set of allowed refundType values is
     * enforced here.
     */
    public static class RefundOrderListBean implements Serializable {

        private String money;
        private String name;
        private String refundTime;
        private String refundType;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public String getRefundType() {
            return refundType;
        }

        public void setRefundType(String refundType) {
            this.refundType = refundType;
        }
    }
}
