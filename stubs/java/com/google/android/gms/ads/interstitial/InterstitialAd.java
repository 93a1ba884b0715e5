package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd: load answers later on the main looper with a
 * placeholder ad; show reports shown and impression, then dismissed, without starting an activity.
 */
public abstract class InterstitialAd extends FullScreenAd {
    InterstitialAd(String adUnitId) {
        super(adUnitId, "interstitial");
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        MobileAds.answerLoad(() -> loadCallback.onAdLoaded(new InterstitialAd(adUnitId) {
        }), loadCallback::onAdFailedToLoad);
    }
}
