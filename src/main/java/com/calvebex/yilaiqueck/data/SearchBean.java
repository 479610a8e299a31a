/*
 * Collects search filters as a flat set of nullable strings, each with a getter and a setter.
 * Nothing is computed or validated, so callers fill in only the filters they need and read them
 * back when building a query. Because the class is Serializable, a whole filter set can be handed
 * around as one object.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class SearchBean implements Serializable {

    /**
     * Every field is a String, numeric and yes/no filters included, so an unset filter stays null
     * rather than taking a default such as 0 or false.
     */
    private String area_code;
    private String area_id;
    private String city_code;
    /**
     * Like start_price, this holds a price as text; neither setter checks order or format, so a
     * range such as "500" to "100" is stored exactly as given.
     */
    private String end_price;
    private String fw_cx;
    private String fw_hx;
    private String is_dt;
    private String is_free;
    private String is_th;
    private String item;
    private String keyword;
    private String line_id;
    private String nearby;
    /**
     * The sort value is stored verbatim; any mapping from its text to an ordering happens outside
     * this class.
     */
    private String sort;
    private String start_price;
    private String steps_id;
    private String street_code;
    private String type;
    private String z_price;

    /**
     * Getters return the stored reference and setters overwrite it with no copying or trimming, a
     * pattern that every accessor below repeats.
     */
    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getEnd_price() {
        return end_price;
    }

    public void setEnd_price(String end_price) {
        this.end_price = end_price;
    }

    public String getFw_cx() {
        return fw_cx;
    }

    public void setFw_cx(String fw_cx) {
        this.fw_cx = fw_cx;
    }

    public String getFw_hx() {
        return fw_hx;
    }

    public void setFw_hx(String fw_hx) {
        this.fw_hx = fw_hx;
    }

    public String getIs_dt() {
        return is_dt;
    }

    public void setIs_dt(String is_dt) {
        this.is_dt = is_dt;
    }

    public String getIs_free() {
        return is_free;
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
    }

    public String getIs_th() {
        return is_th;
    }

    public void setIs_th(String is_th) {
        this.is_th = is_th;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLine_id() {
        return line_id;
    }

    public void setLine_id(String line_id) {
        this.line_id = line_id;
    }

    public String getNearby() {
        return nearby;
    }

    public void setNearby(String nearby) {
        this.nearby = nearby;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getStart_price() {
        return start_price;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public String getSteps_id() {
        return steps_id;
    }

    public void setSteps_id(String steps_id) {
        this.steps_id = steps_id;
    }

    public String getStreet_code() {
        return street_code;
    }

    public void setStreet_code(String street_code) {
        this.street_code = street_code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getZ_price() {
        return z_price;
    }

    /**
     * Last of the setters; a new filter field needs its own getter and setter pair like these for
     * its value to be carried along.
     */
    public void setZ_price(String z_price) {
        this.z_price = z_price;
    }
}
