package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/** Stand-in for MPAndroidChart's LineChart: draws each data set as a plain line through its entries. */
public class LineChart extends Chart<LineData> {
    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, LineData data) {
        for (LineDataSet set : data.getDataSets()) {
            float lastX = 0;
            float lastY = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = toPixelX(e.getX());
                float y = toPixelY(e.getY());
                paint.setColor(set.getColor(0));
                if (i > 0) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(set.getLineWidth() * density);
                    canvas.drawLine(lastX, lastY, x, y, paint);
                }
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    // Circles here take the line colour at a 3 dp radius and have no hole, whereas
                    // the library's LineDataSet by default draws them in its own circle colour, 8
                    // dp, with a hole.
                    canvas.drawCircle(x, y, 3 * density, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, e.getY(), x, y);
                }
                lastX = x;
                lastY = y;
            }
        }
    }
}
