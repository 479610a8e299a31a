/*
 * Models a two-level tree as serializable beans. The outer list holds ListBean entries, each with
 * a line_id, a name, a choose flag and a List of AreaListBean children, which carry their own
 * name, steps_id and choose flag. Both levels keep choose independently, starting false, so
 * selecting a parent does not set its children.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class ChinalinesBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Shares its simple name with ChinaindexBean.AreaListBean but is a separate class, holding
     * steps_id and no child list.
     */
    public static class AreaListBean implements Serializable {

        private boolean choose;
        private String name;
        private String steps_id;

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSteps_id() {
            return steps_id;
        }

        public void setSteps_id(String steps_id) {
            this.steps_id = steps_id;
        }
    }

    public static class ListBean implements Serializable {

        private boolean choose;
        private String line_id;
        /**
         * Null until setList runs, so callers must check it before iterating the children.
         */
        private List<AreaListBean> list;
        private String name;

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public String getLine_id() {
            return line_id;
        }

        public void setLine_id(String line_id) {
            this.line_id = line_id;
        }

        public List<AreaListBean> getList() {
            return list;
        }

        public void setList(List<AreaListBean> list) {
            this.list = list;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
