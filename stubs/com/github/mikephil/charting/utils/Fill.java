package com.github.mikephil.charting.utils;

// Stand-in for MPAndroidChart's bar fill: a vertical gradient between two colours.
public class Fill {
    private final int startColor, endColor;

    public Fill(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }
}
