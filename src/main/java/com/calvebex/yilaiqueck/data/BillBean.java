/*
 * Holds a serializable list of entries, each with createTime, desc, money and name strings plus an
 * int type, exposed through plain accessors with no logic.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class BillBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String createTime;
        private String desc;
        /**
         * money is kept as a String, so callers must parse it before summing or comparing amounts.
         */
        private String money;
        private String name;
        /**
         * type is the only int field and reads as 0 on an entry where it was never set.
         */
        private int type;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
