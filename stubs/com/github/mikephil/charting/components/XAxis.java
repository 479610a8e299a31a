// Stand-in for MPAndroidChart, not served: a plain chart that keeps its data: XAxis.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

// Stand-in for MPAndroidChart's x axis: the stand-in chart draws the formatter's labels under the bars.
public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    private IndexAxisValueFormatter formatter;

    public void setPosition(XAxisPosition position) {
    }

    public void setValueFormatter(IndexAxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    public IndexAxisValueFormatter getValueFormatter() {
        return formatter;
    }
}
