/*
 * Holds a list of ListBean entries, each a flat record of one goods item. Each has createTime,
 * goodsNo, id, name, a main image with nine numbered image slots, a video reference, sellCount and
 * vipPrice as text, and two int flags, isClass and isExistCollection. The field set closely
 * matches FollowGoodsBean.FollowGoodslist, but id is a String here and there is no goodsId. The
 * two types are therefore not interchangeable, and values must be copied field by field.
 * Everything is a passive holder whose setters keep references as given.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class HomeGoodsListBean implements Serializable {

    /**
     * getList returns the stored list itself, not a copy; it is null until setList is called.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static and Serializable, so list elements serialize with the outer object and can be built
     * on their own.
     */
    public static class ListBean implements Serializable {
        private String createTime;
        private String goodsNo;
        private String id;
        private String image;
        /**
         * Nine separate slots; any slot not set stays null, so check each before use.
         */
        private String image1;
        private String image2;
        private String image3;
        private String image4;
        private String image5;
        private String image6;
        private String image7;
        private String image8;
        private String image9;
        private int isClass;
        /**
         * Both int flags default to 0, so an absent value reads the same as an explicit 0.
         */
        private int isExistCollection;
        private String name;
        /**
         * sellCount and vipPrice are Strings; sorting sellCount as text puts "100" before "20", so
         * parse to a number first.
         */
        private String sellCount;
        private String video;
        private String vipPrice;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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

        public String getImage4() {
            return image4;
        }

        public void setImage4(String image4) {
            this.image4 = image4;
        }

        public String getImage5() {
            return image5;
        }

        public void setImage5(String image5) {
            this.image5 = image5;
        }

        public String getImage6() {
            return image6;
        }

        public void setImage6(String image6) {
            this.image6 = image6;
        }

        public String getImage7() {
            return image7;
        }

        public void setImage7(String image7) {
            this.image7 = image7;
        }

        public String getImage8() {
            return image8;
        }

        public void setImage8(String image8) {
            this.image8 = image8;
        }

        public String getImage9() {
            return image9;
        }

        public void setImage9(String image9) {
            this.image9 = image9;
        }

        public int getIsClass() {
            return isClass;
        }

        public void setIsClass(int isClass) {
            this.isClass = isClass;
        }

        public int getIsExistCollection() {
            return isExistCollection;
        }

        public void setIsExistCollection(int isExistCollection) {
            this.isExistCollection = isExistCollection;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSellCount() {
            return sellCount;
        }

        public void setSellCount(String sellCount) {
            this.sellCount = sellCount;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
        }
    }
}
