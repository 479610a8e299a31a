// Stand-in for MPAndroidChart, not served: a plain chart that keeps its data: IndexAxisValueFormatter.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Stand-in for MPAndroidChart's axis formatter: the label at the value's index, or "" outside the list.
public class IndexAxisValueFormatter {
    private final List<String> values;

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values = new ArrayList<>(values);
    }

    public String getFormattedValue(float value) {
        int i = Math.round(value);
        return i >= 0 && i < values.size() ? values.get(i) : "";
    }
}
