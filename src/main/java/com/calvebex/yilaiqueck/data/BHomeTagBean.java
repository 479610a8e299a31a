/*
 * Holds five String values that are stored and returned unchanged, with no parsing or checks. It
 * declares no serialVersionUID, so the runtime computes one from the class shape, and adding or
 * removing a field stops earlier serialized instances from being read back.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class BHomeTagBean implements Serializable {

    private String make;
    private String special;
    private String stock;
    private String warning;
    private String whole;

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getWarning() {
        return warning;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }

    public String getWhole() {
        return whole;
    }

    public void setWhole(String whole) {
        this.whole = whole;
    }
}
