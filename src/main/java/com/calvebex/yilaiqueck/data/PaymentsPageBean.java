/*
 * Wraps a list of ListBean records, each with a string id, creation time, money, mType and
 * payType. All five are strings, including id, so numeric ids arrive as text and compare by string
 * equality rather than by number.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class PaymentsPageBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String createTime;
        private String id;
        private String money;
        private String mType;
        private String payType;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        /**
         * Under JavaBeans introspection, getmType and setmType map to a property named mType,
         * matching the field. Renaming the accessor to getMType would change that property name to
         * MType.
         */
        public String getmType() {
            return mType;
        }

        public void setmType(String mType) {
            this.mType = mType;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }
    }
}
