package ads.core;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.system.Analytics;

/**
 * Builds the AdListener for one banner load, passes its events to the current AdLoadCallback and
 * logs them under the ad format.
 */
public final class AdLoadListener {

    public final Activity activity;
    public String format = "";
    public AdLoadCallback listener;

    public AdLoadListener(Activity activity) {
        this.activity = activity;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setListener(AdLoadCallback listener) {
        this.listener = listener;
    }

    public AdListener build() {
        return new AdListener() {
            @Override
            public void onAdLoaded() {
                if (listener != null) listener.onLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Analytics.INSTANCE.logEvent(activity, format + "_Load_Failed");
                if (listener != null) listener.onLoadFailed(error);
            }

            @Override
            public void onAdClicked() {
                Analytics.INSTANCE.logEvent(activity, format + "_Click");
                if (listener != null) listener.onAdClicked();
            }
        };
    }

    /** Logs that the banner is on the given screen. */
    public void trackLoaded(String screen) {
        Analytics.INSTANCE.logEvent(activity, screen + "_" + format + "_Show");
    }
}
