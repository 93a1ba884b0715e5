package ads.banner;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.elbero.phone.cleaner.R;

import app.system.AppPreferences;
import app.system.AppUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ads.core.AdCallback;
import ads.core.AdLoadListener;
import app.network.InternetController;

/**
 * Loads one banner at a time and keeps it in adView until showInto moves it into a frame; callback
 * tells the current host whether a banner is ready or none will come.
 */
public final class BannerAdHelper {

    public final InternetController internetController;
    public final AppPreferences myPref;

    public AdCallback callback;

    public int adUnitIndex;

    public AdView adView;

    public AdLoadListener adHelper;

    public boolean ready = true;

    public int[] adUnitIds;

    public AdSize adSize;

    public BannerAdHelper(InternetController internetController, AppPreferences prefs) {
        Intrinsics.checkNotNullParameter(internetController, "internetController");
        Intrinsics.checkNotNullParameter(prefs, "myPref");
        this.internetController = internetController;
        this.myPref = prefs;
        this.adUnitIds = new int[]{R.string.banner_ad_unit_id};
    }

    public final void loadBannerIfAllowed(Activity activity, boolean requestAd) {
        try {
            // A declined or impossible load still reports onUnavailable, so a waiting host can
            // clear its loading state.
            if (!requestAd || myPref.isPurchasedAdsKey() || !internetController.isConnected()) {
                AdCallback cb = this.callback;
                if (cb != null) {
                    cb.onUnavailable();
                }
                return;
            }

            AdView current = this.adView;
            // A loaded banner not yet shown is kept; a new request starts only after showInto has
            // taken it.
            if (current == null) {
                // Cycle through the configured ad unit ids.
                int idx = this.adUnitIndex;
                int[] ids = this.adUnitIds;
                // adUnitIndex rises by one per load and wraps here before use; with one id it goes
                // 0, then 1, which wraps back to 0.
                if (idx == ids.length) {
                    this.adUnitIndex = 0;
                }
                String adUnitId = activity.getString(ids[this.adUnitIndex]);
                Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
                loadBanner(activity, adUnitId);
                // Advanced even when loadBanner returns early because a request is already
                // running.
                this.adUnitIndex++;
            }
        } catch (Exception e) {
        }
    }

    public final void loadBanner(Activity activity, String adUnitId) {
        try {
            // ready is false while a request is in flight; onLoaded or reset sets it back to true.
            if (!this.ready) {
                return;
            }
            this.ready = false;

            // The size is computed once and reused for every later banner.
            if (this.adSize == null) {
                this.adSize = AppUtils.getAdaptiveBannerSize(activity);
            }

            AdLoadListener helper = new AdLoadListener(activity);
            helper.setFormat("BANNER");

            AdView bannerView = new AdView(activity);
            bannerView.setAdUnitId(adUnitId);
            AdSize size = this.adSize;
            if (size == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerSize");
                size = null;
            }
            bannerView.setAdSize(size);

            helper.setListener(new BannerAdLoadListener(helper, this, activity, bannerView));
            bannerView.setAdListener(helper.build());

            AdRequest req = new AdRequest.Builder().build();
            bannerView.loadAd(req);
        } catch (Exception e) {
            // Errors reset as well as exceptions, so ready is restored and later calls are not
            // blocked for good.
            reset();
        } catch (OutOfMemoryError e) {
            reset();
        } catch (NoClassDefFoundError e) {
            reset();
        } catch (NoSuchMethodError e) {
            reset();
        }
    }

    public final void showInto(Activity context, boolean showAds, LinearLayout adFrame, Function2 populateCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adFrame, "adFrame");
        Intrinsics.checkNotNullParameter(populateCallback, "populateCallback");

        try {
            if (!showAds || myPref.isPurchasedAdsKey()) {
                loadBannerIfAllowed(context, showAds);
                return;
            }

            AdView bannerView = this.adView;
            // No banner cached yet: start a load and return; the callback's onReady is the cue to
            // call again.
            if (bannerView == null) {
                loadBannerIfAllowed(context, showAds);
                return;
            }

            AppUtils.setVisible(adFrame);

            try {
                // A View can have only one parent; addView throws if the banner is still attached
                // elsewhere.
                ViewParent parent = bannerView.getParent();
                if (parent != null) {
                    Intrinsics.checkNotNull(parent);
                    ((ViewGroup) parent).removeAllViews();
                }
                adFrame.removeAllViews();
            } catch (Exception e) {
            }

            adFrame.addView(bannerView);
            populateCallback.invoke(bannerView, this.adHelper);
            // The frame now owns the banner; clearing these makes the next call load a fresh one.
            this.adView = null;
            this.adHelper = null;
        } catch (Exception e) {
        }
    }

    public final void destroy() {
        // The old callback receives onReplaced before the banner is destroyed.
        setCallback(null);
        BaseAdView banner = this.adView;
        if (banner != null) {
            banner.destroy();
        }
        this.adView = null;
        this.adHelper = null;
        // ready is restored so this helper can load again after destroy.
        this.ready = true;
    }

    /** The screen that was waiting for a banner goes away (paused or closed) and stops listening. */
    public final void hideBanner(Object host) {
        setCallback(null);
    }

    public final void setCallback(AdCallback cb) {
        AdCallback old = this.callback;
        if (old != null) {
            // The previous host learns it was replaced, so it can drop its own loading flag.
            old.onReplaced();
        }
        this.callback = cb;
    }

    public final void reset() {
        AdCallback cb = this.callback;
        if (cb != null) {
            cb.onUnavailable();
        }
        this.ready = true;
        this.adHelper = null;
        this.adView = null;
    }

    /**
     * These static accessors let BannerAdLoadListener update the helper from load callbacks.
     */
    public static final AdCallback getCallback(BannerAdHelper instance) {
        return instance.callback;
    }

    public static final void setAdView(BannerAdHelper instance, AdView value) {
        instance.adView = value;
    }

    public static final void setAdHelper(BannerAdHelper instance, AdLoadListener value) {
        instance.adHelper = value;
    }

    public static final void setReady(BannerAdHelper instance, boolean value) {
        instance.ready = value;
    }

    public static final void onAdLoadFailed(BannerAdHelper instance) {
        instance.reset();
    }
}
