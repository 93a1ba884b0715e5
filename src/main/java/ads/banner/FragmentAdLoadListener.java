/*
 * Handles the result of one banner request started by BaseBannerFragment.loadAd2. On success it
 * reopens the fragment's load gate, moves the new AdView out of any previous parent into an
 * emptied adFrame2, makes the frame visible and reports the load with the fragment's screen label.
 * On failure it hides the frame unless the host activity is going away. Both paths first detach
 * this object from its AdLoadListener.
 */
package ads.banner;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.system.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import ads.core.AdLoadCallback;
import ads.core.AdLoadListener;

public final class FragmentAdLoadListener implements AdLoadCallback {

  public final AdLoadListener listener;

  public final BaseBannerFragment fragment;

  public final AdView adView;

  public FragmentAdLoadListener(
      AdLoadListener listener, BaseBannerFragment fragment, AdView adView) {
    this.listener = listener;
    this.fragment = fragment;
    this.adView = adView;
  }

  @Override
  public void onLoaded() {
    BaseBannerFragment.access$setCanLoad(this.fragment, true);
    this.listener.setListener(null);
    BaseBannerFragment.access$setAdView$p(this.fragment, this.adView);

    AdView view = BaseBannerFragment.access$getAdView$p(this.fragment);
    if (view == null) {
      return;
    }

    // Without a frame the method ends here, and the banner stays in adView, where onPause,
    // onResume and releaseAd still reach it.
    ViewGroup container = (ViewGroup) BaseBannerFragment.access$getAdFrame2$p(this.fragment);
    if (container == null) {
      return;
    }

    try {
      AppUtils.setVisible(container);

      // Errors while detaching the view from an old parent or emptying the frame are ignored, so
      // addView is still tried.
      try {
        ViewParent parent = view.getParent();
        if (parent != null) {
          Intrinsics.checkNotNull(parent);
          ((ViewGroup) parent).removeAllViews();
        }
        container.removeAllViews();
      } catch (Exception e) {
      }

      container.addView(view);
      // After the view is added, the fragment drops its reference, so pause, resume and releaseAd
      // no longer reach it, and the next loadAdIfNeeded starts another request.
      BaseBannerFragment.access$setAdView$p(this.fragment, null);
      // Any exception while showing the banner is swallowed, and the load is then not tracked.
      this.listener.trackLoaded(BaseBannerFragment.access$getFromScreen2$p(this.fragment));
    } catch (Exception e) {
    }
  }

  @Override
  public void onLoadFailed(LoadAdError loadAdError) {
    Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
    this.listener.setListener(null);
    Activity activity = BaseBannerFragment.access$getActivity(this.fragment);
    // The frame is left alone while the host activity is finishing, destroyed or changing
    // configuration.
    if (activity.isFinishing()) {
      return;
    }
    if (activity.isDestroyed()) {
      return;
    }
    if (activity.isChangingConfigurations()) {
      return;
    }
    BaseBannerFragment.access$clearAdFrame$p(this.fragment);
  }

  @Override
  public void onAdClicked() {
    AdLoadCallback.DefaultImpls.onAdClicked(this);
  }
}
