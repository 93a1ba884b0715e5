/*
 * Base class that builds and requests its own standard BANNER-size AdView for adUnitId and places
 * it in adFrame2. On each resume, loadAdIfNeeded needs active and isVisibleToUser to be set, a
 * frame to exist and no ad purchase to be recorded; otherwise it empties and hides the frame. When
 * all of these hold and no banner is held, it calls loadAd2. loadAd2 registers a
 * FragmentAdLoadListener, which reaches this class's fields through the static access$ methods.
 * canLoad lets only one request run at a time.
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

public abstract class BaseBannerFragment extends InjectableAppCompatActivity {

  public AdView adView;

  public boolean isVisibleToUser;

  /**
   * While false, loadAdIfNeeded does nothing; releaseAd clears it.
   */
  public boolean active;

  public String fromScreen2 = "";

  public String adUnitId = "";

  public LinearLayout adFrame2;

  /**
   * Cleared when a request starts; FragmentAdLoadListener.onLoaded or resetLoadState after a throw
   * sets it again.
   */
  public boolean canLoad = true;

  public final void loadAdIfNeeded() {
    if (!this.active) {
      return;
    }

    if (this.adFrame2 == null
        || !this.isVisibleToUser
        || getAppPreferences().isPurchasedAdsKey()) {
      clearAdFrame();
      return;
    }

    LinearLayout frame = this.adFrame2;
    if (frame != null && this.adView == null) {
      loadAd2();
    }
  }

  public final void loadAd2() {
    try {
      if (!this.canLoad) {
        return;
      }
      // Cleared before any SDK object is built, so a second call during this request returns
      // early.
      this.canLoad = false;

      AdLoadListener helper = new AdLoadListener(getActivity());
      helper.setFormat("BANNER");

      AdView bannerView = new AdView(getActivity());
      bannerView.setAdUnitId(this.adUnitId);
      bannerView.setAdSize(AdSize.BANNER);

      // The callback is registered on the helper before build() is called and its result is set as
      // the banner's listener, and both happen before loadAd sends the request.
      helper.setListener(new FragmentAdLoadListener(helper, this, bannerView));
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

  public final void resetLoadState() {
    this.canLoad = true;
    this.adView = null;
  }

  public final void releaseAd() {
    // Cleared first so a later loadAdIfNeeded returns at once; the held banner, if any, is
    // destroyed.
    this.active = false;
    BaseAdView banner = this.adView;
    if (banner != null) {
      banner.destroy();
    }
    this.adView = null;
  }

  public final void clearAdFrame() {
    LinearLayout frame = this.adFrame2;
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

  public static final void access$clearAdFrame$p(BaseBannerFragment instance) {
    instance.clearAdFrame();
  }

  public static final void access$setAdView$p(
      BaseBannerFragment instance, AdView value) {
    instance.adView = value;
  }

  public static final void access$setCanLoad(
      BaseBannerFragment instance, boolean value) {
    instance.canLoad = value;
  }

  public static final LinearLayout access$getAdFrame2$p(BaseBannerFragment instance) {
    return instance.adFrame2;
  }

  public static final AdView access$getAdView$p(BaseBannerFragment instance) {
    return instance.adView;
  }

  public static final String access$getFromScreen2$p(BaseBannerFragment instance) {
    return instance.fromScreen2;
  }

  public static final Activity access$getActivity(BaseBannerFragment instance) {
    return instance.getActivity();
  }
}
