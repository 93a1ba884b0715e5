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
 * Base for screens with one collapsible banner. Subclasses set adContainer and the flags before
 * loading. An empty adUnitId falls back to the banner_ad_unit_collapsable string resource.
 */
public abstract class CollapsibleBannerActivity extends InjectableActivity {

    public String adUnitId = "";
    public String eventPrefix = "";
    public LinearLayout adContainer;
    public h_2 adView;
    public boolean bannerEnabled;
    public boolean adsEnabled;
    public boolean loading;
    public boolean collapseTop;

    public final void destroyAds() {
        if (isFinishing() || isDestroyed())
            return;

        // Each removeAllViews is guarded on its own, so a throw here still lets the banner reach
        // a() and the field be cleared.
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

        // A null adView lets the next onResume start a fresh load.
        this.adView = null;
    }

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

            h_2 newAdView = new h_2(getActivity());
            String value = this.adUnitId;

            newAdView
                    .setAdUnitId(
                            "".equals(value) ? getString(R.string.banner_ad_unit_collapsable) : value);

            newAdView.setAdSize(AppUtils.getAdaptiveBannerSize(getActivity()));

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
                        Analytics.INSTANCE.logEvent(getActivity(),
                                eventPrefix + "_COLLAPSE_Click");
                    }
                }

                @Override
                public void f() {
                    super.f();
                    if (eventPrefix.length() > 0) {
                        Analytics.INSTANCE.logEvent(getActivity(),
                                eventPrefix + "_COLLAPSE_Impr");
                    }
                }

                @Override
                public void h() {
                    super.h();

                    // When the screen is finishing, destroyed or being recreated, the new view
                    // gets a() and is never attached.
                    if (isFinishing() || isDestroyed() || isChangingConfigurations()) {
                        newAdView.a();
                        return;
                    }

                    // The empty listener replaces this one, so click and impression logging stops
                    // once the banner is shown.
                    newAdView.setAdListener(new CollapsibleAdListener());

                    adView = newAdView;

                    loading = false;

                    AppUtils.setVisible(container);

                    // Clearing first keeps the container at no more than one banner.
                    container.removeAllViews();
                    container.addView(adView);

                    Analytics.INSTANCE.logEvent(getActivity(),
                            eventPrefix + "_COLLAPSE_Show");
                }

                @Override
                public void e(l_2 errorCode) {
                    super.e(errorCode);

                    // Resetting both fields allows a retry on the next onResume.
                    adView = null;

                    loading = false;

                    if (isFinishing() || isDestroyed() || isChangingConfigurations()) {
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
    public void onDestroy() {
        this.destroyAds();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        j_2 view = this.adView;
        if (view != null)
            view.c();

    }

    @Override
    public void onResume() {
        super.onResume();
        // A load starts only when no banner exists. The checks in loadCollapsibleBanner still
        // apply.
        if (this.adView == null)
            this.loadCollapsibleBanner();

        j_2 view = this.adView;
        if (view != null)
            view.d();

    }

}
