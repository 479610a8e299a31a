/*
 * Models a three-level tree as serializable beans. The outer list holds ListBean entries keyed by
 * city_code, each with a List of AreaListBean entries keyed by area_code, each with a List of
 * StreetListBean entries keyed by street_code. At every level the child List sits in a field named
 * list and stays null until set. The lower two levels carry a choose flag that starts false, while
 * ListBean has none.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class ChinaindexBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Middle level; choose and the child list are independent, so marking an area does not change
     * the choose flags of its streets.
     */
    public static class AreaListBean implements Serializable {

        private String area_code;
        private boolean choose;
        /**
         * Holds the next level down; null until setList is called.
         */
        private List<StreetListBean> list;
        private String short_name;

        public String getArea_code() {
            return area_code;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public List<StreetListBean> getList() {
            return list;
        }

        public void setList(List<StreetListBean> list) {
            this.list = list;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }

    /**
     * Top-level entry; it has no choose flag, only city_code, short_name and the child list.
     */
    public static class ListBean implements Serializable {

        private String city_code;
        private List<AreaListBean> list;
        private String short_name;

        public String getCity_code() {
            return city_code;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public List<AreaListBean> getList() {
            return list;
        }

        public void setList(List<AreaListBean> list) {
            this.list = list;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }

    /**
     * Leaf of the tree, with no child list.
     */
    public static class StreetListBean implements Serializable {

        private boolean choose;
        private String short_name;
        private String street_code;

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public String getStreet_code() {
            return street_code;
        }

        public void setStreet_code(String street_code) {
            this.street_code = street_code;
        }
    }
}
