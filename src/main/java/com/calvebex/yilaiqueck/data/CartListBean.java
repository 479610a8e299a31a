/*
 * Models a cart listing as a serializable three-level tree. The outer bean holds a List of
 * ListBean entries, each entry holds a List of AttributeNameBean groups, and each group holds a
 * List of SpecCartBean rows. Callers descend through getList, getAttributeName and getSpecCart and
 * must check each list for null, because every List field stays null until its setter runs. The
 * classes only store and return values, so flags such as choose change only when setChoose is
 * called.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class CartListBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Middle level: an attributeName string plus the specCart rows beneath it.
     */
    public static class AttributeNameBean implements Serializable {

        private String attributeName;
        private List<SpecCartBean> specCart;

        public String getAttributeName() {
            return attributeName;
        }

        public void setAttributeName(String attributeName) {
            this.attributeName = attributeName;
        }

        public List<SpecCartBean> getSpecCart() {
            return specCart;
        }

        public void setSpecCart(List<SpecCartBean> specCart) {
            this.specCart = specCart;
        }
    }

    /**
     * One entry of the outer list; its attributeName field is a List of groups, not a string as it
     * is in AttributeNameBean.
     */
    public static class ListBean implements Serializable {

        private List<AttributeNameBean> attributeName;
        /**
         * choose is a mutable boolean that starts false; because getList hands out the stored
         * objects, calling setChoose on an element changes the state this bean holds.
         */
        private boolean choose;
        private String goodsId;
        private String goodsNo;
        private String id;
        private String image1;
        /**
         * isNull and isStock are ints, not booleans, and read as 0 when never set.
         */
        private int isNull;
        private int isStock;
        /**
         * money, price and vipPrice are all Strings, so any total or choice of price must parse
         * them first.
         */
        private String money;
        private String name;
        /**
         * The entry has both num as a String and nums as an int; they are set independently and
         * nothing here keeps them in agreement.
         */
        private String num;
        private int nums;
        private String price;
        private String vipPrice;

        public List<AttributeNameBean> getAttributeName() {
            return attributeName;
        }

        public void setAttributeName(List<AttributeNameBean> attributeName) {
            this.attributeName = attributeName;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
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

        public int getIsNull() {
            return isNull;
        }

        public void setIsNull(int isNull) {
            this.isNull = isNull;
        }

        public int getIsStock() {
            return isStock;
        }

        public void setIsStock(int isStock) {
            this.isStock = isStock;
        }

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

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public int getNums() {
            return nums;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
        }
    }

    /**
     * Leaf row; its num is a String, unlike the int num of the leaf row in CartAddGoodsBean.
     */
    public static class SpecCartBean implements Serializable {

        private String cId;
        private String num;
        private String specName;

        public String getcId() {
            return cId;
        }

        public void setcId(String cId) {
            this.cId = cId;
        }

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
