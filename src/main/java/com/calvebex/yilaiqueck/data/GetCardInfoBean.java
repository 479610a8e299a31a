/*
 * Text fields address, area_name, city_name and street_name sit beside two ints, type and z_price,
 * each with a getter and setter that neither check nor convert.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class GetCardInfoBean implements Serializable {

    private String address;
    private String area_name;
    private String city_name;
    private String street_name;
    /**
     * Both ints default to 0 when never set, so a 0 may mean an explicit zero or no value. Unlike
     * the String amounts in neighbouring beans, z_price holds only whole numbers.
     */
    private int type;
    private int z_price;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getStreet_name() {
        return street_name;
    }

    public void setStreet_name(String street_name) {
        this.street_name = street_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getZ_price() {
        return z_price;
    }

    public void setZ_price(int z_price) {
        this.z_price = z_price;
    }
}
