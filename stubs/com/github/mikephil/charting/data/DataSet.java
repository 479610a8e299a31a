// Stand-in for MPAndroidChart, not served: a plain chart that keeps its data: DataSet.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

// Stand-in for MPAndroidChart's data set: entries, label and the value-text settings.
public class DataSet<T extends Entry> {
    private final List<T> entries;
    private final String label;
    private boolean drawValues = true;
    private IValueFormatter formatter;
    private float valueTextSize = 10f;

    public DataSet(List<T> entries, String label) {
        // A null list is kept as null, unlike the library, which replaces it with an empty list.
        this.entries = entries;
        this.label = label;
    }

    public List<T> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        this.formatter = formatter;
    }

    public IValueFormatter getValueFormatter() {
        return formatter;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    /**
     * Empty, like setAxisDependency.
     */
    public void setHighlightEnabled(boolean enabled) {
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
    }
}
