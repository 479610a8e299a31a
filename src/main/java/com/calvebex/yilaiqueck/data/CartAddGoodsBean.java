/*
 * Describes one goods item as a serializable tree. The top-level bean carries image, name, price
 * and isClass, and its goods list holds ListBean groups, each pairing an attributeName with a
 * specCart list of PricelistList rows. Callers reach a row through getGoods and then getSpecCart.
 * The classes only store values, and nothing here checks num against stock or totals prices.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class CartAddGoodsBean implements Serializable {

    /**
     * Null until setGoods runs; the setter stores the caller's List itself.
     */
    private List<ListBean> goods;
    private String image;
    private int isClass;
    private String name;
    private String price;

    public List<ListBean> getGoods() {
        return goods;
    }

    public void setGoods(List<ListBean> goods) {
        this.goods = goods;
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

    /**
     * Middle level of the tree: one attributeName string grouping a specCart list of rows.
     */
    public static class ListBean implements Serializable {

        private String attributeName;
        private List<PricelistList> specCart;

        public String getAttributeName() {
            return attributeName;
        }

        public void setAttributeName(String attributeName) {
            this.attributeName = attributeName;
        }

        public List<PricelistList> getSpecCart() {
            return specCart;
        }

        public void setSpecCart(List<PricelistList> specCart) {
            this.specCart = specCart;
        }
    }

    /**
     * Leaf row of the tree; num, stock and unlimited are ints, so they read as 0 when unset and
     * can be compared without parsing.
     */
    public static class PricelistList implements Serializable {

        private String cId;
        /**
         * The setters accept any int, including negative values or a num above stock; no bound is
         * checked here.
         */
        private int num;
        private String specId;
        private String specName;
        private int stock;
        private int unlimited;

        public String getcId() {
            return cId;
        }

        public void setcId(String cId) {
            this.cId = cId;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getSpecId() {
            return specId;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getUnlimited() {
            return unlimited;
        }

        public void setUnlimited(int unlimited) {
            this.unlimited = unlimited;
        }
    }
}
