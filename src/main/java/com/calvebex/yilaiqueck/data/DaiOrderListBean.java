/*
 * Holds a serializable List of listBean entries, each carrying createTime, day, money and orderNo
 * strings plus an int id, read and written through plain accessors.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class DaiOrderListBean implements Serializable {

    private List<listBean> list;

    public List<listBean> getList() {
        return list;
    }

    public void setList(List<listBean> list) {
        this.list = list;
    }

    public static class listBean implements Serializable {
        private String createTime;
        private String day;
        /**
         * id is an int here, so an entry that never had setId called reports 0 rather than null.
         */
        private int id;
        /**
         * money and day are Strings and are not parsed or checked by this class.
         */
        private String money;
        private String orderNo;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}
