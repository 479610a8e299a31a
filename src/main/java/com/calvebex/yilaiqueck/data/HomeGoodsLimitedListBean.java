/*
 * Holds a two-level list. The outer object keeps a list of ListBean entries, each with desc, id,
 * imageOne and its own list of LimitedBindingListBean items that carry an int id, an image and a
 * vipPrice. Data moves only through setters and getters, which keep and return the same list
 * references.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class HomeGoodsLimitedListBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class LimitedBindingListBean implements Serializable {
        private int id;
        private String image;
        /**
         * vipPrice is text, so parse it before any arithmetic.
         */
        private String vipPrice;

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

        public String getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
        }
    }

    public static class ListBean implements Serializable {
        private String desc;
        /**
         * id is a String here while LimitedBindingListBean.id is an int, so matching the two
         * requires converting one side.
         */
        private String id;
        private String imageOne;
        /**
         * Null until set, so callers iterating it should handle a missing list as well as an empty
         * one.
         */
        private List<LimitedBindingListBean> limitedBindingList;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImageOne() {
            return imageOne;
        }

        public void setImageOne(String imageOne) {
            this.imageOne = imageOne;
        }

        public List<LimitedBindingListBean> getLimitedBindingList() {
            return limitedBindingList;
        }

        public void setLimitedBindingList(List<LimitedBindingListBean> limitedBindingList) {
            this.limitedBindingList = limitedBindingList;
        }
    }
}
