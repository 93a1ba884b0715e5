/*
 * Warms up a native ad for a key before any screen shows it. It uses the same key-indexed cache of
 * AdEntry objects, from AppUtils.getCachedItems(), that BaseAdActivity and BaseAdFragment read.
 * preloadAd finds or creates the entry for the key and asks that entry's NativeAdManager to
 * request an ad. The pref and internetController given to the constructor are handed to each
 * manager it creates.
 */
package app.ads;

import android.app.Activity;

import app.network.InternetController;
import app.system.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoader {

    public AppPreferences pref;
    public InternetController internetController;

    public AdLoader(AppPreferences pref, InternetController internetController) {
        Intrinsics.checkNotNullParameter(pref, "pref");
        Intrinsics.checkNotNullParameter(internetController, "internetController");
        this.pref = pref;
        this.internetController = internetController;
    }

    /**
     * Does nothing unless isTablet is true; in that case the cache is left untouched and no
     * request is made.
     */
    public final void preloadAd(Activity mContext, boolean isTablet, String key) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(key, "key");
        if (isTablet) {
            Iterable entries = app.system.AppUtils.getCachedItems();

            // Linear search for the first entry whose key equals key. index stays -1 when the
            // cache is empty or has no match; for example, keys [a, b] searched for b give index
            // 1.
            int position = 0;
            int index = -1;
            for (Object item : entries) {
                if (Intrinsics.areEqual(((AdEntry) item).getKey(), key)) {
                    index = position;
                    break;
                }
                position++;
            }

            // No cached entry for this key yet: create one and look it up again.
            if (index == -1) {
                AdEntry adEntry = new AdEntry(new NativeAdManager(pref, internetController), key);
                app.system.AppUtils.getCachedItems().add(adEntry);

                entries = app.system.AppUtils.getCachedItems();

                position = 0;
                for (Object item : entries) {
                    if (Intrinsics.areEqual(((AdEntry) item).getKey(), key)) {
                        index = position;
                        break;
                    }
                    position++;
                }
            }

            // The manager is asked with true and the same key, so a later screen using this key
            // finds the entry already in the cache.
            if (index != -1) {
                NativeAdManager manager = app.system.AppUtils.getCachedItems().get(index).getManager();
                manager.requestAd(mContext, true, key);
            }
        } else {
            return;
        }
    }

}
