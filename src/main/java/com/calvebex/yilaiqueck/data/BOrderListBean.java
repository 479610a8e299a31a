/*
 * Holds a list of order summaries as ListBean entries; each entry owns a list of GoodsBean lines,
 * and each line owns attribute groups with spec entries beneath them. Values arrive through
 * setters and leave through getters with no conversion, so amounts such as money, oldMoney and
 * price stay Strings, while state, isClass and levelDesc are ints that read 0 when unset. The
 * nested OrderGoodsListOneBean and OrderGoodsListTwoBean mirror same-named types in BOrderInfoBean
 * but are distinct classes, so data moving between a list entry and an order detail has to be
 * copied field by field.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class BOrderListBean implements Serializable {

    private List<ListBean> list;

    /**
     * Returns the same list reference that was set, so a caller's edits change this bean; it is
     * null until setList runs.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One goods line of an order summary. Although it is declared first, it is reached only
     * through ListBean.orderGoodsList, not through the outer list.
     */
    public static class GoodsBean implements Serializable {

        private String goodsNo;
        /**
         * isClass and levelDesc are ints with no named constants in this class, so any meaning
         * given to values such as 0 or 1 lives in the code that reads them.
         */
        private int isClass;
        private String labelNameOne;
        private String labelNameTwo;
        private int levelDesc;
        private String num;
        private List<OrderGoodsListOneBean> orderGoodsListOne;
        private String price;
        private String specAttrImage;
        /**
         * storehouseName and the two label names have no counterpart in
         * BOrderInfoBean.GoodslistBean, so code that builds one type from the other cannot fill or
         * keep them.
         */
        private String storehouseName;

        public String getGoodsNo() {
            return goodsNo;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public int getIsClass() {
            return isClass;
        }

        public void setIsClass(int isClass) {
            this.isClass = isClass;
        }

        public String getLabelNameOne() {
            return labelNameOne;
        }

        public void setLabelNameOne(String labelNameOne) {
            this.labelNameOne = labelNameOne;
        }

        public String getLabelNameTwo() {
            return labelNameTwo;
        }

        public void setLabelNameTwo(String labelNameTwo) {
            this.labelNameTwo = labelNameTwo;
        }

        public int getLevelDesc() {
            return levelDesc;
        }

        public void setLevelDesc(int levelDesc) {
            this.levelDesc = levelDesc;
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

        public String getStorehouseName() {
            return storehouseName;
        }

        public void setStorehouseName(String storehouseName) {
            this.storehouseName = storehouseName;
        }
    }

    /**
     * One order summary. Here money and oldMoney are Strings, whereas BOrderInfoBean keeps them as
     * doubles, so moving a value across means parsing it, for example "25.00" becoming 25.0; a
     * non-numeric String fails at that parse step, not here.
     */
    public static class ListBean implements Serializable {

        private String freight;
        private String freightName;
        private String id;
        private String logisticCode;
        private String money;
        private String nums;
        private String oldMoney;
        private List<GoodsBean> orderGoodsList;
        private String orderNo;
        /**
         * state holds the numeric status and stateName holds its text. The two are set separately
         * and nothing here keeps them consistent, so setting state to 2 does not change stateName.
         */
        private int state;
        private String stateName;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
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

        public String getOldMoney() {
            return oldMoney;
        }

        public void setOldMoney(String oldMoney) {
            this.oldMoney = oldMoney;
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
    }

    /**
     * Attribute group within a goods line; its orderGoodsListTwo stays null until set, so
     * iterating over it without a check throws NullPointerException.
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
