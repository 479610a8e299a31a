/*
 * Holds four order counters, distribution, pendingPayments, receipt and shipments, as primitive
 * ints that read 0 until set. Nothing here derives or totals them, so a sum such as 3 + 1 + 0 + 2
 * = 6 must be computed by the caller.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class BOrderNumBean implements Serializable {

    private int distribution;
    private int pendingPayments;
    private int receipt;
    private int shipments;

    public int getDistribution() {
        return distribution;
    }

    public void setDistribution(int distribution) {
        this.distribution = distribution;
    }

    public int getPendingPayments() {
        return pendingPayments;
    }

    public void setPendingPayments(int pendingPayments) {
        this.pendingPayments = pendingPayments;
    }

    public int getReceipt() {
        return receipt;
    }

    public void setReceipt(int receipt) {
        this.receipt = receipt;
    }

    public int getShipments() {
        return shipments;
    }

    public void setShipments(int shipments) {
        this.shipments = shipments;
    }
}
