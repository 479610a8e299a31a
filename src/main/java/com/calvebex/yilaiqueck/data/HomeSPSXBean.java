/*
 * Pairs a name with a list of HomeTagListBean entries. The list is stored and returned as the same
 * reference, and both fields start as null.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class HomeSPSXBean implements Serializable {

    private List<HomeTagListBean> list;
    private String name;

    public List<HomeTagListBean> getList() {
        return list;
    }

    public void setList(List<HomeTagListBean> list) {
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
