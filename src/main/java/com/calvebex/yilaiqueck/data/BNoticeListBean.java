/*
 * Holds a page of notice entries as a list of ListBean records, each carrying text, up to three
 * image strings, a view counter and a push time, all kept as given with no parsing or checks. The
 * outer bean and its nested type both implement Serializable so the whole object graph can go
 * through Java serialization, which also requires the concrete List placed in list to be
 * serializable.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class BNoticeListBean implements Serializable {

    private List<ListBean> list;

    /**
     * Returns the stored reference itself, so a caller's changes to the list show up in this bean;
     * it is null until setList is called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String content;
        private String id;
        private String image1;
        private String image2;
        private String image3;
        /**
         * look is a primitive int, so an unset value reads as 0 rather than null, unlike the
         * String fields beside it.
         */
        private int look;
        private String name;
        private String pushTime;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage1() {
            return image1;
        }

        public void setImage1(String image1) {
            this.image1 = image1;
        }

        public String getImage2() {
            return image2;
        }

        public void setImage2(String image2) {
            this.image2 = image2;
        }

        public String getImage3() {
            return image3;
        }

        public void setImage3(String image3) {
            this.image3 = image3;
        }

        public int getLook() {
            return look;
        }

        public void setLook(int look) {
            this.look = look;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPushTime() {
            return pushTime;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }
    }
}
