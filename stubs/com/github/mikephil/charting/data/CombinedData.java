package com.github.mikephil.charting.data;

// Stand-in for MPAndroidChart's combined data; only bar data is held.
public class CombinedData {
    private BarData barData;

    public void setData(BarData data) {
        barData = data;
    }

    public BarData getBarData() {
        return barData;
    }
}
