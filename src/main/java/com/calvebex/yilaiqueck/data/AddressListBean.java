/*
 * Wraps a list of ListBean records, each with a contact name, mobile and address text plus three
 * name/id pairs: sheng with shengId, shi with shiId, and qu with quId. In each pair the name is a
 * String and the id is an int. The outer getter returns the stored list itself, not a copy.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class AddressListBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String address;
        private String id;
        /**
         * Stored as an int flag rather than a boolean. The code here gives no meaning to
         * particular values, and an unset field reads as 0.
         */
        private int isChoice;
        private String mobile;
        private String name;
        private String qu;
        /**
         * The three int ids default to 0 when never set, so 0 cannot be told apart from an absent
         * id. The matching name fields default to null instead.
         */
        private int quId;
        private String sheng;
        private int shengId;
        private String shi;
        private int shiId;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsChoice() {
            return isChoice;
        }

        public void setIsChoice(int isChoice) {
            this.isChoice = isChoice;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getQu() {
            return qu;
        }

        public void setQu(String qu) {
            this.qu = qu;
        }

        public int getQuId() {
            return quId;
        }

        public void setQuId(int quId) {
            this.quId = quId;
        }

        public String getSheng() {
            return sheng;
        }

        public void setSheng(String sheng) {
            this.sheng = sheng;
        }

        public int getShengId() {
            return shengId;
        }

        public void setShengId(int shengId) {
            this.shengId = shengId;
        }

        public String getShi() {
            return shi;
        }

        public void setShi(String shi) {
            this.shi = shi;
        }

        public int getShiId() {
            return shiId;
        }

        public void setShiId(int shiId) {
            this.shiId = shiId;
        }
    }
}
