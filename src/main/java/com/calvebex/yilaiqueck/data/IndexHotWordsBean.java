/*
 * Holds six separate lists of label/value options, each a list of the nested ValueLabelBean, with
 * plain getters and setters and no logic. The getters return the stored list itself. Flipping an
 * entry's choose flag through setChoose is therefore seen by every holder of that same list.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class IndexHotWordsBean implements Serializable {

    /**
     * Each list starts null on a fresh instance and nothing here creates an empty one, so callers
     * check for null before iterating.
     */
    private List<ValueLabelBean> cx;
    private List<ValueLabelBean> dt;
    private List<ValueLabelBean> hx;
    private List<ValueLabelBean> item;
    private List<ValueLabelBean> price;
    private List<ValueLabelBean> type;

    public List<ValueLabelBean> getCx() {
        return cx;
    }

    public void setCx(List<ValueLabelBean> cx) {
        this.cx = cx;
    }

    public List<ValueLabelBean> getDt() {
        return dt;
    }

    public void setDt(List<ValueLabelBean> dt) {
        this.dt = dt;
    }

    public List<ValueLabelBean> getHx() {
        return hx;
    }

    public void setHx(List<ValueLabelBean> hx) {
        this.hx = hx;
    }

    public List<ValueLabelBean> getItem() {
        return item;
    }

    public void setItem(List<ValueLabelBean> item) {
        this.item = item;
    }

    public List<ValueLabelBean> getPrice() {
        return price;
    }

    public void setPrice(List<ValueLabelBean> price) {
        this.price = price;
    }

    public List<ValueLabelBean> getType() {
        return type;
    }

    public void setType(List<ValueLabelBean> type) {
        this.type = type;
    }

    /**
     * One selectable option. For example, the all-arguments constructor called as (false, "A", 3)
     * yields isChoose() false, getLabel() "A" and getValue() 3, while the no-argument constructor
     * leaves false, null and 0.
     */
    public static class ValueLabelBean implements Serializable {
        private boolean choose;
        private String label;
        private int value;

        public ValueLabelBean() {
        }

        public ValueLabelBean(boolean choose, String label, int value) {
            this.choose = choose;
            this.label = label;
            this.value = value;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
