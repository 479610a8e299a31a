/*
 * Describes goods with one attributeName, an image string, an overall stock and a list of per-spec
 * entries, each carrying its own stock and an int etNum. Overall and per-spec stock are both
 * Strings and are not reconciled here, so an overall stock of "10" need not equal the sum of
 * per-spec values such as "4" and "5".
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class BRepairGoodsBean implements Serializable {

    private String attributeName;
    private String image;
    private List<GoodsSpecStockListBean> specList;
    private String stock;

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<GoodsSpecStockListBean> getSpecList() {
        return specList;
    }

    public void setSpecList(List<GoodsSpecStockListBean> specList) {
        this.specList = specList;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public static class GoodsSpecStockListBean implements Serializable {

        /**
         * etNum is an int and reads 0 until set, while the stock beside it is a String, so
         * comparing the two means parsing stock first.
         */
        private int etNum;
        private String id;
        private String specName;
        private String stock;

        public int getEtNum() {
            return etNum;
        }

        public void setEtNum(int etNum) {
            this.etNum = etNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }
    }
}
