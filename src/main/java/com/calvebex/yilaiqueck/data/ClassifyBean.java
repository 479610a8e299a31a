/*
 * Holds a two-level serializable structure: a top-level id and name plus a labelTwo List of
 * LabelTwoBean children that each carry their own id and name.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class ClassifyBean implements Serializable {

    /**
     * id is a String at both levels.
     */
    private String id;
    /**
     * Null until setLabelTwo is called; the getter returns the stored List reference, not a copy.
     */
    private List<LabelTwoBean> labelTwo;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<LabelTwoBean> getLabelTwo() {
        return labelTwo;
    }

    public void setLabelTwo(List<LabelTwoBean> labelTwo) {
        this.labelTwo = labelTwo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class LabelTwoBean implements Serializable {

        private String id;
        private String name;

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
    }
}
