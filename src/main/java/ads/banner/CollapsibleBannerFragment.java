package ads.banner;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.elbero.phone.cleaner.R;

import app.system.Analytics;
import app.system.AppUtils;
import b8.c_2;
import b8.f_2;
import b8.h_2;
import b8.j_2;
import b8.l_2;

/**
 * Dialog fragment version of CollapsibleBannerActivity. Lifecycle checks use the host activity's
 * state, and m0 supplies the fallback unit id.
 */
public abstract class CollapsibleBannerFragment extends HiltBaseDialogFragment {

    public String adUnitId = "";
    public String eventPrefix = "";
    public LinearLayout adContainer;
    public h_2 adView;
    public boolean bannerEnabled;
    public boolean adsEnabled;
    public boolean loading;
    public boolean collapseTop;

    public final void destroyAds() {
        if (getHostActivity().isFinishing() || getHostActivity().isDestroyed())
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

        j_2 view = this.adView;
        if (view != null) {
            view.a();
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
        if (!this.bannerEnabled || getSharePreference().isAdFree() || (!getInternetController().isConnected() && this.adView == null)) {
            ViewGroup view = this.adContainer;
            if (view != null) {
                AppUtils.setGone(view);
                view.removeAllViews();
            }
            return;
        }

        LinearLayout container = this.adContainer;
        // Only one banner at a time. Skip when there is no container, a banner is already shown,
        // or a request is in flight. Only h(), e() or the catch below reset loading.
        if (container == null || this.adView != null || loading)
            return;

        loading = true;

        // Keep the banner from taking focus away from the screen content
        container.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        try {

            h_2 newAdView = new h_2(getHostActivity());

            String value = this.adUnitId;

            newAdView
                    .setAdUnitId(
                            "".equals(value) ? m0(R.string.banner_ad_unit_collapsable) : value);

            newAdView.setAdSize(AppUtils.getAdaptiveBannerSize(getHostActivity()));

            String placement;
            f_2.a_2 builder = new f_2.a_2();
            // The "collapsible" extra is "top" when collapseTop is set, otherwise "bottom".
            String collapsible = collapseTop ? "top" : "bottom";
            placement = collapsible;

            // AdMob extra that requests a collapsible banner anchored at the given edge
            Bundle extras = new Bundle();
            extras.putString("collapsible", placement);

            builder.b(AdMobAdapter.class, extras);


            f_2 request = builder.c();

            newAdView.b(request);

            newAdView.setAdListener(new c_2() {
                @Override
                public void Y() {
                    super.Y();
                    // An empty eventPrefix turns off click and impression events.
                    if (eventPrefix.length() > 0) {
                        Analytics.INSTANCE.logEvent(getHostActivity(),
                                eventPrefix + "_COLLAPSE_Click");
                    }
                }

                @Override
                public void f() {
                    super.f();
                    if (eventPrefix.length() > 0) {
                        Analytics.INSTANCE.logEvent(getHostActivity(),
                                eventPrefix + "_COLLAPSE_Impr");
                    }
                }

                @Override
                public void h() {
                    super.h();

                    // When the host is finishing, destroyed or being recreated, the new view gets
                    // a() and is never added.
                    if (getHostActivity().isFinishing() || getHostActivity().isDestroyed() || getHostActivity().isChangingConfigurations()) {
                        newAdView.a();
                        return;
                    }

                    // The empty listener replaces this one, so click and impression logging stops
                    // after the banner is shown.
                    newAdView.setAdListener(new CollapsibleFragmentAdListener());

                    adView = newAdView;

                    loading = false;

                    AppUtils.setVisible(container);

                    container.removeAllViews();
                    container.addView(adView);

                    Analytics.INSTANCE.logEvent(getHostActivity(),
                            eventPrefix + "_COLLAPSE_Show");
                }

                @Override
                public void e(l_2 errorCode) {
                    super.e(errorCode);

                    // Resetting both fields lets the next h1 retry.
                    adView = null;

                    loading = false;

                    if (getHostActivity().isFinishing() || getHostActivity().isDestroyed() || getHostActivity().isChangingConfigurations()) {
                        newAdView.a();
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
    public void R0() {
        this.destroyAds();
        super.R0();
    }

    @Override
    public void c1() {
        super.c1();
        j_2 view = this.adView;
        if (view != null)
            view.c();

    }

    @Override
    public void h1() {
        super.h1();
        if (this.adView == null)
            this.loadCollapsibleBanner();

        j_2 view = this.adView;
        if (view != null)
            view.d();

    }

}
