/*
 * Models a serializable three-level tree. The outer list holds ListBean items with count, goodsNo,
 * image and name strings, each item holds a List of GoodsAttributeListBean groups, and each group
 * holds a List of SpecListBean rows of name and num. Callers descend through getList,
 * getGoodsAttributeList and getSpecList and must check each for null, since no list is created
 * here.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class DaiPeiHuoList2Bean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Middle level: a group name and the spec rows under it.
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

    public static class ListBean implements Serializable {
        /**
         * count is a String and is not derived from the spec rows; nothing here adds up their num
         * values.
         */
        private String count;
        private List<GoodsAttributeListBean> goodsAttributeList;
        private String goodsNo;
        private String image;
        private String name;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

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
    }

    /**
     * Leaf row; num is a String, so summing rows needs parsing. Its field is name, whereas the
     * SpecListBean in DaiPeiHuoListBean uses specName.
     */
    public static class SpecListBean implements Serializable {
        private String name;
        private String num;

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
    }
}
