/*
 * Groups a store's name and address with a list of items and a list of FxBean entries; the item
 * list reuses WishIndexListBean.ListBean as its element type. It only stores and returns these
 * three values.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class StoreListBean implements Serializable {

    private List<FxBean> fx;
    /**
     * The element type belongs to WishIndexListBean, so changes to that nested class change what
     * this list holds.
     */
    private List<WishIndexListBean.ListBean> list;
    /**
     * store is null until set, so reading the name or address needs a null check first.
     */
    private StoreBean store;

    public List<FxBean> getFx() {
        return fx;
    }

    public void setFx(List<FxBean> fx) {
        this.fx = fx;
    }

    public List<WishIndexListBean.ListBean> getList() {
        return list;
    }

    public void setList(List<WishIndexListBean.ListBean> list) {
        this.list = list;
    }

    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public static class FxBean implements Serializable {
        /**
         * Both ints default to 0 when absent, so 0 and unset look the same.
         */
        private int ju;
        private int num;

        public int getJu() {
            return ju;
        }

        public void setJu(int ju) {
            this.ju = ju;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    public static class StoreBean implements Serializable {
        private String address;
        private String name;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
