// Stand-in for MPAndroidChart, not served: a plain chart that keeps its data: Legend.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

// Stand-in for MPAndroidChart's legend: keeps the custom entries; layout settings are accepted.
public class Legend {
    public enum LegendOrientation { HORIZONTAL }

    public enum LegendVerticalAlignment { BOTTOM }

    public enum LegendHorizontalAlignment { CENTER }

    public enum LegendForm { SQUARE }

    private List<LegendEntry> entries = new ArrayList<>();

    public void setCustom(List<LegendEntry> entries) {
        this.entries = entries;
    }

    public List<LegendEntry> getEntries() {
        return entries;
    }

    public void setWordWrapEnabled(boolean enabled) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setDrawInside(boolean inside) {
    }
}
