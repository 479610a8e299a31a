/*
 * Wraps a list of goods entries, each with an id, a goods number, a name, an image, a price and
 * int state and isClass codes; it only stores what it is given.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class SellGoodsListBean implements Serializable {

    /**
     * Null until setList is called; getList returns this same list object, so changes made through
     * it alter this bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String goodsNo;
        /**
         * The int fields default to 0 when unset, while the String fields default to null.
         */
        private int id;
        private String image;
        private int isClass;
        private String name;
        /**
         * price is text rather than a number, so it keeps its exact written form, such as "19.90",
         * and must be parsed before any arithmetic.
         */
        private String price;
        private int state;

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

        public int getIsClass() {
            return isClass;
        }

        public void setIsClass(int isClass) {
            this.isClass = isClass;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
