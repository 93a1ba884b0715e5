/*
 * Base screen class that builds, requests and shows its own fixed BANNER-size AdView for adUnitId
 * inside adFrame. Loading is driven only from onResume through the private loadAdIfNeeded. That
 * method needs active, isVisibleToUser, a frame and no purchase recorded in getSharePreference,
 * and otherwise empties and hides the frame. loadAd hands each result to a ScreenAdLoadListener,
 * which works on this object through the static access$ methods, since clearAdFrame is private.
 * canLoad keeps a second request from starting while one is pending.
 */
package ads.banner;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import app.system.AppUtils;

import ads.core.AdLoadListener;

public abstract class BaseBannerScreen extends HiltBaseFragment {

    /**
     * Holds the banner between onLoaded and its placement in the frame; ScreenAdLoadListener sets
     * it back to null once the view is added.
     */
    public AdView adView;

    public boolean isVisibleToUser;

    public boolean active;

    public String fromScreen = "";

    public String adUnitId = "";

    public LinearLayout adFrame;

    /**
     * Load gate: false while a request is pending, true again after onLoaded or a caught throw.
     */
    public boolean canLoad = true;

    /**
     * Called only from onResume in this class, so visibility or purchase changes are noticed on
     * the next resume.
     */
    private final void loadAdIfNeeded() {
        if (!this.active) {
            return;
        }

        if (this.adFrame == null
                || !this.isVisibleToUser
                || getSharePreference().isPurchasedAdsKey()) {
            clearAdFrame();
            return;
        }

        LinearLayout frame = this.adFrame;
        if (frame != null && this.adView == null) {
            loadAd();
        }
    }

    private final void loadAd() {
        try {
            if (!this.canLoad) {
                return;
            }
            // Closed before the host activity is touched, so a repeat call while this request runs
            // returns early.
            this.canLoad = false;

            AdLoadListener helper = new AdLoadListener(getHostActivity());
            helper.setFormat("BANNER");

            AdView bannerView = new AdView(getHostActivity());
            bannerView.setAdUnitId(this.adUnitId);
            bannerView.setAdSize(AdSize.BANNER);

            // The result callback is attached to the helper before build() produces the banner's
            // listener and before loadAd sends the request.
            helper.setListener(new ScreenAdLoadListener(helper, this, bannerView));
            bannerView.setAdListener(helper.build());

            AdRequest req = new AdRequest.Builder().build();
            bannerView.loadAd(req);
        } catch (Exception e) {
            resetLoadState();
        } catch (OutOfMemoryError e) {
            resetLoadState();
        } catch (NoClassDefFoundError e) {
            resetLoadState();
        } catch (NoSuchMethodError e) {
            resetLoadState();
        }
    }

    /**
     * Reopens the gate and drops any banner reference after a failed attempt.
     */
    private final void resetLoadState() {
        this.canLoad = true;
        this.adView = null;
    }

    private final void releaseAd() {
        // Cleared first so loadAdIfNeeded does nothing afterwards; the held banner is destroyed if
        // present.
        this.active = false;
        BaseAdView banner = this.adView;
        if (banner != null) {
            banner.destroy();
        }
        this.adView = null;
    }

    private final void clearAdFrame() {
        // Removes any banner from the frame and hides it; nothing happens without a frame.
        LinearLayout frame = this.adFrame;
        if (frame != null) {
            frame.removeAllViews();
            AppUtils.setGone(frame);
        }
    }

    @Override
    public void onDestroy() {
        releaseAd();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        BaseAdView banner = this.adView;
        if (banner != null) {
            banner.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAdIfNeeded();
        BaseAdView banner = this.adView;
        if (banner != null) {
            banner.resume();
        }
    }

    public static final void access$clearAdFrame$p(BaseBannerScreen instance) {
        instance.clearAdFrame();
    }

    public static final void access$setAdView$p(
            BaseBannerScreen instance, AdView value) {
        instance.adView = value;
    }

    public static final void access$setCanLoad(
            BaseBannerScreen instance, boolean value) {
        instance.canLoad = value;
    }

    public static final LinearLayout access$getAdFrame$p(BaseBannerScreen instance) {
        return instance.adFrame;
    }

    public static final AdView access$getAdView$p(BaseBannerScreen instance) {
        return instance.adView;
    }

    public static final String access$getFromScreen$p(BaseBannerScreen instance) {
        return instance.fromScreen;
    }

    public static final Activity access$getHostActivity(BaseBannerScreen instance) {
        return instance.getHostActivity();
    }
}
