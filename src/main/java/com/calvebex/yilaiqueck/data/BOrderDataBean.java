/*
 * Groups order statistics into six nested sections: account figures, stock figures, and four
 * period sections (forDay, yesterday, seven, thirty) that each carry money, num and number. Every
 * figure is kept as a String exactly as supplied, so any arithmetic or comparison needs parsing by
 * the caller, and an empty or non-numeric value only fails there. Each section reference starts
 * null and stays null until its setter is called, so readers must check a section before reading
 * its fields. All types implement Serializable, so the nested graph can be serialized as one
 * object.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class BOrderDataBean implements Serializable {

    /**
     * The six section fields are independent, and setting one leaves the others untouched, so a
     * partial payload yields a bean with some sections still null.
     */
    private AccountObjBean accountObj;
    private ForDayBean forDay;
    private SevenBean seven;
    private StcokObjBean stcokObj;
    private ThirtyBean thirty;
    private YesterdayBean yesterday;

    public AccountObjBean getAccountObj() {
        return accountObj;
    }

    public void setAccountObj(AccountObjBean accountObj) {
        this.accountObj = accountObj;
    }

    public ForDayBean getForDay() {
        return forDay;
    }

    public void setForDay(ForDayBean forDay) {
        this.forDay = forDay;
    }

    public SevenBean getSeven() {
        return seven;
    }

    public void setSeven(SevenBean seven) {
        this.seven = seven;
    }

    public StcokObjBean getStcokObj() {
        return stcokObj;
    }

    public void setStcokObj(StcokObjBean stcokObj) {
        this.stcokObj = stcokObj;
    }

    public ThirtyBean getThirty() {
        return thirty;
    }

    public void setThirty(ThirtyBean thirty) {
        this.thirty = thirty;
    }

    public YesterdayBean getYesterday() {
        return yesterday;
    }

    public void setYesterday(YesterdayBean yesterday) {
        this.yesterday = yesterday;
    }

    /**
     * Account section; all four figures are Strings, so a value such as "12.50" in moneys must be
     * parsed before it can be added to another amount.
     */
    public static class AccountObjBean implements Serializable {

        private String accountCount;
        private String accountMember;
        private String moneys;
        private String payments;

        public String getAccountCount() {
            return accountCount;
        }

        public void setAccountCount(String accountCount) {
            this.accountCount = accountCount;
        }

        public String getAccountMember() {
            return accountMember;
        }

        public void setAccountMember(String accountMember) {
            this.accountMember = accountMember;
        }

        public String getMoneys() {
            return moneys;
        }

        public void setMoneys(String moneys) {
            this.moneys = moneys;
        }

        public String getPayments() {
            return payments;
        }

        public void setPayments(String payments) {
            this.payments = payments;
        }
    }

    /**
     * ForDayBean, SevenBean, ThirtyBean and YesterdayBean declare the same three fields but are
     * separate classes with no common supertype, so code that handles all four periods must branch
     * per type or copy the values out, and a change to one period's fields is not reflected in the
     * others.
     */
    public static class ForDayBean implements Serializable {

        private String money;
        private String num;
        private String number;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }

    public static class SevenBean implements Serializable {

        private String money;
        private String num;
        private String number;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }

    /**
     * Stock section; goodsCount and goodsCounts are distinct fields that differ by one letter, so
     * mapping data to the wrong one compiles and runs without any error.
     */
    public static class StcokObjBean implements Serializable {

        private String goodsCount;
        private String goodsCounts;
        private String goodsNum;

        public String getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }

        public String getGoodsCounts() {
            return goodsCounts;
        }

        public void setGoodsCounts(String goodsCounts) {
            this.goodsCounts = goodsCounts;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }
    }

    /**
     * Same shape as ForDayBean; the note there about the four period types not sharing a type
     * applies here too.
     */
    public static class ThirtyBean implements Serializable {

        private String money;
        private String num;
        private String number;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }

    public static class YesterdayBean implements Serializable {

        private String money;
        private String num;
        private String number;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
