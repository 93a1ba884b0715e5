/*
 * Keeps at most one loaded NativeAd and one pending display request, and runs the display once
 * both exist, whichever arrives first. populateAd queues the display and runs it at once if an ad
 * is ready; otherwise a finished load runs whatever is queued. show moves the ad out of the
 * manager into a LoadedAd, so each ad is laid out once and from then on is the screen's to
 * destroy. The loading flag stops a second load from starting while one is out.
 */
package app.ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbero.phone.cleaner.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.AdCallback;
import app.adunit.LoadedAd;
import app.common.AdLoadedListener;
import app.network.InternetController;
import app.system.Analytics;
import app.system.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Loads native ads for one key and lays them out in the frame a screen gives. A preloaded ad
 * (requestAd) is used by the next screen that asks; otherwise the ad is loaded on request. A failed
 * load is reported once as onAdFailed (the screen may try again); a second failure in a row
 * reports onAdClosed, so the screen hides its frame instead of asking again.
 */
public final class NativeAdManager {

    public final AppPreferences prefs;
    public final InternetController internetController;
    public AdCallback listener;
    public NativeAd nativeAd;
    public boolean loading;
    /**
     * Counts consecutive load failures; a successful load resets it to 0.
     */
    public int failures;
    /**
     * The latest display request. A newer populateAd call replaces it, and a failed load or
     * destroy drops it.
     */
    public Runnable pending;

    public NativeAdManager(AppPreferences prefs, InternetController internetController) {
        this.prefs = prefs;
        this.internetController = internetController;
    }

    public void setListener(AdCallback listener) {
        this.listener = listener;
    }

    public void requestAd(Activity activity, boolean enabled, String key) {
        // Returns without any listener call when ads are off or bought, when an ad is already
        // waiting, or when a load is already out.
        if (!enabled || prefs.isPurchasedAdsKey() || nativeAd != null || loading) return;
        if (!internetController.isConnected()) {
            // Being offline is reported as cancelled, not as a failure, so failures is not raised.
            if (listener != null) listener.onAdLoadingCancelled();
            return;
        }
        loading = true;
        new com.google.android.gms.ads.AdLoader.Builder(activity, activity.getString(R.string.native_ad_unit_id))
                .forNativeAd(ad -> {
                    loading = false;
                    failures = 0;
                    nativeAd = ad;
                    // The pending display is taken out before it runs, so it cannot run twice.
                    Runnable show = pending;
                    pending = null;
                    if (show != null) show.run();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        loading = false;
                        pending = null;
                        AdCallback current = listener;
                        if (current == null) return;
                        // Starting from 0, the first failure makes failures 1 and reports
                        // onAdFailed. The next failure with no successful load in between makes it
                        // 2 and reports onAdClosed. With no listener set, the method returns
                        // before the count is raised.
                        if (++failures < 2) current.onAdFailed();
                        else current.onAdClosed();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public void populateAd(Activity activity, boolean enabled, LinearLayout frame, boolean centered, AdPlacement placement,
                           String key, Function2<LoadedAd, AdLoadedListener, Unit> onShown) {
        // Set before the branch so that, when no ad is ready yet, the load callback finds it and
        // runs it once the ad arrives.
        pending = () -> show(activity, frame, centered, placement, onShown);
        if (nativeAd != null) {
            Runnable show = pending;
            pending = null;
            show.run();
        } else {
            requestAd(activity, enabled, key);
        }
    }

    private void show(Activity activity, LinearLayout frame, boolean centered, AdPlacement placement,
                      Function2<LoadedAd, AdLoadedListener, Unit> onShown) {
        NativeAd ad = nativeAd;
        nativeAd = null;
        View root = LayoutInflater.from(activity).inflate(placement.layout, frame, false);
        // Layouts whose root is the NativeAdView use the root directly; the others hold that view
        // under copy_ad.
        NativeAdView adView = root instanceof NativeAdView ? (NativeAdView) root : root.findViewById(R.id.copy_ad);
        TextView headline = root.findViewById(R.id.ad_headline);
        TextView body = root.findViewById(R.id.ad_body);
        TextView callToAction = root.findViewById(R.id.ad_call_to_action);
        ImageView icon = root.findViewById(R.id.ad_app_icon);
        MediaView media = root.findViewById(R.id.ad_media);
        headline.setText(ad.getHeadline());
        body.setText(ad.getBody());
        callToAction.setText(ad.getCallToAction());
        if (ad.getIcon() != null) icon.setImageDrawable(ad.getIcon().getDrawable());
        else icon.setVisibility(View.GONE);
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setIconView(icon);
        if (media != null) {
            media.setMediaContent(ad.getMediaContent());
            adView.setMediaView(media);
        }
        adView.setNativeAd(ad);
        // The frame is cleared first, so showing again replaces the earlier ad view instead of
        // stacking a second one.
        frame.removeAllViews();
        frame.setGravity(centered ? Gravity.CENTER : Gravity.NO_GRAVITY);
        frame.addView(root);
        frame.setVisibility(View.VISIBLE);
        // The screen receives the ad to destroy later, plus a listener it calls with its own name
        // to log the show. For example, a call with Home logs Home_Native_Show.
        onShown.invoke(new LoadedAd(ad), fromScreen -> Analytics.INSTANCE.logEvent(activity, fromScreen + "_Native_Show"));
    }

    public void destroy() {
        // Only an ad that was never displayed is destroyed here; an ad already handed over in a
        // LoadedAd is destroyed by its screen. failures is left as it is.
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = null;
        pending = null;
        listener = null;
        loading = false;
    }
}
