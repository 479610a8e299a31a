/*
 * Holds attribute, spec and stock data. It has attributeList of named AttributeListBean items,
 * goodsAttributeList as plain strings, goodsAttributeSpecConsultList rows with num, num1 and
 * specName, two label names, and a specList of id/name pairs, plus stock, unlimited and weight.
 * Lists and nested types are only containers: no method relates the labels to the lists or checks
 * stock, and setters keep the references they receive.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailsBean implements Serializable {

    private List<AttributeListBean> attributeList;
    /**
     * Unlike GoinInfoBean's field of the same name, this list holds plain Strings, not
     * GoodsAttributeListBean objects.
     */
    private List<String> goodsAttributeList;
    /**
     * Each row carries num and num1 as Strings beside specName, so parse them before any
     * arithmetic.
     */
    private List<GoodsAttributeSpecConsultListBean> goodsAttributeSpecConsultList;
    private String labelNameOne;
    private String labelNameTwo;
    private List<SpecListBean> specList;
    /**
     * stock is text while unlimited is an int defaulting to 0. They are separate fields, and
     * nothing here consults one when the other is set.
     */
    private String stock;
    private int unlimited;
    private String weight;

    public List<AttributeListBean> getAttributeList() {
        return attributeList;
    }

    public void setAttributeList(List<AttributeListBean> attributeList) {
        this.attributeList = attributeList;
    }

    public List<String> getGoodsAttributeList() {
        return goodsAttributeList;
    }

    public void setGoodsAttributeList(List<String> goodsAttributeList) {
        this.goodsAttributeList = goodsAttributeList;
    }

    public List<GoodsAttributeSpecConsultListBean> getGoodsAttributeSpecConsultList() {
        return goodsAttributeSpecConsultList;
    }

    public void setGoodsAttributeSpecConsultList(List<GoodsAttributeSpecConsultListBean> goodsAttributeSpecConsultList) {
        this.goodsAttributeSpecConsultList = goodsAttributeSpecConsultList;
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

    public List<SpecListBean> getSpecList() {
        return specList;
    }

    public void setSpecList(List<SpecListBean> specList) {
        this.specList = specList;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public int getUnlimited() {
        return unlimited;
    }

    public void setUnlimited(int unlimited) {
        this.unlimited = unlimited;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Wraps a single name as an object rather than a bare String in the list.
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

    public static class GoodsAttributeSpecConsultListBean implements Serializable {
        private String num;
        private String num1;
        private String specName;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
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
     * Pairs a String id with a name. It shares its simple name with GoinInfoBean.SpecListBean, so
     * imports must go through the outer class to tell them apart.
     */
    public static class SpecListBean implements Serializable {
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
