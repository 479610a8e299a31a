/*
 * Wraps a page of order summaries. The list holds ListBean entries, each carrying id, orderNo,
 * money, nums, freight, logistic code, state codes and an orderGoodsList of GoodsBean. Each
 * GoodsBean nests OrderGoodsListOneBean attribute groups, which in turn hold OrderGoodsListTwoBean
 * spec names and counts, the same three-level layout OrderInfoBean uses. These nested classes are
 * distinct from the identically named ones in OrderInfoBean and are not interchangeable.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class OrderListBean implements Serializable {

    /**
     * Null until set. getList returns the stored list itself, so adding or removing entries
     * through it changes this bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Unlike OrderInfoBean.GoodsBean, this type has no goodsId and keeps vipPrice as a string.
     * Code moving data between the two converts vipPrice with a parse, for example "19.90" to
     * 19.9.
     */
    public static class GoodsBean implements Serializable {
        private String goodsName;
        private int num;
        private List<OrderGoodsListOneBean> orderGoodsListOne;
        private String specAttrImage;
        /**
         * Held as text, and nothing here checks that it is numeric.
         */
        private String vipPrice;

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

        public String getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
        }
    }

    /**
     * One order summary. Its goods list is named orderGoodsList, while OrderInfoBean names its
     * list goodslist, so code reading both must use the matching accessor.
     */
    public static class ListBean implements Serializable {
        private String freight;
        private String freightName;
        private int id;
        private String logisticCode;
        private String money;
        /**
         * nums and money are strings that are not derived from orderGoodsList. They can disagree
         * with the goods entries unless whatever fills them keeps them in step.
         */
        private String nums;
        private List<GoodsBean> orderGoodsList;
        private String orderNo;
        private int refundOrderId;
        /**
         * state and refundState read 0 on a fresh instance, which is indistinguishable from an
         * unset value.
         */
        private int refundState;
        private int state;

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

        public List<GoodsBean> getOrderGoodsList() {
            return orderGoodsList;
        }

        public void setOrderGoodsList(List<GoodsBean> orderGoodsList) {
            this.orderGoodsList = orderGoodsList;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getRefundOrderId() {
            return refundOrderId;
        }

        public void setRefundOrderId(int refundOrderId) {
            this.refundOrderId = refundOrderId;
        }

        public int getRefundState() {
            return refundState;
        }

        public void setRefundState(int refundState) {
            this.refundState = refundState;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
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
     * num is a string here, unlike GoodsBean.num, which is an int, so summing spec counts needs a
     * parse first.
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
