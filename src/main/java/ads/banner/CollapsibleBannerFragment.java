package ads.banner;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.elbero.phone.cleaner.R;

import app.system.Analytics;
import app.system.AppUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Dialog fragment version of CollapsibleBannerActivity. Lifecycle checks use the host activity's
 * state (the banner is also destroyed when the fragment is removed while its host stays), and
 * getString supplies the fallback unit id.
 */
public abstract class CollapsibleBannerFragment extends HiltBaseDialogFragment {

    public String adUnitId = "";
    public String eventPrefix = "";
    public LinearLayout adContainer;
    public AdView adView;
    public boolean bannerEnabled;
    public boolean adsEnabled;
    public boolean loading;
    public boolean collapseTop;

    public final void destroyAds() {
        if (!isRemoving() && !getHostActivity().isFinishing() && !getHostActivity().isDestroyed())
            return;

        try {
            ViewGroup view = this.adView;
            if (view != null)
                view.removeAllViews();
        } catch (Exception ignored) {
        }

        try {
            ViewGroup view = this.adContainer;
            if (view != null)
                view.removeAllViews();
        } catch (Exception ignored) {
        }

        BaseAdView view = this.adView;
        if (view != null) {
            view.destroy();
        }

        this.adView = null;
    }

    /**
     * Returns early when ads are off. The container is hidden when the banner is disabled, the
     * user is ad free, or the device is offline with no loaded banner.
     */
    public final void loadCollapsibleBanner() {
        if (!this.adsEnabled)
            return;

        // Hide the container unless ads are allowed and either online or already holding a loaded banner
        if (!this.bannerEnabled || getSharePreference().isPurchasedAdsKey() || (!getInternetController().isConnected() && this.adView == null)) {
            ViewGroup view = this.adContainer;
            if (view != null) {
                AppUtils.setGone(view);
                view.removeAllViews();
            }
            return;
        }

        LinearLayout container = this.adContainer;
        // Only one banner at a time. Skip when there is no container, a banner is already shown,
        // or a request is in flight. Only the load callbacks or the catch below reset loading.
        if (container == null || this.adView != null || loading)
            return;

        loading = true;

        // Keep the banner from taking focus away from the screen content
        container.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        try {

            AdView newAdView = new AdView(getHostActivity());

            String value = this.adUnitId;

            newAdView
                    .setAdUnitId(
                            "".equals(value) ? getString(R.string.banner_ad_unit_collapsable) : value);

            newAdView.setAdSize(AppUtils.getAdaptiveBannerSize(getHostActivity()));

            AdRequest.Builder builder = new AdRequest.Builder();
            // The "collapsible" extra is "top" when collapseTop is set, otherwise "bottom".
            String collapsible = collapseTop ? "top" : "bottom";

            // AdMob extra that requests a collapsible banner anchored at the given edge
            Bundle extras = new Bundle();
            extras.putString("collapsible", collapsible);

            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);


            AdRequest request = builder.build();

            newAdView.loadAd(request);

            newAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // An empty eventPrefix turns off click and impression events.
                    if (eventPrefix.length() > 0) {
                        Analytics.INSTANCE.logEvent(getHostActivity(),
                                eventPrefix + "_COLLAPSE_Click");
                    }
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    if (eventPrefix.length() > 0) {
                        Analytics.INSTANCE.logEvent(getHostActivity(),
                                eventPrefix + "_COLLAPSE_Impr");
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    // When the host is finishing, destroyed or being recreated, the new view gets
                    // destroy() and is never added.
                    if (getHostActivity().isFinishing() || getHostActivity().isDestroyed() || getHostActivity().isChangingConfigurations()) {
                        newAdView.destroy();
                        return;
                    }

                    // A listener that only forwards click and impression logging replaces this one
                    // after the banner is shown.
                    newAdView.setAdListener(new CollapsibleAdListener(this));

                    adView = newAdView;

                    loading = false;

                    AppUtils.setVisible(container);

                    container.removeAllViews();
                    container.addView(adView);

                    Analytics.INSTANCE.logEvent(getHostActivity(),
                            eventPrefix + "_COLLAPSE_Show");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    super.onAdFailedToLoad(error);

                    // Resetting both fields lets the next onResume retry.
                    adView = null;

                    loading = false;

                    newAdView.destroy();

                    if (getHostActivity().isFinishing() || getHostActivity().isDestroyed() || getHostActivity().isChangingConfigurations()) {
                        return;
                    }

                    container.removeAllViews();
                    AppUtils.setGone(container);
                }
            });
        }
        catch (Exception | OutOfMemoryError | NoClassDefFoundError e) {

            loading = false;
        }
    }

    @Override
    public void onDestroy() {
        this.destroyAds();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        BaseAdView view = this.adView;
        if (view != null)
            view.pause();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adView == null)
            this.loadCollapsibleBanner();

        BaseAdView view = this.adView;
        if (view != null)
            view.resume();

    }

}
