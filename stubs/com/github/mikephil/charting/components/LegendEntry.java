// Stand-in for MPAndroidChart, not served: a plain chart that keeps its data: LegendEntry.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

// Stand-in for MPAndroidChart's legend entry: a label and its colour.
public class LegendEntry {
    public String label;
    public int formColor;

    public LegendEntry(String label, Legend.LegendForm form, float formSize, float formLineWidth,
                       DashPathEffect formLineDashEffect, int formColor) {
        this.label = label;
        this.formColor = formColor;
    }
}
