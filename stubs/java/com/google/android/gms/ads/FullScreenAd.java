package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Stand-in only: what the stand-in's app-open and interstitial ads share. show reports shown and
 * impression, then dismissed, without starting an activity; a second show fails.
 */
public abstract class FullScreenAd {
    private final String adUnitId;
    private final String kind;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    protected FullScreenAd(String adUnitId, String kind) {
        this.adUnitId = adUnitId;
        this.kind = kind;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void show(Activity activity) {
        boolean alreadyShown = shown;
        shown = true;
        MobileAds.showFullScreen(kind, activity, alreadyShown, fullScreenContentCallback);
    }
}
