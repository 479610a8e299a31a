/*
 * One x/y pair: a double yval and an xval string, which holds date text in the sample and is left
 * unparsed.
 */
package com.calvebex.yilaiqueck.data;

public class VtDateValueBean {

    /**
     * yval : 9.89
     * xval : 2016-05-05
     */

    private double yval;
    private String xval;

    public double getYval() {
        return yval;
    }

    public void setYval(double yval) {
        this.yval = yval;
    }

    public String getXval() {
        return xval;
    }

    public void setXval(String xval) {
        this.xval = xval;
    }
}
