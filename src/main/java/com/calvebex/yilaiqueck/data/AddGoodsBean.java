package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class AddGoodsBean implements Serializable {

    private int isClass;
    private int isNull;
    private List<ListBean> list;
    private String name;
    private String price;
    private int state;
    private String vipPrice;

    public int getIsClass() {
        return isClass;
    }

    public void setIsClass(int isClass) {
        this.isClass = isClass;
    }

    public int getIsNull() {
        return isNull;
    }

    public void setIsNull(int isNull) {
        this.isNull = isNull;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public static class ListBean implements Serializable {

        private String image;
        private String name;
        private List<PricelistList> pricelist;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<PricelistList> getPricelist() {
            return pricelist;
        }

        public void setPricelist(List<PricelistList> pricelist) {
            this.pricelist = pricelist;
        }
    }

    public static class PricelistList implements Serializable {

        private int cartNum;
        private int num;
        private String specId;
        private String specname;
        private int stock;
        private int unlimited;

        public int getCartNum() {
            return cartNum;
        }

        public void setCartNum(int cartNum) {
            this.cartNum = cartNum;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getSpecId() {
            return specId;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }

        public String getSpecname() {
            return specname;
        }

        public void setSpecname(String specname) {
            this.specname = specname;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getUnlimited() {
            return unlimited;
        }

        public void setUnlimited(int unlimited) {
            this.unlimited = unlimited;
        }
    }
}
