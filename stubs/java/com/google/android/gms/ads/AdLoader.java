package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for Google Mobile Ads' AdLoader: loads native ads. loadAd answers later on the main looper
 * with a placeholder NativeAd (plain headline, body and call to action, no images) or a no-fill error.
 */
public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;
    private Runnable pendingAnswer;

    AdLoader(Builder builder) {
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        pendingAnswer = MobileAds.answerLoad(() -> {
            pendingAnswer = null;
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(new NativeAd(adListener) {
                });
            }
        }, error -> {
            pendingAnswer = null;
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }

    public boolean isLoading() {
        return pendingAnswer != null;
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
