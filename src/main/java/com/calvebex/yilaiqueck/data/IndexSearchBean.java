/*
 * Declares no fields of its own and only hosts the nested ListBean, which pairs an f_count string
 * with a village_name string, both stored and returned as given.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class IndexSearchBean implements Serializable {

    public static class ListBean implements Serializable {
        private String f_count;
        private String village_name;

        public String getF_count() {
            return f_count;
        }

        public void setF_count(String f_count) {
            this.f_count = f_count;
        }

        public String getVillage_name() {
            return village_name;
        }

        public void setVillage_name(String village_name) {
            this.village_name = village_name;
        }
    }
}
