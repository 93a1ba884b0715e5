/*
 * Base activity that shows one banner in a caller-supplied LinearLayout through the controller
 * returned by getBannerAdController. initBannerData stores the frame, screen label and flags,
 * enables ads and makes the first load attempt. onResume retries that attempt, onPause detaches
 * the controller callback and pauses the banner, and onDestroy releases it. A request starts only
 * while adEnabled is set, no banner is held and loadingInProgress is clear. The controller's
 * AdCallback and the populate callback both clear that flag, and every outcome except onReplaced
 * first checks that the activity is not finishing, destroyed or changing configuration.
 */
package ads.banner;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import app.system.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ads.core.AdCallback;
import ads.core.AdLoadListener;

public abstract class BaseBannerActivity extends InjectableComponentActivity {

    /**
     * Banner handed back by the controller through populate; null before that and again after
     * releaseAd.
     */
    public AdView adView;

    /**
     * Gate for loadAdIfNeeded: set by initBannerData and cleared by releaseAd, so after a release
     * no load starts until initBannerData runs again.
     */
    public boolean adEnabled;

    /**
     * Passed on to showInto; when false, loadAdIfNeeded empties and hides the frame instead of
     * loading.
     */
    public boolean reloadOnResume;

    public boolean useAdaptiveSize;

    public LinearLayout adFrame;

    /**
     * True from the start of a showInto request until the controller reports ready, replaced or
     * unavailable, or populate runs; it keeps a resume from starting a second request.
     */
    public boolean loadingInProgress;

    /**
     * Screen label passed to trackLoaded; empty until initBannerData sets it.
     */
    public String fromScreen = "";

