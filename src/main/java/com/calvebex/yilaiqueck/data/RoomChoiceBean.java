/*
 * Pairs a display label with an int value; the outer class has no fields and only nests ItemBean.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class RoomChoiceBean implements Serializable {

    public static class ItemBean implements Serializable {
        private String label;
        /**
         * Defaults to 0, so an unset value reads the same as an explicit 0.
         */
        private int value;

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
