/*
 * Serves only as a container for two nested holder classes, one with msg, num and title strings
 * and one with a single user_department string; the outer class has no fields of its own.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class TaskDetailsBean implements Serializable {

    public static class GJBean implements Serializable {
        private String msg;
        /**
         * num is text, so parse it before any numeric use; null means it was never set.
         */
        private String num;
        private String title;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class LCBean implements Serializable {
        private String user_department;

        public String getUser_department() {
            return user_department;
        }

        public void setUser_department(String user_department) {
            this.user_department = user_department;
        }
    }
}
