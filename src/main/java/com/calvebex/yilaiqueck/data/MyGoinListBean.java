/*
 * Wraps a list of MyGoinBean entries. The list is null until set, and the getter returns the
 * stored list without copying it.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class MyGoinListBean implements Serializable {

    private List<MyGoinBean> list;

    public List<MyGoinBean> getList() {
        return list;
    }

    public void setList(List<MyGoinBean> list) {
        this.list = list;
    }
}
