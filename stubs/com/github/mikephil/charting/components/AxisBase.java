/*
 * Holds only the enabled flag and a range, NaN meaning unset; the other setters do nothing.
 */
package com.github.mikephil.charting.components;

// Stand-in for MPAndroidChart's axis settings; the stand-in chart reads the range and enabled flag.
public class AxisBase {
    protected boolean enabled = true;
    protected float min = Float.NaN, max = Float.NaN;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAxisMinimum(float min) {
        this.min = min;
    }

    public void setAxisMaximum(float max) {
        this.max = max;
    }

    public float getAxisMinimum() {
        return min;
    }

    public float getAxisMaximum() {
        return max;
    }

    public void setDrawGridLines(boolean draw) {
    }

    public void setDrawAxisLine(boolean draw) {
    }

    public void setGridColor(int color) {
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setTextSize(float size) {
    }

    public void setDrawLabels(boolean draw) {
    }
}
