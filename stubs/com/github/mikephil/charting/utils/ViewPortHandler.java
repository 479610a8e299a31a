// Stand-in for MPAndroidChart, not served: a plain chart that keeps its data: ViewPortHandler.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

// Stand-in for MPAndroidChart's viewport: holds the touch matrix (the stand-in chart does not apply it).
public class ViewPortHandler {
    private final Matrix matrix = new Matrix();

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrix.set(newMatrix);
        if (invalidate) chart.invalidate();
        return matrix;
    }
}