    /**
     * Kotlin default-argument bridge for initBannerData: bit 8 of mask marks the fourth argument
     * as omitted, and it then becomes false. For example, mask 8 with useAdaptiveSize true still
     * passes false. Other bits are ignored, and a non-null superCall throws.
     */
    public static void initBannerData$default(BaseBannerActivity baseBannerActivity, boolean reloadOnResume, LinearLayout adFrame, String fromScreen, boolean useAdaptiveSize, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initBannerData");
        }
        if ((mask & 8) != 0) {
            useAdaptiveSize = false;
        }
        baseBannerActivity.initBannerData(reloadOnResume, adFrame, fromScreen, useAdaptiveSize);
    }

    @Override
    public void onDestroy() {
        releaseAd();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The controller callback is cleared here and installed again only when a later
        // loadAdIfNeeded starts a new request.
        getBannerAdController().setCallback(null);
        BaseAdView banner = this.adView;
        if (banner != null) {
            banner.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume, so a purchase now recorded in preferences clears the
        // frame, and a missing banner triggers a new request before any held banner resumes.
        loadAdIfNeeded();
        BaseAdView banner = this.adView;
        if (banner != null) {
            banner.resume();
        }
    }

    public final void releaseAd() {
        // Disabled before destroying so a pending onReady that calls loadAdIfNeeded returns at
        // once.
        this.adEnabled = false;
        BaseAdView banner = this.adView;
        if (banner != null) {
            banner.destroy();
        }
        this.adView = null;
    }

    public final void loadAdIfNeeded() {
        if (!this.adEnabled) {
            return;
        }
        // Any one of these empties and hides the frame: no frame set, reloadOnResume false, or ads
        // purchased.
        if (this.adFrame == null
                || !this.reloadOnResume
                || getAppPreferences().isPurchasedAdsKey()) {
            clearAdFrame();
            return;
        }

        final LinearLayout frame = this.adFrame;
        if (frame != null) {
            AdView view = this.adView;
            // Only one request at a time: if a banner is already held or a request is in flight,
            // nothing happens.
            if (view == null && !this.loadingInProgress) {
                this.loadingInProgress = true;
                // Blocking descendant focus keeps the banner placed in the frame from taking
                // focus.
                frame.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

                // Each outcome clears loadingInProgress so a later resume can request again.
                getBannerAdController().setCallback(new AdCallback() {
                    @Override
                    public void onReady() {
                        BaseBannerActivity.this.loadingInProgress = false;
                        Activity activity = BaseBannerActivity.this;
                        if (activity.isFinishing() || activity.isDestroyed()) return;
                        if (activity.isChangingConfigurations()) return;
                        // When ready is reported but populate has not delivered a view, the load
                        // check runs again and starts a new showInto, since loadingInProgress is
                        // now false.
                        if (BaseBannerActivity.this.adView == null) {
                            BaseBannerActivity.this.loadAdIfNeeded();
                        }
                    }

                    @Override
                    public void onReplaced() {
                        BaseBannerActivity.this.loadingInProgress = false;
                    }

                    @Override
                    public void onUnavailable() {
                        BaseBannerActivity.this.loadingInProgress = false;
                        Activity activity = BaseBannerActivity.this;
                        if (activity.isFinishing() || activity.isDestroyed()) return;
                        if (activity.isChangingConfigurations()) return;
                        // An unavailable banner empties and hides the frame.
                        BaseBannerActivity.this.clearAdFrame();
                    }
                });

                // Two-argument Kotlin function that takes the loaded AdView and the AdLoadListener
                // that produced it; invoke casts both arguments and returns Unit.
                class PopulateCallback extends Lambda implements Function2 {
                    public PopulateCallback() {
                        super(2);
                    }

                    public final void populate(AdView ad, AdLoadListener helper) {
                        Intrinsics.checkNotNullParameter(ad, "ad");
                        BaseBannerActivity.this.loadingInProgress = false;
                        Activity activity = BaseBannerActivity.this;
                        if (activity.isFinishing() || activity.isDestroyed()) return;
                        if (activity.isChangingConfigurations()) return;
                        // Once a view is kept, the controller callback is detached; with adView
                        // set, later load checks start no new request.
                        BaseBannerActivity.this.getBannerAdController().setCallback(null);
                        BaseBannerActivity.this.adView = ad;
                        // The helper may be null, and then the load is not tracked.
                        if (helper != null) {
                            String screen = BaseBannerActivity.this.fromScreen;
                            helper.trackLoaded(screen);
                        }
                    }

                    @Override
                    public Object invoke(Object p1, Object p2) {
                        populate((AdView) p1, (AdLoadListener) p2);
                        return Unit.INSTANCE;
                    }
                }
                // The controller gets the frame and the reloadOnResume flag, and reports back
                // through the callback set above or through populate.
                getBannerAdController().showInto(getActivity(), this.reloadOnResume, frame, new PopulateCallback());
            }
        }
    }

    public final void initBannerData(boolean reloadOnResume, LinearLayout adFrame, String fromScreen, boolean useAdaptiveSize) {
        // Both adFrame and fromScreen must be non-null. Every field is set before loadAdIfNeeded
        // so the first attempt sees the new frame and flags.
        Intrinsics.checkNotNullParameter(adFrame, "adFrame");
        Intrinsics.checkNotNullParameter(fromScreen, "fromScreen");
        this.reloadOnResume = reloadOnResume;
        this.useAdaptiveSize = useAdaptiveSize;
        this.fromScreen = fromScreen;
        this.adFrame = adFrame;
        this.adEnabled = true;
        loadAdIfNeeded();
    }

    /**
     * Removes any banner view and hides the frame; adView is left as it is, and nothing happens
     * without a frame.
     */
    public final void clearAdFrame() {
        LinearLayout frame = this.adFrame;
        if (frame != null) {
            frame.removeAllViews();
            AppUtils.setGone(frame);
        }
    }

    /**
     * These static accessors let other classes read or change members through an instance passed
     * in.
     */
    public static final AdView access$getAdView$p(BaseBannerActivity instance) {
        return instance.adView;
    }

    public static final String access$getFromScreen$p(BaseBannerActivity instance) {
        return instance.fromScreen;
    }

    public static final void access$clearAdFrame$p(BaseBannerActivity instance) {
        instance.clearAdFrame();
    }

    public static final void access$loadAdIfNeeded$p(BaseBannerActivity instance) {
        instance.loadAdIfNeeded();
    }

    public static final void access$setAdView$p(BaseBannerActivity instance, AdView value) {
        instance.adView = value;
    }

    public static final void access$setLoadingInProgress$p(BaseBannerActivity instance, boolean value) {
        instance.loadingInProgress = value;
    }
}
