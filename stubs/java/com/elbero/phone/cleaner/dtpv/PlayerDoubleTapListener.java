package com.elbero.phone.cleaner.dtpv;

/** Part of the DoubleTapPlayerView stand-in: what a double tap on the player view is handed to. */
public interface PlayerDoubleTapListener {
    /** A double tap at (posX, posY) in the player view's coordinates. */
    void onDoubleTap(float posX, float posY);
}
