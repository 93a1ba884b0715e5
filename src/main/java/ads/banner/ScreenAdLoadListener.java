/*
 * Receives the outcome of one banner request made by BaseBannerScreen.loadAd. A successful load
 * reopens the screen's load gate, places the AdView in an emptied, visible adFrame after pulling
 * it out of any earlier parent, then tracks the load with the screen's label. A failed load
 * empties and hides the frame unless the host activity is ending or being recreated. Each path
 * starts by detaching this object from its AdLoadListener.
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

public final class ScreenAdLoadListener implements AdLoadCallback {

  public final AdLoadListener listener;

  public final BaseBannerScreen screen;

  public final AdView adView;

  public ScreenAdLoadListener(
      AdLoadListener listener, BaseBannerScreen screen, AdView adView) {
    this.listener = listener;
    this.screen = screen;
    this.adView = adView;
  }

  @Override
  public void onLoaded() {
    BaseBannerScreen.access$setCanLoad(this.screen, true);
    this.listener.setListener(null);
    BaseBannerScreen.access$setAdView$p(this.screen, this.adView);

    AdView view = BaseBannerScreen.access$getAdView$p(this.screen);
    if (view == null) {
      return;
    }

    // With no frame the method stops, leaving the banner in adView so the screen's lifecycle
    // methods still pause, resume or destroy it.
    ViewGroup container = (ViewGroup) BaseBannerScreen.access$getAdFrame$p(this.screen);
    if (container == null) {
      return;
    }

    try {
      AppUtils.setVisible(container);

      // Failures from the old parent or the frame while clearing are ignored so the view is still
      // added.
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
      // The reference is dropped once the view is in the frame, so later lifecycle calls skip it
      // and the next load check requests a new banner.
      BaseBannerScreen.access$setAdView$p(this.screen, null);
      // Reached only when addView succeeds; exceptions from showing are swallowed.
      this.listener.trackLoaded(BaseBannerScreen.access$getFromScreen$p(this.screen));
    } catch (Exception e) {
    }
  }

  @Override
  public void onLoadFailed(LoadAdError loadAdError) {
    Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
    this.listener.setListener(null);
    Activity activity = BaseBannerScreen.access$getHostActivity(this.screen);
    // Finishing, destroyed or reconfiguring hosts keep their frame unchanged.
    if (activity.isFinishing()) {
      return;
    }
    if (activity.isDestroyed()) {
      return;
    }
    if (activity.isChangingConfigurations()) {
      return;
    }
    BaseBannerScreen.access$clearAdFrame$p(this.screen);
  }

  @Override
  public void onAdClicked() {
    AdLoadCallback.DefaultImpls.onAdClicked(this);
  }
}
