package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Stand-in for MPAndroidChart's Chart (with BarLineChartBase's axes): a view that keeps the data it is
 * given and draws it plainly on x and left y axes: grid lines, axis lines, labels and the data itself
 * (drawData, by the subclass). There are no gestures and no animations; animate* just redraws.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    /** Labels without a formatter of their own show at most one decimal. */
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            return new DecimalFormat("0.#").format(value);
        }
    };

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private T data;
    private boolean drawBorders;
    private float plotLeft, plotTop, plotRight, plotBottom, xMin, xMax, yMin, yMax;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
        invalidate();
    }

    /** This stand-in has no touch gestures: the next four switches change nothing. */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    /** How far the x range reaches beyond the first and last entry (half a bar for bar charts). */
    protected float xPadding() {
        return 0f;
    }

    protected abstract void drawData(Canvas canvas, T data);

    protected float toPixelX(float x) {
        return xMax == xMin ? (plotLeft + plotRight) / 2 : plotLeft + (x - xMin) / (xMax - xMin) * (plotRight - plotLeft);
    }

    protected float toPixelY(float y) {
        return plotBottom - (Math.min(Math.max(y, yMin), yMax) - yMin) / (yMax - yMin) * (plotBottom - plotTop);
    }

    /** Draws a data value centred above (x, y) in pixels, formatted by the data's value formatter. */
    protected void drawValue(Canvas canvas, float value, float x, float y) {
        ValueFormatter formatter = data.getValueFormatter() != null ? data.getValueFormatter() : DEFAULT_FORMATTER;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(data.getValueTextColor());
        paint.setTextSize(data.getValueTextSize() * density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(formatter.getFormattedValue(value), x, y - 3 * density, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(10 * density);
        // The library shows this text only when the data is null, but this stub also shows it when
        // the data holds no entries.
        if (data == null || !hasEntries()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        computeRanges();
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        plotLeft = getPaddingLeft() + (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled() ? 40 * density : 4 * density);
        plotRight = getWidth() - getPaddingRight() - 8 * density;
        plotTop = getPaddingTop() + 12 * density + (xLabels && xOnTop ? 14 * density : 0);
        plotBottom = getHeight() - getPaddingBottom() - 4 * density - (xLabels && !xOnTop ? 14 * density : 0);
        if (plotRight <= plotLeft || plotBottom <= plotTop) {
            return;
        }
        // Only the left y axis is drawn, and axisRight's settings change nothing, whereas the
        // library also draws the right axis, which it enables by default.
        drawYAxis(canvas);
        drawXAxis(canvas, xOnTop);
        drawData(canvas, data);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            canvas.drawRect(plotLeft, plotTop, plotRight, plotBottom, paint);
        }
    }

    private boolean hasEntries() {
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    private void computeRanges() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        float dataYMin = Float.MAX_VALUE;
        float dataYMax = -Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                dataYMin = Math.min(dataYMin, e.getY());
                dataYMax = Math.max(dataYMax, e.getY());
            }
        }
        xMin -= xPadding();
        xMax += xPadding();
        // When no bound is fixed, the range here is stretched to take in 0 and has no margin,
        // whereas the library's YAxis keeps the data's own range and adds 10% space above and
        // below by default.
        yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? Math.min(0f, dataYMin) : axisLeft.getAxisMinimum();
        yMax = Float.isNaN(axisLeft.getAxisMaximum()) ? dataYMax : axisLeft.getAxisMaximum();
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
    }

    private void drawYAxis(Canvas canvas) {
        if (!axisLeft.isEnabled()) {
            return;
        }
        int steps = axisLeft.getLabelCount() - 1;
        for (int i = 0; i <= steps; i++) {
            // The labels split the range evenly into labelCount - 1 steps, whereas the library
            // rounds the interval to a significant number, so its labels can differ in count and
            // value.
            float value = yMin + (yMax - yMin) * i / steps;
            float y = toPixelY(value);
            if (axisLeft.isDrawGridLinesEnabled()) {
                drawLine(canvas, plotLeft, y, plotRight, y, Color.LTGRAY);
            }
            if (axisLeft.isDrawLabelsEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axisLeft.getTextColor());
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label(axisLeft, value), plotLeft - 4 * density, y + 4 * density, paint);
            }
        }
        if (axisLeft.isDrawAxisLineEnabled()) {
            drawLine(canvas, plotLeft, plotTop, plotLeft, plotBottom, Color.GRAY);
        }
    }

    private void drawXAxis(Canvas canvas, boolean onTop) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float first = xMin + xPadding();
        float last = xMax - xPadding();
        float granularity = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
        float step = Math.max(granularity, (float) Math.ceil((last - first) / (xAxis.getLabelCount() - 1) / granularity) * granularity);
        float axisY = onTop ? plotTop : plotBottom;
        for (float x = first; x <= last + step / 1000f; x += step) {
            float px = toPixelX(x);
            if (xAxis.isDrawGridLinesEnabled()) {
                drawLine(canvas, px, plotTop, px, plotBottom, Color.LTGRAY);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(xAxis.getTextColor());
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label(xAxis, x), px, onTop ? plotTop - 4 * density : plotBottom + 12 * density, paint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            drawLine(canvas, plotLeft, axisY, plotRight, axisY, Color.GRAY);
        }
    }

    private String label(AxisBase axis, float value) {
        return (axis.getValueFormatter() != null ? axis.getValueFormatter() : DEFAULT_FORMATTER).getFormattedValue(value);
    }

    private void drawLine(Canvas canvas, float x1, float y1, float x2, float y2, int color) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(color);
        canvas.drawLine(x1, y1, x2, y2, paint);
    }
}
