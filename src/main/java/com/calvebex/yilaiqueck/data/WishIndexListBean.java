/*
 * Holds one response made of three counters kept as strings, two lists (like and list) of ListBean
 * entries, and a single CardBean. ListBean and CardBean are non-static inner classes, so each
 * instance is bound to an enclosing WishIndexListBean and cannot be created without one. All
 * fields are plain references behind getter/setter pairs, with no validation or copying.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the stream id is derived from the class shape and changes
 * whenever the fields change.
 */
public class WishIndexListBean implements Serializable {


    /**
     * browsed_num : 浏览量
     * follow_num : 关注数
     * consulted_num : 咨询量
     */

    private String browsed_num;

    /**
     * The counters are Strings, so callers must parse them before any arithmetic; a null or
     * non-numeric value reaches callers unchanged.
     */
    private String follow_num;
    private String consulted_num;
    /**
     * like : [{"w_id":1,"thumb":"","building":"","m":"","desc":"","z_price":""}]
     * list : [{"w_id":1,"thumb":"","building":"","m":"","desc":"","z_price":""}]
     * card : {"addres":"地址","count":"优惠卡数","z_price":"优惠卡面值"}
     */

    private List<ListBean> like;
    /**
     * like and list share one element type. The setters store the given list reference, so later
     * changes to that list show through the getter.
     */
    private List<ListBean> list;
    private CardBean card;

    public String getBrowsed_num() {
        return browsed_num;
    }

    public void setBrowsed_num(String browsed_num) {
        this.browsed_num = browsed_num;
    }

    public String getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(String follow_num) {
        this.follow_num = follow_num;
    }

    public String getConsulted_num() {
        return consulted_num;
    }

    public void setConsulted_num(String consulted_num) {
        this.consulted_num = consulted_num;
    }

    public List<ListBean> getLike() {
        return like;
    }

    public void setLike(List<ListBean> like) {
        this.like = like;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public CardBean getCard() {
        return card;
    }

    public void setCard(CardBean card) {
        this.card = card;
    }

    /**
     * Because ListBean is an inner class rather than a static one, serializing an entry also
     * writes its enclosing WishIndexListBean through the hidden outer reference.
     */
    public class ListBean implements Serializable{
        /**
         * w_id : 1
         * thumb :
         * building :
         * m :
         * desc :
         * z_price :
         */

        private String w_id;
        private String thumb;
        private String building;
        private String m;

        /**
         * lc and item have no entry in the sample block above but are stored and returned like the
         * other fields.
         */
        private String lc;
        private String desc;
        private String z_price;
        /**
         * Each entry carries its own list of IndexHotWordsBean.ValueLabelBean elements, kept as
         * the reference given.
         */
        private List<IndexHotWordsBean.ValueLabelBean> item;

        public String getW_id() {
            return w_id;
        }

        public void setW_id(String w_id) {
            this.w_id = w_id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getBuilding() {
            return building;
        }

        public void setBuilding(String building) {
            this.building = building;
        }

        public String getM() {
            return m;
        }

        public void setM(String m) {
            this.m = m;
        }

        public String getLc() {
            return lc;
        }

        public void setLc(String lc) {
            this.lc = lc;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getZ_price() {
            return z_price;
        }

        public void setZ_price(String z_price) {
            this.z_price = z_price;
        }

        public List<IndexHotWordsBean.ValueLabelBean> getItem() {
            return item;
        }

        public void setItem(List<IndexHotWordsBean.ValueLabelBean> item) {
            this.item = item;
        }
    }

    /**
     * Also an inner class. Its z_price is a separate field from ListBean's z_price, and c_id has
     * no entry in the sample block.
     */
    public class CardBean implements Serializable{
        /**
         * addres : 地址
         * count : 优惠卡数
         * z_price : 优惠卡面值
         */

        private String c_id;
        private String addres;
        private String count;
        private String z_price;

        public String getC_id() {
            return c_id;
        }

        public void setC_id(String c_id) {
            this.c_id = c_id;
        }

        public String getZ_price() {
            return z_price;
        }

        public void setZ_price(String z_price) {
            this.z_price = z_price;
        }

        public String getAddres() {
            return addres;
        }

        public void setAddres(String addres) {
            this.addres = addres;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
