/*
 * Holds one goods record: flat fields for identity, pricing, stock, images and labels, plus
 * several lists of nested beans for attributes, specs and per-attribute stock. GoodsStockListBean
 * is the only nested type that itself nests a list, of GoodsSpecStockBean, which gives a tree from
 * this record to attribute stock rows to per-spec stock. The tagList field takes its element type
 * from GoodsDetailsBean instead of using the SpecListBean declared here. Every accessor stores or
 * returns a field as it is, with no derived values, copying or checks, and every nested class
 * implements Serializable.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class BGoodsDetailsBean implements Serializable {

    /**
     * attributeList holds AttributeListBean items that carry only a name, while goodsAttributeList
     * holds GoodsAttributeListBean items that add a String id. The two lists are separate and
     * nothing here keeps them aligned.
     */
    private List<AttributeListBean> attributeList;
    private String average;
    private String content;
    private List<GoodsAttributeListBean> goodsAttributeList;
    /**
     * Each item has an int num, a String num1 and a specName, so one item carries two number-named
     * fields of different types that this class never compares.
     */
    private List<GoodsAttributeSpecConsultListBean> goodsAttributeSpecConsultList;
    private String goodsNo;
    /**
     * Each item is a flat row of attributeName, specName and a String stock. goodsStockList holds
     * similar fields grouped by attributeName with int stocks, and this class does not reconcile
     * the two.
     */
    private List<GoodsSpecAttributePriceListBean> goodsSpecAttributePriceList;
    /**
     * Grouped form: each GoodsStockListBean names one attributeName, nests its per-spec
     * GoodsSpecStockBean list and carries its own int stock. For example, an item with two spec
     * entries of stock 3 and 5 may hold any stock value, since nothing here enforces that it
     * equals 8.
     */
    private List<GoodsStockListBean> goodsStockList;
    private String id;
    private String image;
    /**
     * Besides the main image there are nine numbered slots, image1 to image9, each a separate
     * String that stays null unless set. Going through them means calling the nine getters in
     * turn.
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
    /**
     * imageHeight, imageSize and imageWidth are Strings, so layout code must parse them and handle
     * null or non-numeric values itself.
     */
    private String imageHeight;
    private String imageSize;
    private String imageWidth;
    /**
     * These int fields (isClass, isExistCollection, isNull, labelId1, labelId2) read as 0 when
     * unset, and no constants here fix what any other value means.
     */
    private int isClass;
    private int isExistCollection;
    private int isNull;
    private int labelId1;
    private int labelId2;
    private String labelNameOne;
    private String labelNameTwo;
    /**
     * moneys and nums are Strings like price and oldPrice, unlike the int num fields in the nested
     * beans, so totals built from them need parsing by the caller.
     */
    private String moneys;
    private String name;
    private String nums;
    private String oldPrice;
    private String price;
    /**
     * recommend and reduce are int fields that default to 0, with no meaning attached to their
     * values in this class.
     */
    private int recommend;
    private int reduce;
    /**
     * specList uses this class's own SpecListBean, an int id with a name. Compare tagList below,
     * which is typed with a different class.
     */
    private List<SpecListBean> specList;
    private int state;
    /**
     * The record's stock is a String. GoodsStockListBean and GoodsSpecStockBean keep stock as an
     * int, and GoodsSpecAttributePriceListBean keeps it as a String, so moving a value between
     * these levels needs conversion.
     */
    private String stock;
    /**
     * storehouseId is an int that defaults to 0, kept next to storehouseName with nothing here
     * tying the two together.
     */
    private int storehouseId;
    private String storehouseName;
    /**
     * Typed as GoodsDetailsBean.SpecListBean, which is a distinct class from the SpecListBean
     * nested here even if their fields match. A List<SpecListBean> from specList therefore cannot
     * be assigned to tagList without conversion. Serializing a filled tagList also depends on that
     * other class being serializable.
     */
    private List<GoodsDetailsBean.SpecListBean> tagList;
    /**
     * unlimited, state and warn are int codes that default to 0, and this class gives no value
     * special handling.
     */
    private int unlimited;
    private String video;
    private String vipPrice;
    private int warn;
    private String weight;

    public List<AttributeListBean> getAttributeList() {
        return attributeList;
    }

    public void setAttributeList(List<AttributeListBean> attributeList) {
        this.attributeList = attributeList;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<GoodsAttributeListBean> getGoodsAttributeList() {
        return goodsAttributeList;
    }

    public void setGoodsAttributeList(List<GoodsAttributeListBean> goodsAttributeList) {
        this.goodsAttributeList = goodsAttributeList;
    }

    public List<GoodsAttributeSpecConsultListBean> getGoodsAttributeSpecConsultList() {
        return goodsAttributeSpecConsultList;
    }

    public void setGoodsAttributeSpecConsultList(List<GoodsAttributeSpecConsultListBean> goodsAttributeSpecConsultList) {
        this.goodsAttributeSpecConsultList = goodsAttributeSpecConsultList;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public List<GoodsSpecAttributePriceListBean> getGoodsSpecAttributePriceList() {
        return goodsSpecAttributePriceList;
    }

    public void setGoodsSpecAttributePriceList(List<GoodsSpecAttributePriceListBean> goodsSpecAttributePriceList) {
        this.goodsSpecAttributePriceList = goodsSpecAttributePriceList;
    }

    public List<GoodsStockListBean> getGoodsStockList() {
        return goodsStockList;
    }

    public void setGoodsStockList(List<GoodsStockListBean> goodsStockList) {
        this.goodsStockList = goodsStockList;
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

    public String getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }

    public String getImageSize() {
        return imageSize;
    }

    public void setImageSize(String imageSize) {
        this.imageSize = imageSize;
    }

    public String getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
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

    public int getIsNull() {
        return isNull;
    }

    public void setIsNull(int isNull) {
        this.isNull = isNull;
    }

    public int getLabelId1() {
        return labelId1;
    }

    public void setLabelId1(int labelId1) {
        this.labelId1 = labelId1;
    }

    public int getLabelId2() {
        return labelId2;
    }

    public void setLabelId2(int labelId2) {
        this.labelId2 = labelId2;
    }

    public String getLabelNameOne() {
        return labelNameOne;
    }

    public void setLabelNameOne(String labelNameOne) {
        this.labelNameOne = labelNameOne;
    }

    public String getLabelNameTwo() {
        return labelNameTwo;
    }

    public void setLabelNameTwo(String labelNameTwo) {
        this.labelNameTwo = labelNameTwo;
    }

    public String getMoneys() {
        return moneys;
    }

    public void setMoneys(String moneys) {
        this.moneys = moneys;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getReduce() {
        return reduce;
    }

    public void setReduce(int reduce) {
        this.reduce = reduce;
    }

    public List<SpecListBean> getSpecList() {
        return specList;
    }

    public void setSpecList(List<SpecListBean> specList) {
        this.specList = specList;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public int getStorehouseId() {
        return storehouseId;
    }

    public void setStorehouseId(int storehouseId) {
        this.storehouseId = storehouseId;
    }

    public String getStorehouseName() {
        return storehouseName;
    }

    public void setStorehouseName(String storehouseName) {
        this.storehouseName = storehouseName;
    }

    /**
     * Returns the stored list reference, so a caller that adds to it changes this record's tagList
     * directly.
     */
    public List<GoodsDetailsBean.SpecListBean> getTagList() {
        return tagList;
    }

    public void setTagList(List<GoodsDetailsBean.SpecListBean> tagList) {
        this.tagList = tagList;
    }

    public int getUnlimited() {
        return unlimited;
    }

    public void setUnlimited(int unlimited) {
        this.unlimited = unlimited;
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

    public int getWarn() {
        return warn;
    }

    public void setWarn(int warn) {
        this.warn = warn;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Carries only a name; GoodsAttributeListBean is the variant that adds an id.
     */
    public static class AttributeListBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class GoodsAttributeListBean implements Serializable {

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

    /**
     * num is an int that reads 0 when unset, whereas num1 is a String that reads null. The two can
     * disagree, and neither is derived from the other here.
     */
    public static class GoodsAttributeSpecConsultListBean implements Serializable {

        private int num;
        private String num1;
        private String specName;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getNum1() {
            return num1;
        }

        public void setNum1(String num1) {
            this.num1 = num1;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }
    }

    /**
     * Unrelated to the BCheckGoodsBean class with the same simple name. That one has an int etNum,
     * an id and a name, while this one has an attributeName and a specName, so imports or fully
     * qualified names must pick the right one.
     */
    public static class GoodsSpecAttributePriceListBean implements Serializable {

        private String attributeName;
        private String specName;
        private String stock;

        public String getAttributeName() {
            return attributeName;
        }

        public void setAttributeName(String attributeName) {
            this.attributeName = attributeName;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }
    }

    /**
     * Leaf of the stock tree, used in this file only as the element type of
     * GoodsStockListBean.goodsSpecStock. Its stock is an int, so a missing value reads as 0.
     */
    public static class GoodsSpecStockBean implements Serializable {

        private String specName;
        private int stock;

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }

    public static class GoodsStockListBean implements Serializable {

        private String attributeName;
        /**
         * The per-spec stock list. getGoodsSpecStock returns it as stored, which is null when it
         * was never set.
         */
        private List<GoodsSpecStockBean> goodsSpecStock;
        private String image;
        private int stock;

        public String getAttributeName() {
            return attributeName;
        }

        public void setAttributeName(String attributeName) {
            this.attributeName = attributeName;
        }

        public List<GoodsSpecStockBean> getGoodsSpecStock() {
            return goodsSpecStock;
        }

        public void setGoodsSpecStock(List<GoodsSpecStockBean> goodsSpecStock) {
            this.goodsSpecStock = goodsSpecStock;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }

    /**
     * An int id with a name, used as the element type of specList; tagList uses a different class
     * instead.
     */
    public static class SpecListBean implements Serializable {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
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
