/*
 * Wraps a list of ListBean goods rows. Each row mixes values that are only stored and returned,
 * such as names, prices and counts kept as Strings, with int flags and a boolean choose field. The
 * list getter and setter share the stored reference, so a caller that toggles choose on an element
 * changes the row held here.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class BAllGoodsListBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        /**
         * Its accessor is isChoose rather than getChoose, following the bean convention for
         * booleans. It starts false, and no other code in the class reads or sets it, so it holds
         * whatever callers last assigned.
         */
        private boolean choose;
        /**
         * createTime is a plain String, with no date parsing or format check.
         */
        private String createTime;
        private String goodsNo;
        private String id;
        private String image;
        private int isClass;
        private String name;
        /**
         * oldPrice, price, sellCount and stock are all Strings, so comparing or summing them
         * requires parsing, and values are kept exactly as set.
         */
        private String oldPrice;
        private String oneName;
        private String price;
        private String sellCount;
        /**
         * state, isClass and unlimited are int codes that read as 0 when unset, and this class
         * defines no constants for their values.
         */
        private int state;
        private String stock;
        private String storehouseName;
        private int unlimited;

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public String getOldPrice() {
            return oldPrice;
        }

        public void setOldPrice(String oldPrice) {
            this.oldPrice = oldPrice;
        }

        public String getOneName() {
            return oneName;
        }

        public void setOneName(String oneName) {
            this.oneName = oneName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSellCount() {
            return sellCount;
        }

        public void setSellCount(String sellCount) {
            this.sellCount = sellCount;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getStorehouseName() {
            return storehouseName;
        }

        public void setStorehouseName(String storehouseName) {
            this.storehouseName = storehouseName;
        }

        public int getUnlimited() {
            return unlimited;
        }

        public void setUnlimited(int unlimited) {
            this.unlimited = unlimited;
        }
    }
}
