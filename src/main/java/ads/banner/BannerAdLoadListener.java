/*
 * Relays the outcome of one banner load into a BannerAdHelper. It holds the AdLoadListener that
 * fired, the target helper and the AdView being loaded. On success it marks the helper ready,
 * stores the view and the listener in it through static setters, and calls onReady on the helper's
 * callback when one is set. On failure it hands control to the helper's failure path. Both paths
 * first detach this object from the AdLoadListener.
 */
package ads.banner;

import android.app.Activity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import ads.core.AdCallback;
import ads.core.AdLoadCallback;
import ads.core.AdLoadListener;

public final class BannerAdLoadListener implements AdLoadCallback {

    public final AdLoadListener listener;

    public final BannerAdHelper helper;

    public final Activity activity;

    public final AdView bannerView;

    public BannerAdLoadListener(AdLoadListener listener, BannerAdHelper helper, Activity activity, AdView bannerView) {
        this.listener = listener;
        this.helper = helper;
        this.activity = activity;
        this.bannerView = bannerView;
    }

    @Override
    public void onLoaded() {
        BannerAdHelper.setReady(this.helper, true);
        this.listener.setListener(null);
        BannerAdHelper.setAdView(this.helper, this.bannerView);
        BannerAdHelper.setAdHelper(this.helper, this.listener);
        AdCallback cb = BannerAdHelper.getCallback(this.helper);
        if (cb != null) {
            cb.onReady();
        }
    }

    @Override
    public void onLoadFailed(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        this.listener.setListener(null);
        BannerAdHelper.onAdLoadFailed(this.helper);
    }

    @Override
    public void onAdClicked() {
        AdLoadCallback.DefaultImpls.onAdClicked(this);
    }
}
