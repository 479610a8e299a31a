/*
 * Models a record with an id, orderNo, createTime, money, numAll, an int state and its text
 * stateName, plus two lists. goodsList holds GoodsListBean items, each with its own list of
 * GoodsAttributeListBean groups, which in turn list SpecListBean entries with num, refundNum and
 * specName. refundList holds RefundOrderListBean entries that reuse GoodsListBean for their goods,
 * so the same item shape appears under the main list and under each refund. Every type is a
 * passive holder whose setters keep the given references.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class GoinInfoBean implements Serializable {

    private String createTime;
    /**
     * Null until set; getGoodsList returns this same list object, so edits made through it are
     * seen by every holder of this bean.
     */
    private List<GoodsListBean> goodsList;
    private int id;
    private String money;
    /**
     * numAll and money are Strings while GoodsListBean.num is an int, so summing item counts to
     * compare with numAll requires parsing numAll.
     */
    private String numAll;
    private String orderNo;
    private List<RefundOrderListBean> refundList;
    /**
     * state and stateName are set independently; nothing here keeps the text in step with the
     * number.
     */
    private int state;
    private String stateName;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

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

    public String getNumAll() {
        return numAll;
    }

    public void setNumAll(String numAll) {
        this.numAll = numAll;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<RefundOrderListBean> getRefundList() {
        return refundList;
    }

    public void setRefundList(List<RefundOrderListBean> refundList) {
        this.refundList = refundList;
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

    /**
     * Groups a name with a list of SpecListBean and is the element type of
     * GoodsListBean.goodsAttributeList.
     */
    public static class GoodsAttributeListBean implements Serializable {
        private String name;
        private List<SpecListBean> specList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<SpecListBean> getSpecList() {
            return specList;
        }

        public void setSpecList(List<SpecListBean> specList) {
            this.specList = specList;
        }
    }

    /**
     * Used by both goodsList and RefundOrderListBean.goodsList, so a field added here appears in
     * both places.
     */
    public static class GoodsListBean implements Serializable {
        private List<GoodsAttributeListBean> goodsAttributeList;
        private String goodsNo;
        private int id;
        private String image;
        private String name;
        private int num;
        /**
         * price is a double, so sums can carry binary rounding error; for example 0.1 + 0.2 yields
         * 0.30000000000000004.
         */
        private double price;

        public List<GoodsAttributeListBean> getGoodsAttributeList() {
            return goodsAttributeList;
        }

        public void setGoodsAttributeList(List<GoodsAttributeListBean> goodsAttributeList) {
            this.goodsAttributeList = goodsAttributeList;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }

    /**
     * One refund entry: createTime, money, num and reason as Strings plus its own goods list. num
     * is text here, though GoodsListBean.num is an int.
     */
    public static class RefundOrderListBean implements Serializable {
        private String createTime;
        private List<GoodsListBean> goodsList;
        private String money;
        private String num;
        private String reason;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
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

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }

    /**
     * This SpecListBean is distinct from GoodsDetailsBean.SpecListBean in the same package, so
     * code using both must qualify the name through its outer class.
     */
    public static class SpecListBean implements Serializable {
        private String num;
        /**
         * num and refundNum are text, so compare them only after parsing; as strings "10" sorts
         * before "9".
         */
        private String refundNum;
        private String specName;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getRefundNum() {
            return refundNum;
        }

        public void setRefundNum(String refundNum) {
            this.refundNum = refundNum;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }
    }
}
