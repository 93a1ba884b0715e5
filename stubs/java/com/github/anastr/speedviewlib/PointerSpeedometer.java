package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * Stand-in for SpeedView's PointerSpeedometer: a gauge that shows the speed it is set to, as a plain
 * arc filled up to the speed (out of 0..maxSpeed) and the number in its middle.
 */
public class PointerSpeedometer extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float speed;
    private float maxSpeed = 100f;

    public PointerSpeedometer(Context context) {
        this(context, null);
    }

    public PointerSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the speed at once, kept within 0..maxSpeed. */
    public void setSpeedAt(float speed) {
        this.speed = Math.max(0f, Math.min(maxSpeed, speed));
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    /**
     * The library's gauge rejects a maximum that is not above its minimum speed with an
     * IllegalArgumentException, but this stub takes any value.
     */
    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
        setSpeedAt(speed);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        float size = Math.min(getWidth(), getHeight()) - stroke;
        if (size <= 0) {
            return;
        }
        oval.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 135, 270, false, paint);
        paint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        canvas.drawArc(oval, 135, 270 * speed / maxSpeed, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(size / 5);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.format(Locale.US, "%.1f", speed), getWidth() / 2f, getHeight() / 2f + size / 15, paint);
    }
}
