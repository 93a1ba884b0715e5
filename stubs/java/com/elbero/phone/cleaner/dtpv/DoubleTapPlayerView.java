/*
 * Forwards double taps, while enabled, to a controller set directly or found lazily by the
 * dtpv_controller attribute id; every touch event also goes on to PlayerView.
 */
package com.elbero.phone.cleaner.dtpv;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.media3.ui.PlayerView;

import com.elbero.phone.cleaner.R;

/**
 * Stand-in for the DoubleTapPlayerView library: a Media3 PlayerView that hands double taps, while
 * enabled, to its controller: the view named by the layout attribute app:dtpv_controller (e.g. a
 * YouTubeOverlay) or the one given to setController.
 */
public class DoubleTapPlayerView extends PlayerView {
    private final GestureDetector gestureDetector;
    private final int controllerId;
    private PlayerDoubleTapListener controller;
    private boolean doubleTapEnabled = true;

    public DoubleTapPlayerView(Context context) {
        this(context, null);
    }

    public DoubleTapPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleTapPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DoubleTapPlayerView);
        controllerId = a.getResourceId(R.styleable.DoubleTapPlayerView_dtpv_controller, View.NO_ID);
        a.recycle();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                PlayerDoubleTapListener target = getController();
                if (target == null) {
                    return false;
                }
                target.onDoubleTap(e.getX(), e.getY());
                return true;
            }
        });
    }

    public void setDoubleTapEnabled(boolean enabled) {
        doubleTapEnabled = enabled;
    }

    public boolean isDoubleTapEnabled() {
        return doubleTapEnabled;
    }

    public void setController(PlayerDoubleTapListener controller) {
        this.controller = controller;
    }

    public PlayerDoubleTapListener getController() {
        if (controller == null && controllerId != View.NO_ID) {
            View view = getRootView().findViewById(controllerId);
            if (view instanceof PlayerDoubleTapListener) {
                controller = (PlayerDoubleTapListener) view;
            }
        }
        return controller;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = doubleTapEnabled && gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event) || handled;
    }
}
