/*
 * Adds one keyed native-ad slot to an activity. setupAd stores the slot settings, finds or creates
 * the AdEntry for the key in the cache from AppUtils.getCachedItems(), and calls loadAd, which
 * asks that entry's NativeAdManager to fill adFrame. The lifecycle overrides keep the slot in
 * step: onResume calls loadAd again, onPause detaches the manager's listener, and onDestroy
 * destroys the manager and any delivered ad. The flags adActive and isAdLoading and the field
 * loadedAd decide whether loadAd may start a request, so at most one request is pending and none
 * starts once an ad is held.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import app.adunit.LoadedAd;
import ads.AdCallback;
import app.base.BaseActivity;
import app.common.AdLoadedListener;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAdActivity extends BaseActivity {


    /**
     * Screen label passed to AdLoadedListener.onAdLoaded when an ad is delivered.
     */
    public String fromScreen = "";

    /**
     * Cache key of the slot. While it is empty, onPause and onDestroy skip the cache lookup and
     * the state reset.
     */
    public String adKey = "";

    public AdPlacement adType;

    /**
     * Cached entry for adKey, set by setupAd; while it is null, loadAd only clears the frame.
     */
    public AdEntry adEntry;

    public boolean adEnabled;

    public boolean isAdCentered;

    /**
     * Ad delivered by the last successful request. While it is non-null loadAd starts no new
     * request, and onDestroy destroys it.
     */
    public LoadedAd loadedAd;

    /**
     * True from setupAd with ads enabled until onDestroy; loadAd requests nothing while it is
     * false.
     */
    public boolean adActive;

    /**
     * True from the start of a request until a callback or onPause clears it, so repeated loadAd
     * calls do not stack requests.
     */
    public boolean isAdLoading;

    /**
     * Container the ad is drawn into. It is stored even when ads are disabled, so clearAdFrame can
     * hide it.
     */
    public LinearLayout adFrame;


    public BaseAdActivity() {
        this.adType = AdPlacement.SMALL;
    }

    /**
     * When adEnabled is false, only adFrame is replaced and cleared; adKey, adType and the other
     * slot fields keep their earlier values.
     */
    public final void setupAd(String key, boolean adEnabled, LinearLayout adFrame, boolean isAdCentered, AdPlacement adType, String fromScreen) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(adFrame, "adFrame");
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(fromScreen, "fromScreen");
        this.adFrame = adFrame;
        if (adEnabled) {
            this.adKey = key;
            this.adEnabled = adEnabled;
            this.isAdCentered = isAdCentered;
            this.adType = adType;
            this.fromScreen = fromScreen;
            this.adActive = true;

            Iterable entries = app.system.AppUtils.getCachedItems();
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
                AdEntry adEntry = new AdEntry(new NativeAdManager(this.getAppPreferences(), this.getInternetController()), key);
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

            // If the entry still cannot be found after being added, the frame is hidden instead of
            // loading.
            if (index != -1) {
                // Assigns the field, because the local adEntry from the creation branch is out of
                // scope here.
                adEntry = app.system.AppUtils.getCachedItems().get(index);
                loadAd();
            } else {
                clearAdFrame();
            }
        } else {
            clearAdFrame();
        }

    }

    /**
     * Clears the frame when there is no entry, the slot is disabled, or isPurchasedAdsKey reports
     * true. Otherwise it installs a listener first and only then calls populateAd, so failures and
     * closes during the request reach this activity.
     */
    public final void loadAd() {
        if (adEntry != null && adEnabled && !getAppPreferences().isPurchasedAdsKey()) {
            if (this.adEntry != null) {
                final NativeAdManager manager = this.adEntry.getManager();
                if (manager != null) {
                    if (adActive && this.loadedAd == null && !isAdLoading) {
                        this.isAdLoading = true;
                        manager.setListener(new AdCallback() {
                            @Override
                            public void onAdFailed() {
                                isAdLoading = false;
                                if (BaseAdActivity.this.getActivity().isFinishing() || BaseAdActivity.this.getActivity().isDestroyed() || BaseAdActivity.this.getActivity().isChangingConfigurations()) {
                                    return;
                                } else if (BaseAdActivity.this.loadedAd == null) {
                                    loadAd();
                                }
                            }

                            @Override
                            public void onAdLoadingCancelled() {
                                isAdLoading = false;
                            }

                            @Override
                            public void onAdClosed() {
                                isAdLoading = false;
                                if (BaseAdActivity.this.getActivity().isFinishing() || BaseAdActivity.this.getActivity().isDestroyed() || BaseAdActivity.this.getActivity().isChangingConfigurations()) {
                                    return;
                                } else {
                                    // A closed ad leaves the frame hidden and empty; loadedAd is
                                    // not reset here.
                                    clearAdFrame();
                                }
                            }
                        });

                        Activity activity = BaseAdActivity.this.getActivity();

                        manager.populateAd(activity, true, adFrame, isAdCentered, adType, adKey,
                                new Function2<LoadedAd, AdLoadedListener, Unit>() {
                                    @Override
                                    public Unit invoke(LoadedAd ad, AdLoadedListener listener) {
                                        Intrinsics.checkNotNullParameter(ad, "ad");
                                        isAdLoading = false;
                                        // An ad that arrives late is destroyed: loadedAd stays null
                                        // and isAdLoading is already false.
                                        if (BaseAdActivity.this.getActivity().isFinishing() || BaseAdActivity.this.getActivity().isDestroyed() || BaseAdActivity.this.getActivity().isChangingConfigurations()) {
                                            ad.destroy();
                                            return Unit.INSTANCE;
                                        } else {
                                            // The listener is removed once an ad is held, so later
                                            // manager events no longer reach this activity. With
                                            // loadedAd set, later loadAd calls from onResume
                                            // request nothing.
                                            manager.setListener(null);
                                            loadedAd = ad;
                                            if (listener != null) {
                                                // listener may be null, in which case the delivery
                                                // is recorded without notifying anyone.
                                                listener.onAdLoaded(fromScreen);
                                            }
                                            return Unit.INSTANCE;
                                        }
                                    }
                                });
                    }
                }
            }
        } else {
            clearAdFrame();
        }

    }

    /**
     * Hides the frame and drops its child views; does nothing before setupAd has stored a frame.
     */
    private final void clearAdFrame() {
        if (this.adFrame != null) {
            LinearLayout frame = this.adFrame;
            frame.setVisibility(View.GONE);
            frame.removeAllViews();
        }

    }

    @Override
    public void onDestroy() {
        // Any exception from the cleanup is swallowed, so super.onDestroy always runs.
        try {
            lookup:
            {
                String key = this.adKey;
                boolean hasKey;
                if (key.length() > 0) {
                    hasKey = true;
                } else {
                    hasKey = false;
                }

                if (hasKey) {
                    Iterable entries = app.system.AppUtils.getCachedItems();
                    int position = 0;
                    Iterator iterator = entries.iterator();

                    // Find the cached entry for this ad key.
                    while (true) {
                        // Reached once, with index at the matching position or -1 when no entry
                        // has adKey; non-matching entries are skipped by continue, and the body
                        // then leaves through break lookup.
                        int index;
                        if (iterator.hasNext()) {
                            Object item = iterator.next();
                            if (!Intrinsics.areEqual(((AdEntry) item).getKey(), this.adKey)) {
                                ++position;
                                continue;
                            }

                            index = position;
                        } else {
                            index = -1;
                        }

                        if (index != -1) {
                            // Destroys the manager held by the cached entry for this key; the
                            // entry itself stays in the cache.
                            app.system.AppUtils.getCachedItems().get(index).getManager().destroy();
                        }

                        // With adActive false and loadedAd null, any later loadAd call requests
                        // nothing.
                        this.adActive = false;
                        if (this.loadedAd != null) {
                            this.loadedAd.destroy();
                        }

                        this.loadedAd = null;
                        break lookup;
                    }
                }
            }
        } catch (Exception e) {
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume. A slot paused mid-request, with isAdLoading cleared by
        // onPause, requests again; if loadedAd is already set this does nothing.
        this.loadAd();
    }

    @Override
    public void onPause() {
        lookup:
        {
            // An empty key means setupAd never enabled the slot, so the listener detach is
            // skipped.
            String key = this.adKey;
            boolean hasKey;
            if (key.length() > 0) {
                hasKey = true;
            } else {
                hasKey = false;
            }

            if (hasKey) {
                Iterable entries = app.system.AppUtils.getCachedItems();
                int position = 0;
                Iterator iterator = entries.iterator();

                // Find the cached entry for this ad key.
                while (true) {
                    int index;
                    if (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (!Intrinsics.areEqual(((AdEntry) item).getKey(), this.adKey)) {
                            ++position;
                            continue;
                        }

                        index = position;
                    } else {
                        index = -1;
                    }

                    // Detached so ad callbacks do not act on a paused screen. The loading flag is
                    // cleared too, so loadAd sets a new listener and requests again on resume.
                    if (index != -1) {
                        app.system.AppUtils.getCachedItems().get(index).getManager().setListener(null);
                        this.isAdLoading = false;
                    }
                    break lookup;
                }
            }
        }

        // super.onPause runs after the listener is detached, even when the key is empty.
        super.onPause();
    }
}
