/*
 * Describes one colour entry: a name, an image URL string and a list of SizeBean entries, each
 * pairing a size name with an int count. Both levels implement Serializable, so the whole tree can
 * be serialized as long as the list implementation held is serializable too.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class AddStockBean implements Serializable {

    private String colorName;
    private String imgUrl;
    private List<SizeBean> size;

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public List<SizeBean> getSize() {
        return size;
    }

    public void setSize(List<SizeBean> size) {
        this.size = size;
    }

    public static class SizeBean implements Serializable {

        private String name;
        /**
         * Primitive int, so a count that was never set reads as 0 rather than null.
         */
        private int num;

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
    }
}
