package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** Stand-in for MPAndroidChart's BarChart: draws each entry as a plain bar, its value above it. */
public class BarChart extends Chart<BarData> {
    private static final float BAR_WIDTH = 0.85f;

    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** No shadows are drawn and the bars always fit the x range: these two change nothing. */
    public void setDrawBarShadow(boolean enabled) {
    }

    public void setFitBars(boolean enabled) {
    }

    @Override
    protected float xPadding() {
        return 0.5f;
    }

    @Override
    protected void drawData(Canvas canvas, BarData data) {
        float half = BAR_WIDTH / 2 / data.getDataSetCount();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            // Sets sharing an x are placed side by side here, each 0.85/n wide, whereas the
            // library draws every set full width on x, overlapping, unless groupBars is called.
            float shift = (2 * s + 1 - data.getDataSetCount()) * half;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float x1 = toPixelX(e.getX() + shift - half);
                float x2 = toPixelX(e.getX() + shift + half);
                float zero = toPixelY(0f);
                float y = toPixelY(e.getY());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(x1, Math.min(y, zero), x2, Math.max(y, zero), paint);
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, e.getY(), (x1 + x2) / 2, drawValueAboveBar ? Math.min(y, zero) : Math.min(y, zero) + 14 * density);
                }
            }
        }
    }
}
