/*
 * A tree node: each Menu holds an id, name, int count and parentId, plus a childList of further
 * Menu nodes, so a whole hierarchy nests under one root. The setters do not tie childList to
 * parentId, so callers keep the two consistent.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class Menu implements Serializable {

    private List<Menu> childList;
    private String id;
    private String name;
    private int num;
    private String parentId;

    public List<Menu> getChildList() {
        return childList;
    }

    public void setChildList(List<Menu> childList) {
        this.childList = childList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
