/*
 * Pairs two independent lists. checkList holds rows of createTime, num and realName.
 * goodsSpecStockList holds entries that each nest a list of GoodsSpecAttributePriceListBean items,
 * so the nesting runs three levels deep, and every level implements Serializable. Nothing in this
 * code links a check row to a stock entry.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class BCheckGoodsBean implements Serializable {

    private List<CheckListBean> checkList;
    private List<GoodsSpecStockListBean> goodsSpecStockList;

    public List<CheckListBean> getCheckList() {
        return checkList;
    }

    public void setCheckList(List<CheckListBean> checkList) {
        this.checkList = checkList;
    }

    public List<GoodsSpecStockListBean> getGoodsSpecStockList() {
        return goodsSpecStockList;
    }

    public void setGoodsSpecStockList(List<GoodsSpecStockListBean> goodsSpecStockList) {
        this.goodsSpecStockList = goodsSpecStockList;
    }

    public static class CheckListBean implements Serializable {

        private String createTime;
        /**
         * num is a String here, unlike etNum further down, so numeric use needs parsing.
         */
        private String num;
        private String realName;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }

    public static class GoodsSpecStockListBean implements Serializable {

        private List<GoodsSpecAttributePriceListBean> goodsSpecAttributePriceList;
        private String image;
        private String name;
        /**
         * The entry's stock is a String, separate from the stock strings of its nested items. This
         * class does not sum them or check them against each other.
         */
        private String stock;

        public List<GoodsSpecAttributePriceListBean> getGoodsSpecAttributePriceList() {
            return goodsSpecAttributePriceList;
        }

        public void setGoodsSpecAttributePriceList(List<GoodsSpecAttributePriceListBean> goodsSpecAttributePriceList) {
            this.goodsSpecAttributePriceList = goodsSpecAttributePriceList;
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

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        /**
         * Nested inside GoodsSpecStockListBean, so outside code refers to it as
         * BCheckGoodsBean.GoodsSpecStockListBean.GoodsSpecAttributePriceListBean. It is a
         * different class from the one with the same simple name in BGoodsDetailsBean.
         */
        public static class GoodsSpecAttributePriceListBean implements Serializable {

            /**
             * etNum is the only int here and reads as 0 when unset, while id, name and stock stay
             * null until set.
             */
            private int etNum;
            private String id;
            private String name;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }
        }
    }
}
