package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener: the events of a banner or native ad; each does nothing here. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
