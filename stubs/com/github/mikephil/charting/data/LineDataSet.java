// Stand-in for MPAndroidChart, not served: a plain chart that keeps its data: LineDataSet.
package com.github.mikephil.charting.data;

import java.util.List;

// Stand-in for MPAndroidChart's line data set; the stand-in chart draws no lines.
public class LineDataSet extends DataSet<Entry> {
    public enum Mode { LINEAR }

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setLineWidth(float width) {
    }

    public void setMode(Mode mode) {
    }

    public void setDrawCircleHole(boolean draw) {
    }

    public void setCircleRadius(float radius) {
    }

    public void setCircleHoleRadius(float radius) {
    }
}
