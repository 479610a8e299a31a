/*
 * Holds the detail of one refund request: reason, description, money, three image slots and state;
 * an embedded OrderBean with the order's address and totals; a list of goods with nested attribute
 * groups and specs; and refund records typed from BOrderInfoBean. All members only store values.
 * Nothing is derived, so the state int and stateName text, or orderId and orderNo, are set
 * separately and not kept in step.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class UserRefundDetailBean implements Serializable {

    private String createTime;
    private String desc;
    private List<GoodslistBean> goodslist;
    private String id;
    /**
     * image1 to image3 are three fixed slots rather than a list, so a fourth image has no place
     * and unused slots stay null.
     */
    private String image1;
    private String image2;
    private String image3;
    /**
     * This money and OrderBean.money are separate strings; for example, a refund of "30" on an
     * order of "100" is stored as both values, with no check that one stays within the other.
     */
    private String money;
    private String nick;
    /**
     * order is null until set, so reading its address or freight needs a null check on order
     * first.
     */
    private OrderBean order;
    private String orderCreateTime;
    /**
     * orderId is an int that reads 0 when unset, while orderNo is a String that reads null; the
     * two hold the order's identity in different forms.
     */
    private int orderId;
    private String orderNo;
    private String phone;
    private String reason;
    /**
     * Uses BOrderInfoBean.RefundOrderListBean, a different class from
     * SingleRefundOrderInfoBean.RefundOrderListBean despite the matching name, so a list of one
     * cannot be assigned to a field of the other.
     */
    private List<BOrderInfoBean.RefundOrderListBean> refundOrderList;
    private String refundTime;
    /**
     * state reads 0 when unset, so a missing value looks the same as code 0.
     */
    private int state;
    private String stateName;
    private String typeName;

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

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<BOrderInfoBean.RefundOrderListBean> getRefundOrderList() {
        return refundOrderList;
    }

    public void setRefundOrderList(List<BOrderInfoBean.RefundOrderListBean> refundOrderList) {
        this.refundOrderList = refundOrderList;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * One goods line with a name, an image, vipPrice text and attribute groups nested as
     * OrderGoodsListOneBean.
     */
    public static class GoodslistBean implements Serializable {
        private String goodsName;
        /**
         * Null until set; each entry's orderGoodsListTwo may itself be null, so nested loops need
         * a check at both levels.
         */
        private List<OrderGoodsListOneBean> orderGoodsListOne;
        private String specAttrImage;
        /**
         * vipPrice is text, so "9.90" keeps its exact digits but must be parsed before any
         * arithmetic.
         */
        private String vipPrice;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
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

        public String getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
        }
    }

    /**
     * Order summary inside the refund detail; freight, money and num are all strings here, whereas
     * SingleRefundOrderInfoBean keeps freight and money as doubles.
     */
    public static class OrderBean implements Serializable {
        private String addressName;
        private String addressPhone;
        private String freight;
        private String money;
        private String num;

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

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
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
    }

    /**
     * Declared in this class, so it is a separate type from the same-named nested class in
     * SingleRefundOrderInfoBean despite having identical fields.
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
     * num is a String; spec counts "1" and "2" must be parsed and summed as numbers, because
     * string concatenation would give "12".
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
