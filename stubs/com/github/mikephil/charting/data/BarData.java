package com.github.mikephil.charting.data;

// Stand-in for MPAndroidChart's bar data: data sets plus the bar width in x units.
public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
