/*
 * Models the refund view of one order as a tree: order totals and identifiers, a CountBean, a list
 * of goods lines that nest attribute groups of spec names and counts, and a list of refund
 * records. Every class only stores and returns values. Callers walk the nested lists themselves,
 * from goods to attribute groups to specs, and must handle null at each level.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class SingleRefundOrderInfoBean implements Serializable {

    /**
     * count is a nested object, not a number, and its num is a String, so reading a count needs a
     * null check on count and then parsing.
     */
    private CountBean count;
    /**
     * freight and money are doubles that default to 0.0, and most decimal amounts are not exact in
     * binary: 0.1 + 0.2 gives 0.30000000000000004, so round or format before display.
     */
    private double freight;
    private int id;
    private double money;
    /**
     * moneySong is a String while money is a double; this class never converts one form into the
     * other.
     */
    private String moneySong;
    private List<OrderGoodsListBean> orderGoodsList;
    private String orderNo;
    /**
     * payType is an int code that reads 0 when unset; this class has no mapping from codes to
     * names.
     */
    private int payType;
    /**
     * Null until set; it holds the RefundOrderListBean declared at the bottom of this class, which
     * is a different type from BOrderInfoBean.RefundOrderListBean.
     */
    private List<RefundOrderListBean> refundOrderListTwo;

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getMoneySong() {
        return moneySong;
    }

    public void setMoneySong(String moneySong) {
        this.moneySong = moneySong;
    }

    public List<OrderGoodsListBean> getOrderGoodsList() {
        return orderGoodsList;
    }

    public void setOrderGoodsList(List<OrderGoodsListBean> orderGoodsList) {
        this.orderGoodsList = orderGoodsList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public List<RefundOrderListBean> getRefundOrderListTwo() {
        return refundOrderListTwo;
    }

    public void setRefundOrderListTwo(List<RefundOrderListBean> refundOrderListTwo) {
        this.refundOrderListTwo = refundOrderListTwo;
    }

    public static class CountBean implements Serializable {
        private String num;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

    /**
     * One goods line: goodsId, num and refundNum are ints that default to 0, while goodsNo, the
     * label names and the image are strings.
     */
    public static class OrderGoodsListBean implements Serializable {
        private int goodsId;
        private String goodsNo;
        private String labelNameOne;
        private String labelNameTwo;
        private int num;
        private List<OrderGoodsListOneBean> orderGoodsListOne;
        /**
         * refundNum is stored independently of num, and nothing here stops it from exceeding num;
         * for example, num 2 with refundNum 3 is accepted.
         */
        private int refundNum;
        private String specAttrImage;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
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

        public int getRefundNum() {
            return refundNum;
        }

        public void setRefundNum(int refundNum) {
            this.refundNum = refundNum;
        }

        public String getSpecAttrImage() {
            return specAttrImage;
        }

        public void setSpecAttrImage(String specAttrImage) {
            this.specAttrImage = specAttrImage;
        }
    }

    /**
     * One attribute group inside a goods line, naming the attribute and listing its spec entries.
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
     * One spec entry; unlike OrderGoodsListBean.num, its num is a String, so "2" here must be
     * parsed before it is compared with an int count.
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
     * One refund record with an admin name, a time, a description, money and num, all strings,
     * kept in the order the list was set.
     */
    public static class RefundOrderListBean implements Serializable {
        private String adminName;
        private String createTime;
        private String desc;
        private String money;
        private String num;

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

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
}
