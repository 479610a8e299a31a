// Stand-in for MPAndroidChart, not served: a plain chart that keeps its data: ChartData.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

// Stand-in for MPAndroidChart's data container: a list of data sets.
public class ChartData<T extends DataSet<?>> {
    private final List<T> dataSets = new ArrayList<>();

    public void addDataSet(T set) {
        dataSets.add(set);
    }

    public List<T> getDataSets() {
        return dataSets;
    }
}
