/*
 * Models a serializable four-level tree. The outer list holds ListBean entries, each entry holds a
 * goodsList of GoodsBean items, each item holds a List of GoodsAttributeListBean groups, and each
 * group holds a List of SpecListBean rows with num and specName. Every List field stays null until
 * its setter runs, and each setter keeps the caller's List reference, so later edits to that list
 * show through the getters. No totals are computed here.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class DaiPeiHuoListBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Third level: a group name above its spec rows.
     */
    public static class GoodsAttributeListBean implements Serializable {
        private String name;
        /**
         * Null until setSpecList is called.
         */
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
     * Second level, one goods entry inside a ListBean; no line total is computed here, and num and
     * price are Strings that would need parsing to compute one.
     */
    public static class GoodsBean implements Serializable {
        private List<GoodsAttributeListBean> goodsAttributeList;
        private String goodsNo;
        private String image;
        private String name;
        private String num;
        private String price;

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

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * Top-level entry; id is an int that reads as 0 when unset, and numAll is a String that this
     * class does not derive from the goods rows.
     */
    public static class ListBean implements Serializable {
        private String addressName;
        private String createTime;
        /**
         * Null until setGoodsList is called, so check it before iterating.
         */
        private List<GoodsBean> goodsList;
        private int id;
        private String numAll;
        private String orderNo;

        public String getAddressName() {
            return addressName;
        }

        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<GoodsBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsBean> goodsList) {
            this.goodsList = goodsList;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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
    }

    /**
     * Leaf row: num and specName, both Strings.
     */
    public static class SpecListBean implements Serializable {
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
