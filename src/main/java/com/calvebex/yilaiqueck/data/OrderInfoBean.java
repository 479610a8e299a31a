/*
 * Full detail of one order. It holds the recipient address (sheng, shi, qu, a street line, name
 * and phone), timestamps, freight, money, payment, logistic code, state and refund details, and a
 * goods list. Goods nest three levels deep: each GoodsBean holds OrderGoodsListOneBean attribute
 * groups, and each group holds OrderGoodsListTwoBean spec entries with a name and a count. All
 * fields are plain storage with no validation, and lists are returned by reference.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class OrderInfoBean implements Serializable {

    /**
     * The street line is stored apart from sheng, shi and qu, and nothing here joins them, so a
     * full address is assembled by the reader.
     */
    private String address;
    private String addressName;
    private String addressPhone;
    /**
     * All time fields, createTime through transactionClosedTime, are unparsed strings. Comparing
     * any two, such as systemTime against transactionClosedTime, requires converting both first.
     */
    private String createTime;
    private String deliverTime;
    /**
     * freight and money are strings, unlike GoodsBean.vipPrice, which is a double. Combining them
     * needs an explicit parse.
     */
    private String freight;
    private String freightName;
    private List<GoodsBean> goodslist;
    private int id;
    private String logisticCode;
    private String money;
    /**
     * nums is a string while GoodsBean.num is an int. Nothing here checks that nums matches the
     * sum of its goods' num values.
     */
    private String nums;
    private String orderNo;
    private String payTime;
    private String payType;
    private String qu;
    /**
     * refundOrderId, refundState and state are ints that read 0 on a fresh instance, so 0 doubles
     * as the unset value.
     */
    private int refundOrderId;
    /**
     * The element type is the nested RefundOrderListBean of BOrderInfoBean, not a type declared
     * here, so changes to that class reach this field.
     */
    private List<BOrderInfoBean.RefundOrderListBean> refundOrderList;
    private int refundState;
    private String sheng;
    private String shi;
    private int state;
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

    public List<GoodsBean> getGoodslist() {
        return goodslist;
    }

    public void setGoodslist(List<GoodsBean> goodslist) {
        this.goodslist = goodslist;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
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

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getQu() {
        return qu;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    public int getRefundOrderId() {
        return refundOrderId;
    }

    public void setRefundOrderId(int refundOrderId) {
        this.refundOrderId = refundOrderId;
    }

    public List<BOrderInfoBean.RefundOrderListBean> getRefundOrderList() {
        return refundOrderList;
    }

    public void setRefundOrderList(List<BOrderInfoBean.RefundOrderListBean> refundOrderList) {
        this.refundOrderList = refundOrderList;
    }

    public int getRefundState() {
        return refundState;
    }

    public void setRefundState(int refundState) {
        this.refundState = refundState;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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
     * Differs from the same-named OrderListBean.GoodsBean: this one adds goodsId and holds
     * vipPrice as a double. The two are separate classes and cannot be assigned to one another.
     */
    public static class GoodsBean implements Serializable {
        private int goodsId;
        private String goodsName;
        private int num;
        private List<OrderGoodsListOneBean> orderGoodsListOne;
        private String specAttrImage;
        /**
         * A double keeps values such as 0.1 in binary floating point, so rounding for display is
         * left to the caller.
         */
        private double vipPrice;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public List<OrderGoodsListOneBean> getOrderGoodsListOne() {
            return orderGoodsListOne;
        }

        public void setOrderGoodsListOne(List<OrderGoodsListOneBean> orderGoodsListOne) {
            this.orderGoodsListOne = orderGoodsListOne;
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
     * num is a string here while GoodsBean.num is an int. Totals across spec entries need parsing
     * first: "2" and "3" give 5 only after conversion.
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
}
