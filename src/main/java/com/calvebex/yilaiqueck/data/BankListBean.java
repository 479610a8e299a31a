/*
 * Wraps a serializable List of nested entries that each hold only a name string, with getters and
 * setters as the sole access.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class BankListBean implements Serializable {

    /**
     * Null until setList is called.
     */
    private List<listBean> list;

    public List<listBean> getList() {
        return list;
    }

    public void setList(List<listBean> list) {
        this.list = list;
    }

    public static class listBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
