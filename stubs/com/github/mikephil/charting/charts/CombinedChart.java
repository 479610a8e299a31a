// Stand-in for MPAndroidChart, not served: a plain chart that keeps its data: CombinedChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.utils.Fill;
import com.github.mikephil.charting.utils.ViewPortHandler;

// Stand-in for MPAndroidChart's CombinedChart: keeps its data and draws the bars as plain rects with
// their value texts and x labels (all bars at once, no zoom, scrolling or animation), or the no-data text.
public class CombinedChart extends FrameLayout {
    /**
     * Only two orders exist here, unlike the library, whose DrawOrder also has BUBBLE, CANDLE and
     * SCATTER.
     */
    public enum DrawOrder { BAR, LINE }

    private final Description description = new Description();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CombinedData data;
    private String noDataText = "";
    private int noDataTextColor = 0xff000000;

    public CombinedChart(Context context) {
        this(context, null);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public Description getDescription() {
        return description;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public CombinedData getData() {
        return data;
    }

    public void setData(CombinedData data) {
        this.data = data;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public float getXChartMax() {
        if (!Float.isNaN(xAxis.getAxisMaximum())) return xAxis.getAxisMaximum();
        BarData bars = data == null ? null : data.getBarData();
        float max = 0;
        if (bars != null) {
            for (BarDataSet set : bars.getDataSets()) {
                for (BarEntry e : set.getEntries()) max = Math.max(max, e.getX() + bars.getBarWidth() / 2);
            }
        }
        return max;
    }

    /**
     * Ignored, and no lines are ever drawn, unlike the library, which draws each data type in the
     * given order.
     */
    public void setDrawOrder(DrawOrder[] order) {
    }

    public void setDrawGridBackground(boolean draw) {
    }

    public void setDrawBarShadow(boolean draw) {
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    public void setDrawBorders(boolean draw) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDragDecelerationEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setExtraBottomOffset(float offset) {
    }

    public void setExtraTopOffset(float offset) {
    }

    public void setExtraLeftOffset(float offset) {
    }

    /**
     * Empty, as is moveViewToX and moveViewToAnimated, so the chart never animates or scrolls,
     * unlike the library.
     */
    public void animateXY(int durationX, int durationY) {
    }

    public void moveViewToX(float x) {
    }

    public void moveViewToAnimated(float x, float y, YAxis.AxisDependency axis, long duration) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        BarData bars = data == null ? null : data.getBarData();
        if (bars == null || bars.getDataSets().isEmpty()) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(12 * density);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE, top = 0;
        for (BarDataSet set : bars.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                min = Math.min(min, e.getX() - bars.getBarWidth() / 2);
                max = Math.max(max, e.getX() + bars.getBarWidth() / 2);
                top = Math.max(top, e.getY());
            }
        }
        if (!Float.isNaN(xAxis.getAxisMinimum())) min = xAxis.getAxisMinimum();
        if (!Float.isNaN(xAxis.getAxisMaximum())) max = xAxis.getAxisMaximum();
        float label = 10 * density, plotTop = 2 * label, plotBottom = getHeight() - 2 * label;
        // The y scale runs from zero to the largest y and ignores both YAxis ranges, which the
        // library applies.
        float sx = getWidth() / Math.max(max - min, 1e-3f), sy = (plotBottom - plotTop) / (top > 0 ? top : 1);
        for (int i = 0; i < bars.getDataSets().size(); i++) {
            BarDataSet set = bars.getDataSets().get(i);
            for (BarEntry e : set.getEntries()) {
                float cx = (e.getX() - min) * sx, half = bars.getBarWidth() / 2 * sx, y = plotBottom - e.getY() * sy;
                Fill fill = set.getFills() == null || set.getFills().isEmpty() ? null : set.getFills().get(0);
                paint.setShader(fill == null ? null : new LinearGradient(0, plotBottom, 0, plotTop,
                        fill.getStartColor(), fill.getEndColor(), Shader.TileMode.CLAMP));
                paint.setColor(fill == null ? 0xff888888 : 0xff000000);
                canvas.drawRect(cx - half, y, cx + half, plotBottom, paint);
                paint.setShader(null);
                paint.setColor(0xff333333);
                paint.setTextSize(set.getValueTextSize() * density);
                if (set.isDrawValuesEnabled()) {
                    canvas.drawText(set.getValueFormatter() == null ? String.valueOf(e.getY())
                            : set.getValueFormatter().getFormattedValue(e.getY(), e, i, viewPortHandler), cx, y - label / 3, paint);
                }
                if (xAxis.getValueFormatter() != null) {
                    paint.setTextSize(label);
                    canvas.drawText(xAxis.getValueFormatter().getFormattedValue(e.getX()), cx, getHeight() - label / 2, paint);
                }
            }
        }
    }
}
