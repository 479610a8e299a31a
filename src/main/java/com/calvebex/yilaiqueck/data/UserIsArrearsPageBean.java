/*
 * Wraps a list of per-account entries, each with an account id, a real name, an arrears amount and
 * an isArrears value, all strings.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class UserIsArrearsPageBean implements Serializable {

    /**
     * Null until setList is called, and the getter hands back the same list, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String accountId;
        private String arrears;
        /**
         * isArrears is a String, not a boolean, and is set separately from arrears; nothing here
         * keeps the two consistent.
         */
        private String isArrears;
        private String realName;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getArrears() {
            return arrears;
        }

        public void setArrears(String arrears) {
            this.arrears = arrears;
        }

        public String getIsArrears() {
            return isArrears;
        }

        public void setIsArrears(String isArrears) {
            this.isArrears = isArrears;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}
