// Stand-in for MPAndroidChart, not served: a plain chart that keeps its data: BarDataSet.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.Fill;

import java.util.List;

// Stand-in for MPAndroidChart's bar data set.
public class BarDataSet extends DataSet<BarEntry> {
    private List<Fill> fills;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setFills(List<Fill> fills) {
        this.fills = fills;
    }

    public List<Fill> getFills() {
        return fills;
    }
}
