/*
 * Declares no fields of its own and only defines nested types. OrderGoodsListOneBean groups an
 * attribute name and an image string with a list of OrderGoodsListTwoBean spec entries.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class RefundGoodsListBean implements Serializable {

    public static class OrderGoodsListOneBean implements Serializable {
        private String attributeName;
        private List<OrderGoodsListTwoBean> orderGoodsListTwo;
        private String specAttrImage;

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

        public String getSpecAttrImage() {
            return specAttrImage;
        }

        public void setSpecAttrImage(String specAttrImage) {
            this.specAttrImage = specAttrImage;
        }

        /**
         * Each spec entry carries count, etNum, num, id, price and specName. No method relates
         * count, etNum and num to one another, so any bound between them is enforced by callers.
         */
        public static class OrderGoodsListTwoBean implements Serializable {
            private int count;
            /**
             * id and price have getters but no setters, so code outside this class cannot assign
             * them through a method. A fresh instance reads 0 and 0.0.
             */
            private int id;
            /**
             * price is a double, whereas the order beans keep money as strings, so combining the
             * two needs a parse.
             */
            private double price;

            public int getId() {
                return id;
            }

            public double getPrice() {
                return price;
            }
            private int etNum;
            private int num;
            private String specName;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getEtNum() {
                return etNum;
            }

            public void setEtNum(int etNum) {
                this.etNum = etNum;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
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
}
