/*
 * Wraps a list of notice entries. Each ListBean holds text content, creation time, name, numeric
 * identifiers and type codes, up to three single image strings plus an image list, and a read
 * marker. Everything is stored as given and returned by reference, and no method derives one field
 * from another.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class NoticeListBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String content;
        private String createTime;
        private int id;
        /**
         * ids and idsType are ints separate from id, and their values pass through untouched.
         */
        private int ids;
        private int idsType;
        /**
         * The three single image fields and imageList are independent: setting imageList does not
         * fill image1 to image3, nor the reverse. A display that uses both sources reads both.
         */
        private String image1;
        private String image2;
        private String image3;
        private List<String> imageList;
        /**
         * Read state is an int, not a boolean. A fresh entry reads 0, and which numbers count as
         * read is left to the code that reads it.
         */
        private int isRead;
        private String name;
        private int type;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIds() {
            return ids;
        }

        public void setIds(int ids) {
            this.ids = ids;
        }

        public int getIdsType() {
            return idsType;
        }

        public void setIdsType(int idsType) {
            this.idsType = idsType;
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

        public List<String> getImageList() {
            return imageList;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
